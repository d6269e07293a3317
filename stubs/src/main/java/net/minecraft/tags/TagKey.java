// Stand-in for the game's net.minecraft.tags.TagKey: a tag, here holding its members itself.
package net.minecraft.tags;

import java.util.Set;

public final class TagKey<T> {
    private final Set<T> members;

    public TagKey(Set<T> members) {
        this.members = members;
    }

    public boolean contains(T value) {
        return members.contains(value);
    }
}
