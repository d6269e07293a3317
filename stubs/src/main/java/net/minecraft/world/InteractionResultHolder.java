// Stand-in for the game's net.minecraft.world.InteractionResultHolder: a use's result. The stack it names is
// changed in place, so the stand-in keeps only the result.
package net.minecraft.world;

public final class InteractionResultHolder<T> {
    private final InteractionResult result;

    private InteractionResultHolder(InteractionResult result) {
        this.result = result;
    }

    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean client) {
        return new InteractionResultHolder<>(InteractionResult.m_19078_(client));
    }

    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS);
    }

    public InteractionResult getResult() {
        return result;
    }
}
