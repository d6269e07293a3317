// Stand-in for the game's net.minecraft.util.RandomSource: the random numbers a level hands out.
package net.minecraft.util;

public interface RandomSource {
    /** nextFloat: 0 inclusive to 1 exclusive. */
    float m_188501_();

    /** nextInt(n): 0 to n - 1. */
    int m_188503_(int n);
}
