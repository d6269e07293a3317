// Stand-in for Forge's net.minecraftforge.common.PlantType: the kind of a plant, one instance a name.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public final class PlantType {
    private static final Map<String, PlantType> TYPES = new HashMap<>();
    public static final PlantType CROP = get("crop");
    public static final PlantType PLAINS = get("plains");

    private PlantType() {
    }

    public static PlantType get(String name) {
        return TYPES.computeIfAbsent(name, key -> new PlantType());
    }
}
