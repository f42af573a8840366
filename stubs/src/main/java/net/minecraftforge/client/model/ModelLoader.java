// Stand-in for Forge 1.12.2 (not Forge's code): records the item models and mesh definitions the mod sets.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/**
 * Forge's ModelLoader also loads and bakes models, but this stub only keeps the calls in these two
 * public maps.
 */
public class ModelLoader {
    // Item -> metadata -> model.
    public static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS = new HashMap<Item, Map<Integer, ModelResourceLocation>>();
    public static final Map<Item, ItemMeshDefinition> MESH_DEFINITIONS = new HashMap<Item, ItemMeshDefinition>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        if (!CUSTOM_MODELS.containsKey(item)) {
            CUSTOM_MODELS.put(item, new HashMap<Integer, ModelResourceLocation>());
        }
        CUSTOM_MODELS.get(item).put(metadata, model);
    }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
        MESH_DEFINITIONS.put(item, meshDefinition);
    }
}
