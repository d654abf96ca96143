// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Items ITEMS = new Items();

    /**
     * A plain map filled by put, not Forge's IForgeRegistry.
     */
    public static class Items extends HashMap<Item, ResourceLocation> {
        public ResourceLocation getKey(Item item) {
            return get(item);
        }
    }
}
