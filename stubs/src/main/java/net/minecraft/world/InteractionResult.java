// Stand-in for the game's net.minecraft.world.InteractionResult: what a use did.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    /** SUCCESS on the client, CONSUME on the server. */
    public static InteractionResult m_19078_(boolean client) {
        return client ? SUCCESS : CONSUME;
    }
}
