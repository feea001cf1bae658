/*
 * Exercises the gaping void entity on a server level. One full run has it pull in a stone floor,
 * an item stack and a zombie, then evaporate and explode. Separate tests cover the pure
 * BlackHoleLifecycle decisions, the absorption limit, which entities and blocks it pulls, its
 * debris, saving and loading, and client-side particles. Tests change two shared config values,
 * the absorption limit and the block radius, and the after-each hook resets both to their defaults
 * so each test starts from the same limits.
 */
package committee.nova.mods.avaritia.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import committee.nova.mods.avaritia.init.config.ModConfig;
import committee.nova.mods.avaritia.init.registry.ModEntities;
import committee.nova.mods.avaritia.init.registry.ModItems;

import example.ModHost;

import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GapingVoidEntityTest {
    private final ServerLevel level = new MinecraftServer().overworld();

    @BeforeAll
    static void loadMod() {
        ModHost.start();
    }

    @AfterEach
    void resetConfig() {
        for (ModConfigSpec.IntValue value : List.of(ModConfig.endestPearlAbsorptionLimit, ModConfig.endestPearlBlockRadius)) {
            value.set(value.getDefault());
        }
    }

    /**
     * Creates a hole at the centre of block 0, 64, 0 and adds it to the given level, which may be
     * a client level.
     */
    private static GapingVoidEntity hole(Level level) {
        GapingVoidEntity hole = ModEntities.GAPING_VOID.get().create(level);
        hole.setPos(0.5, 64.0, 0.5);
        level.addFreshEntity(hole);
        return hole;
    }

    private <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) level.tick();
    }

    private BlockPos place(Block block, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        level.setBlockAndUpdate(pos, block.defaultBlockState());
        return pos;
    }

    @Test
    void aHoleSwallowsItsSurroundingsThenExplodesAndIsGone() {
        // A 5 by 5 stone floor under the hole gives 25 blocks to swallow.
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) place(Blocks.STONE, x, 63, z);
        spawn(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.DIAMOND, 5)), 4.0, 65.0, 0.5);
        Zombie zombie = spawn(EntityType.ZOMBIE.create(level), -3.0, 64.0, 0.5);
        GapingVoidEntity hole = hole(level);

        // The counter advances only while the hole is still present, so it ends equal to the
        // number of level ticks run until removal; the 400 cap only stops a runaway loop.
        int ticks = 0;
        while (!hole.isRemoved() && ticks++ < 400) level.tick();

        assertTrue(hole.isRemoved());
        // Evaporation starts on the tick after ACTIVE_TICKS and the explosion comes EVAPORATION_TICKS later.
        assertEquals(BlackHoleLifecycle.ACTIVE_TICKS + BlackHoleLifecycle.EVAPORATION_TICKS + 1, ticks);
        // 31 units of matter: the 25 floor blocks, the 5 diamonds and 1 for the zombie.
        assertEquals(25 + 5 + 1, hole.absorbedMatter());
        assertFalse(zombie.isAlive());
        // No item or debris entity is left behind, and the whole floor is air.
        assertTrue(level.getAllEntities().stream().noneMatch(entity -> entity instanceof ItemEntity || entity instanceof BlackHoleDebris));
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-2, 63, -2), new BlockPos(2, 63, 2))) {
            assertTrue(level.getBlockState(pos).isAir());
        }
        // Exactly one explosion at the suction centre and two teleport sounds are expected; the
        // absorption-limit test below shows one of these sounds comes when evaporation starts.
        assertEquals(List.of(hole.suctionCenter()), level.explosions);
        assertEquals(List.of(SoundEvents.ENDERMAN_TELEPORT, SoundEvents.ENDERMAN_TELEPORT), level.sounds);
    }

    @Test
    void lifecycleDecisions() {
        // consume(absorbed, limit, offered): at 250 of 256 only 6 of the 10 offered fit, and past
        // the limit nothing does.
        assertEquals(6, BlackHoleLifecycle.consume(250, 256, 10));
        assertEquals(0, BlackHoleLifecycle.consume(300, 256, 10));
        // Evaporation begins once age reaches ACTIVE_TICKS or absorbed matter reaches the limit;
        // one tick or one unit short is not enough.
        assertFalse(BlackHoleLifecycle.shouldEvaporate(BlackHoleLifecycle.ACTIVE_TICKS - 1, 255, 256));
        assertTrue(BlackHoleLifecycle.shouldEvaporate(BlackHoleLifecycle.ACTIVE_TICKS, 0, 256));
        assertTrue(BlackHoleLifecycle.shouldEvaporate(0, 256, 256));
        // The explosion comes when the evaporation tick reaches EVAPORATION_TICKS.
        assertFalse(BlackHoleLifecycle.shouldExplode(BlackHoleLifecycle.EVAPORATION_TICKS - 1));
        assertTrue(BlackHoleLifecycle.shouldExplode(BlackHoleLifecycle.EVAPORATION_TICKS));
        // savedEvaporation(age, flag, stored): with the flag false the stored value is kept,
        // except that 99 comes back as EVAPORATION_TICKS. With the flag true the value is worked
        // out from age, 150 giving 6 and 100 giving 0. The load test below expects the flag-true
        // result when the EvaporationTick tag is missing.
        assertEquals(BlackHoleLifecycle.EVAPORATION_TICKS, BlackHoleLifecycle.savedEvaporation(0, false, 99));
        assertEquals(6, BlackHoleLifecycle.savedEvaporation(150, true, BlackHoleLifecycle.ACTIVE));
        assertEquals(0, BlackHoleLifecycle.savedEvaporation(100, true, BlackHoleLifecycle.ACTIVE));
        assertEquals(BlackHoleLifecycle.ACTIVE, BlackHoleLifecycle.savedEvaporation(150, false, BlackHoleLifecycle.ACTIVE));
        // Progress stays between 0 and 1: tick 21 is halfway, tick -1 gives 0 and tick 60 gives 1.
        assertEquals(0.5F, BlackHoleLifecycle.evaporationProgress(21, 0.0F));
        assertEquals(0.0F, BlackHoleLifecycle.evaporationProgress(-1, 0.5F));
        assertEquals(1.0F, BlackHoleLifecycle.evaporationProgress(60, 0.0F));
        // Within radius 1 of the centre of block 0, 0, 0, only that block and its six face
        // neighbours count, nearest first. The neighbours lie at squared distance 1.0, while edge
        // neighbours at 2.0 fall outside.
        List<BlackHoleLifecycle.NearbyBlock> blocks = BlackHoleLifecycle.blocksByDistance(new Vec3(0.5, 0.5, 0.5), 1);
        assertEquals(7, blocks.size());
        assertEquals(new BlockPos(0, 0, 0), blocks.get(0).position());
        assertEquals(1.0, blocks.get(6).distanceSquared());
    }

    @Test
    void reachingTheAbsorptionLimitShrinksTheLastStackAndStartsEvaporationAtOnce() {
        // With a limit of 3, one tick next to the hole takes 3 of the 5 diamonds and leaves 2 in
        // the stack. Evaporation starts at tick 0 with a single teleport sound.
        ModConfig.endestPearlAbsorptionLimit.set(3);
        GapingVoidEntity hole = hole(level);
        ItemEntity item = spawn(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.DIAMOND, 5)), 0.5, 65.4, 0.5);

        level.tick();

        assertEquals(3, hole.absorbedMatter());
        assertEquals(2, item.getItem().getCount());
        assertEquals(0, hole.evaporationTick());
        assertEquals(List.of(SoundEvents.ENDERMAN_TELEPORT), level.sounds);
    }

    @Test
    void onlyVulnerableCreaturesAndMortalItemsArePulled() {
        hole(level);
        // Players surround the hole about 3 to 4 blocks out; partlyArmoured gets every infinity
        // piece except the boots, while armoured wears the full set.
        ServerPlayer survivor = spawn(new ServerPlayer(level), 4.5, 64.0, 0.5);
        ServerPlayer partlyArmoured = spawn(new ServerPlayer(level), -3.5, 64.0, 0.5);
        ServerPlayer armoured = spawn(new ServerPlayer(level), 0.5, 64.0, 4.5);
        ServerPlayer creative = spawn(new ServerPlayer(level), 0.5, 64.0, -3.5);
        ServerPlayer spectator = spawn(new ServerPlayer(level), 3.5, 64.0, 3.5);
        creative.setGameMode(GameType.CREATIVE);
        spectator.setGameMode(GameType.SPECTATOR);
        Map.of(EquipmentSlot.HEAD, ModItems.INFINITY_HELMET, EquipmentSlot.CHEST, ModItems.INFINITY_CHESTPLATE,
                EquipmentSlot.LEGS, ModItems.INFINITY_PANTS, EquipmentSlot.FEET, ModItems.INFINITY_BOOTS).forEach((slot, piece) -> {
            armoured.setItemSlot(slot, new ItemStack(piece.get()));
            if (slot != EquipmentSlot.FEET) partlyArmoured.setItemSlot(slot, new ItemStack(piece.get()));
        });
        Zombie zombie = spawn(EntityType.ZOMBIE.create(level), -3.5, 64.0, -3.5);
        ItemEntity item = spawn(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.STONE)), 2.5, 65.0, 2.5);
        ItemEntity immortal = spawn(new ImmortalItemEntity(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.STONE))), -2.5, 65.0, 2.5);

        level.tick();

        // Plain and partly armoured players, the zombie and the ordinary item gain velocity, and
        // the plain player is flagged hurtMarked so its motion is sent to its client.
        for (Entity pulled : List.of(survivor, partlyArmoured, zombie, item)) {
            assertTrue(pulled.getDeltaMovement().lengthSqr() > 0.0, pulled::toString);
        }
        assertTrue(survivor.hurtMarked);
        // A full infinity set, creative or spectator mode, and an immortal item each leave the
        // entity unmoved.
        for (Entity left : List.of(armoured, creative, spectator, immortal)) {
            assertEquals(Vec3.ZERO, left.getDeltaMovement());
        }
    }

    @Test
    void onlyEligibleBlocksAreTornLooseAsDebris() {
        // Stone and diamond ore two blocks out become two debris entities on the first tick;
        // budding amethyst, obsidian, bedrock, water and a chest are still there 20 ticks later.
        BlockPos stone = place(Blocks.STONE, 2, 65, 0);
        BlockPos ore = place(Blocks.DIAMOND_ORE, -2, 65, 0);
        List<BlockPos> staying = List.of(place(Blocks.BUDDING_AMETHYST, 0, 65, 2), place(Blocks.OBSIDIAN, 0, 65, -2),
                place(Blocks.BEDROCK, 1, 64, 1), place(Blocks.WATER, -1, 64, -1), place(Blocks.CHEST, 1, 64, -1));
        hole(level);

        level.tick();

        assertTrue(level.getBlockState(stone).isAir());
        assertTrue(level.getBlockState(ore).isAir());
        assertEquals(2, level.getAllEntities().stream().filter(BlackHoleDebris.class::isInstance).count());
        ticks(20);
        staying.forEach(pos -> assertFalse(level.getBlockState(pos).isAir(), pos::toString));
    }

    @Test
    void blockSuctionNeedsMobGriefingAndABlockRadius() {
        BlockPos stone = place(Blocks.STONE, 2, 65, 0);
        hole(level);
        // With mob griefing off, and then with it on but a block radius of 0, five ticks leave the
        // stone in place.
        level.getGameRules().set(GameRules.MOB_GRIEFING, false);
        ticks(5);
        assertFalse(level.getBlockState(stone).isAir());

        level.getGameRules().set(GameRules.MOB_GRIEFING, true);
        ModConfig.endestPearlBlockRadius.set(0);
        ticks(5);
        assertFalse(level.getBlockState(stone).isAir());
    }

    @Test
    void debrisSpiralsIntoTheCentreAndEndsWithItsFlight() {
        GapingVoidEntity hole = hole(level);
        // flightTicks gives 16 ticks for 1.6 and 6 for 5.0, so a larger value gives a shorter
        // flight; the debris is launched from 4.5, 64.5, 0.5.
        BlackHoleDebris debris = hole.createDebris(level);
        Vec3 start = new Vec3(4.5, 64.5, 0.5);
        debris.launch(hole, Blocks.STONE.defaultBlockState(), start, 1.6);
        level.addFreshEntity(debris);

        assertEquals(16, BlackHoleDebris.flightTicks(1.6));
        assertEquals(6, BlackHoleDebris.flightTicks(5.0));
        assertEquals(Blocks.STONE.defaultBlockState(), debris.getBlockState());
        assertEquals(2, debris.interpolationDuration());
        // After 15 ticks the display translation has carried the block to within 0.05 of the
        // suction centre on x and y, and the block has shrunk to scale 0.02.
        ticks(15);
        Vec3 toCentre = hole.suctionCenter().subtract(start);
        assertEquals(toCentre.x, debris.transformation().getTranslation().x, 0.05);
        assertEquals(toCentre.y, debris.transformation().getTranslation().y, 0.05);
        assertEquals(0.02F, debris.transformation().getScale().x, 1.0E-6);
        // The debris is still present after 17 ticks and is removed on the 18th.
        ticks(2);
        assertFalse(debris.isRemoved());
        level.tick();
        assertTrue(debris.isRemoved());
    }

    @Test
    void debrisWithoutALiveHoleIsDiscarded() {
        BlackHoleDebris unlaunched = spawn(ModEntities.BLACK_HOLE_DEBRIS.get().create(level), 0, 64, 0);
        GapingVoidEntity hole = hole(level);
        BlackHoleDebris orphan = hole.createDebris(level);
        orphan.launch(hole, Blocks.STONE.defaultBlockState(), new Vec3(3, 64, 0), 1.6);
        level.addFreshEntity(orphan);
        hole.discard();

        level.tick();

        assertTrue(unlaunched.isRemoved());
        assertTrue(orphan.isRemoved());
    }

    @Test
    void savingAndLoadingKeepsAgeMatterAndEvaporation() {
        GapingVoidEntity hole = hole(level);
        spawn(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.DIAMOND, 7)), 0.5, 65.4, 0.5);
        // Evaporation starts the tick after ACTIVE_TICKS, so after ACTIVE_TICKS + 5 ticks its
        // counter reads 4; the 7 diamonds give 7 units of matter.
        ticks(BlackHoleLifecycle.ACTIVE_TICKS + 5);
        TagValueOutput output = TagValueOutput.createWithoutContext();
        hole.saveWithoutId(output);
        CompoundTag saved = output.buildResult();

        GapingVoidEntity loaded = ModEntities.GAPING_VOID.get().create(level);
        loaded.load(TagValueInput.create(saved));
        assertEquals(List.of(BlackHoleLifecycle.ACTIVE_TICKS + 5, 7, 4),
                List.of(loaded.getAge(), loaded.absorbedMatter(), loaded.evaporationTick()));

        // Without the EvaporationTick tag the value is rebuilt from the saved age, and with age
        // set back to 10 the hole loads as still ACTIVE.
        saved.remove("EvaporationTick");
        loaded.load(TagValueInput.create(saved));
        assertEquals(BlackHoleLifecycle.savedEvaporation(BlackHoleLifecycle.ACTIVE_TICKS + 5, true, -1), loaded.evaporationTick());
        saved.putInt("Age", 10);
        loaded.load(TagValueInput.create(saved));
        assertEquals(BlackHoleLifecycle.ACTIVE, loaded.evaporationTick());
    }

    @Test
    void onTheClientTheHoleAnimatesAndSpawnsParticles() {
        // On the client an idle hole spawns no particles; activity 9 gives 2 + 9 / 3 + 1 = 6
        // particles in one tick, and evaporation tick 40 gives 12.
        ClientLevel client = new ClientLevel();
        GapingVoidEntity hole = hole(client);
        client.tick();
        assertTrue(client.particles.isEmpty());

        hole.setActivity(9);
        client.tick();
        assertEquals(2 + 9 / 3 + 1, client.particles.size());

        client.particles.clear();
        hole.setEvaporationTick(40);
        client.tick();
        assertEquals(12, client.particles.size());
        // renderAge and renderEvaporation are both positive once the hole has aged and is
        // evaporating.
        assertTrue(hole.renderAge(0.0F) > 0.0F && hole.renderEvaporation(1.0F) > 0.0F);
    }
}
