// Stand-in for the game's net.minecraft.world.InteractionResultHolder: a use's result with the stack it leaves.
package net.minecraft.world;

public final class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;

    private InteractionResultHolder(InteractionResult result, T object) {
        this.result = result;
        this.object = object;
    }

    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean client) {
        return new InteractionResultHolder<>(InteractionResult.m_19078_(client), object);
    }

    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }

    public InteractionResult getResult() {
        return result;
    }

    public T getObject() {
        return object;
    }
}
