// Stand-in for the game: the game's blocks that the mod checks, and a few plain ones to build with.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;

public final class Blocks {
    public static final Block AIR = register("air", new Block.Properties().air());
    public static final Block STONE = register("stone", new Block.Properties().strength(1.5F, 6.0F));
    /**
     * Always drops one diamond; the game's loot table drops the ore itself with silk touch and
     * more diamonds with fortune.
     */
    public static final Block DIAMOND_ORE = register("diamond_ore", new Block.Properties().strength(3.0F, 3.0F).drops(() -> Items.DIAMOND));
    public static final Block BEDROCK = register("bedrock", new Block.Properties().strength(-1.0F, 3600000.0F));
    public static final Block OBSIDIAN = register("obsidian", new Block.Properties().strength(50.0F, 1200.0F));
    public static final Block WATER = register("water", new Block.Properties().strength(100.0F, 100.0F).liquid());
    public static final Block CHEST = register("chest", new Block.Properties().strength(2.5F, 2.5F).blockEntity());
    public static final Block BUDDING_AMETHYST = register("budding_amethyst", new Block.Properties().strength(1.5F, 1.5F));
    public static final Block FIRE = register("fire", new Block.Properties().noCollision());
    public static final Block CAMPFIRE = register("campfire", new CampfireBlock(new Block.Properties().strength(2.0F, 2.0F).blockEntity()));
    public static final Block MAGMA_BLOCK = register("magma_block", new Block.Properties().strength(0.5F, 0.5F));
    public static final Block CACTUS = register("cactus", new Block.Properties().strength(0.4F, 0.4F));
    /**
     * No collision at all here; the game's powder snow is solid under entities that can walk on
     * it, such as ones wearing leather boots.
     */
    public static final Block POWDER_SNOW = register("powder_snow", new Block.Properties().strength(0.25F, 0.25F).noCollision());
    public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", new Block.Properties().noCollision());
    public static final Block WITHER_ROSE = register("wither_rose", new Block.Properties().noCollision());
    public static final Block POINTED_DRIPSTONE = register("pointed_dripstone", new Block.Properties().strength(1.5F, 3.0F));

    private Blocks() {
    }

    private static Block register(String name, Block.Properties properties) {
        return register(name, new Block(properties));
    }

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(Identifier.withDefaultNamespace(name), block);
    }
}
