// Stand-in for the game: the game's items that the stand-in blocks drop.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item AIR = register("air");
    /**
     * Plain items here, while the game registers stone and diamond ore as block items.
     */
    public static final Item STONE = register("stone");
    public static final Item DIAMOND_ORE = register("diamond_ore");
    public static final Item DIAMOND = register("diamond");

    private Items() {
    }

    private static Item register(String name) {
        return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
