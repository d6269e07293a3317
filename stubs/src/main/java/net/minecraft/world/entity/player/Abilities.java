// Stand-in for the game's net.minecraft.world.entity.player.Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild: true for a creative player, who uses up no items. */
    public boolean f_35937_;
}
