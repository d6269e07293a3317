// Stand-in for the game's net.minecraft.world.food.FoodProperties: marks an item as food. The stand-in keeps no
// hunger, so the builder's values are not kept.
package net.minecraft.world.food;

public final class FoodProperties {
    public static class Builder {
        public Builder m_38760_(int nutrition) {
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            return this;
        }

        public Builder m_38765_() {
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties();
        }
    }
}
