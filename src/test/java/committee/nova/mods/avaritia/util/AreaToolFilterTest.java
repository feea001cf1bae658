/*
 * Tests AreaToolFilter both through a real block break with an Infinity Pickaxe and through direct
 * calls to allowsBlock, collectsDrop and harvest. A filter is a CompoundTag whose keys are ids,
 * plus an optional Whitelist flag. The break tests fill a 3 x 3 x 3 cube around (0, 64, 0), set
 * the tool's filter through ToolFilterStorage and break the centre. They then count what is left
 * in the cube, in the inventory and on the ground.
 */
package committee.nova.mods.avaritia.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import committee.nova.mods.avaritia.common.net.ItemFilterTags;
import committee.nova.mods.avaritia.common.net.ToolFilterStorage;
import committee.nova.mods.avaritia.init.registry.ModItems;

import example.ModHost;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AreaToolFilterTest {
    /**
     * JUnit makes a new instance for each test method by default, so every test gets its own
     * server, level and player.
     */
    private final ServerLevel level = new MinecraftServer().overworld();
    private final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void loadMod() {
        // Runs before any test instance exists; the mod is loaded once, so ModItems is filled
        // before the tests read it.
        ModHost.start();
    }

    /**
     * Each id maps to an empty compound, and Whitelist is written only when true, so a tag without
     * it acts as a blacklist; filter(true, "minecraft:diamond") gives {minecraft:diamond: {},
     * Whitelist: 1b}.
     */
    private static CompoundTag filter(boolean whitelist, String... ids) {
        CompoundTag filter = new CompoundTag();
        for (String id : ids) filter.put(id, new CompoundTag());
        if (whitelist) filter.putBoolean("Whitelist", true);
        return filter;
    }

    /** Fills the empty places of the 3 x 3 x 3 cube around the origin: the middle layer with diamond ore, the rest with stone. */
    private void breakMiddleWith(int action, ItemStack listed) {
        // The range covers 27 positions, with x and z from -1 to 1 and y from 63 to 65; only air
        // is filled, so a block placed beforehand survives. An empty cube ends up with 9 diamond
        // ore at y 64 and 18 stone.
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-1, 63, -1), new BlockPos(1, 65, 1))) {
            if (level.getBlockState(pos).isAir()) level.setBlockAndUpdate(pos, (pos.getY() == 64 ? Blocks.DIAMOND_ORE : Blocks.STONE).defaultBlockState());
        }
        ItemStack tool = new ItemStack(ModItems.INFINITY_PICKAXE.get());
        // The listed stack goes in first; the second call passes only the action, WHITELIST or
        // BLACKLIST, with an empty stack.
        ToolFilterStorage.apply(tool, listed, ItemFilterTags.ADD);
        ToolFilterStorage.apply(tool, ItemStack.EMPTY, action);
        player.setItemSlot(EquipmentSlot.MAINHAND, tool);
        assertTrue(player.gameMode.destroyBlock(new BlockPos(0, 64, 0)));
    }

    private long blocks(Block block) {
        return StreamSupport.stream(BlockPos.betweenClosed(new BlockPos(-1, 63, -1), new BlockPos(1, 65, 1)).spliterator(), false)
                .filter(pos -> level.getBlockState(pos).is(block)).count();
    }

    private List<ItemStack> popped() {
        return level.getAllEntities().stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).getItem()).toList();
    }

    @Test
    void aWhitelistedDropIsMinedAroundTheBrokenBlockAndCollected() {
        breakMiddleWith(ItemFilterTags.WHITELIST, new ItemStack(Items.DIAMOND));

        assertEquals(0, blocks(Blocks.DIAMOND_ORE));
        assertEquals(18, blocks(Blocks.STONE));
        // 9 ore were mined and 8 diamonds reached the inventory, so the ninth is expected on the
        // ground, as the next assertion checks.
        assertEquals(8, player.getInventory().countItem(Items.DIAMOND));
        assertEquals("[1 minecraft:diamond]", popped().toString());
    }

    @Test
    void aBlacklistedBlockStaysWhileTheRestIsCollected() {
        // Placed before the fill, so the fill skips it, leaving 17 stone and 1 bedrock; with stone
        // blacklisted, both are expected to stay while all 9 ore go.
        level.setBlockAndUpdate(new BlockPos(0, 65, 0), Blocks.BEDROCK.defaultBlockState());
        breakMiddleWith(ItemFilterTags.BLACKLIST, new ItemStack(Items.STONE));

        assertTrue(level.getBlockState(new BlockPos(0, 65, 0)).is(Blocks.BEDROCK));
        assertEquals(17, blocks(Blocks.STONE));
        assertEquals(0, blocks(Blocks.DIAMOND_ORE));
        assertEquals(8, player.getInventory().countItem(Items.DIAMOND));
    }

    @Test
    void whitelistAndBlacklistDecisions() {
        AreaToolFilter whitelist = new AreaToolFilter(filter(true, "minecraft:diamond_ore", "minecraft:diamond"));
        // Whitelist: with the first argument true, blocks pass and drops are collected; with
        // false, a block passes only if one of the ids is listed, so an empty list fails.
        assertTrue(whitelist.allowsBlock(true, List.of()));
        assertTrue(whitelist.allowsBlock(false, List.of("minecraft:stone", "minecraft:diamond")));
        assertFalse(whitelist.allowsBlock(false, List.of("minecraft:stone")));
        assertFalse(whitelist.allowsBlock(false, List.of()));
        assertTrue(whitelist.collectsDrop(true, "minecraft:stone"));
        assertFalse(whitelist.collectsDrop(false, "minecraft:stone"));

        AreaToolFilter blacklist = new AreaToolFilter(filter(false, "minecraft:diamond"));
        // Blacklist: with the first argument true, a block is refused; with false, it passes
        // unless one of the ids is listed, and only unlisted drops are collected.
        assertFalse(blacklist.allowsBlock(true, List.of()));
        assertTrue(blacklist.allowsBlock(false, List.of()));
        assertFalse(blacklist.allowsBlock(false, List.of("minecraft:diamond")));
        assertTrue(blacklist.collectsDrop(false, "minecraft:stone"));
        assertFalse(blacklist.collectsDrop(false, "minecraft:diamond"));
    }

    @Test
    void harvestRefusesBlacklistedBlocksAndBlocksWithNothingToCollect() {
        BlockPos ore = new BlockPos(5, 64, 5);
        level.setBlockAndUpdate(ore, Blocks.DIAMOND_ORE.defaultBlockState());
        List<ItemStack> collected = new ArrayList<>();

        // The same list is reused, so the single entry found after the whitelist harvest shows
        // that the three refused calls added nothing.
        assertFalse(new AreaToolFilter(filter(false, "minecraft:diamond_ore")).harvest(level, player, ore, level.getBlockState(ore), collected));
        assertFalse(new AreaToolFilter(filter(false, "minecraft:diamond")).harvest(level, player, ore, level.getBlockState(ore), collected));
        BlockPos air = new BlockPos(6, 64, 6);
        assertFalse(new AreaToolFilter(filter(false)).harvest(level, player, air, level.getBlockState(air), collected));
        assertTrue(level.getBlockState(ore).is(Blocks.DIAMOND_ORE));

        assertTrue(new AreaToolFilter(filter(true, "minecraft:diamond_ore")).harvest(level, player, ore, level.getBlockState(ore), collected));
        assertEquals("[1 minecraft:diamond]", collected.toString());
        assertTrue(level.getBlockState(ore).isAir());
    }
}
