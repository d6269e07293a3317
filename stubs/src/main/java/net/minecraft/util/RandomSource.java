// Stand-in for the game's net.minecraft.util.RandomSource: the random numbers a level hands out.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** nextFloat: 0 inclusive to 1 exclusive. */
    float m_188501_();

    /** nextInt(n): 0 to n - 1. */
    int m_188503_(int n);

    static RandomSource create() {
        Random random = new Random();
        return new RandomSource() {
            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public int m_188503_(int n) {
                return random.nextInt(n);
            }
        };
    }
}
