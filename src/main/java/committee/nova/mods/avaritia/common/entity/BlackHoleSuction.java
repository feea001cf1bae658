/*
 * Runs a black hole's server-side gameplay each tick: pulling and swallowing nearby items and
 * creatures, tearing loose blocks into flying debris, then counting down evaporation to the final
 * explosion once enough matter is absorbed or the hole is old enough. tickGameplay is the entry
 * point; pullNearby merges a distance-sorted entity list with a cached, distance-sorted block list
 * so the nearest target is handled first. The instance keeps block-scan position, a per-tick
 * search budget and fractional block credit between ticks, so a single object must serve one hole.
 */
package committee.nova.mods.avaritia.common.entity;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.init.config.ModConfig;
import committee.nova.mods.avaritia.util.ToolUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds per-hole scan state. The entity list is rebuilt each tick, while the block list is cached
 * across ticks.
 */
final class BlackHoleSuction {
    private static final TagKey<Block> BLOCK_IMMUNE = TagKey.create(Registries.BLOCK, Const.rl("black_hole_immune"));
    private static final double HORIZON = 1.15;
    private static final int BLOCK_SEARCH_BUDGET = 768;
    private static final int MAX_ACTIVITY = 20;

    /**
     * Center and radius the cached block list was built for; a change in either forces a rebuild
     * in beginBlockScan.
     */
    private Vec3 blockSearchCenter;
    private int blockRadius;
    private List<BlackHoleLifecycle.NearbyBlock> blockPositions = List.of();
    private int blockIndex;
    private int blockSearchBudget;
    /**
     * Fractional allowance of blocks that may be detached; each detached block spends 1.0.
     */
    private double blockCredit;
    /**
     * Ticks left during which launched debris still counts toward activity.
     */
    private int visibleDebrisTicks;

    void tickGameplay(ServerLevel level, GapingVoidEntity hole) {
        int evaporationTick = hole.evaporationTick();
        int absorptionLimit = ModConfig.endestPearlAbsorptionLimit.get();
        if (evaporationTick == -1) {
            // Suction runs only while the hole is not yet due to evaporate.
            if (!BlackHoleLifecycle.shouldEvaporate(hole.getAge(), hole.absorbedMatter(), absorptionLimit)) {
                pullNearby(level, hole, absorptionLimit);
            }
            // Checked again after pulling, because absorption during this tick can reach the limit
            // and start evaporation immediately rather than next tick.
            if (BlackHoleLifecycle.shouldEvaporate(hole.getAge(), hole.absorbedMatter(), absorptionLimit)) {
                hole.setEvaporationTick(0);
                hole.setActivity(0);
                BlackHoleEffects.evaporationSound(level, hole, false);
            }
        } else if (BlackHoleLifecycle.shouldExplode(evaporationTick + 1)) {
            hole.finishExplosion(level);
        } else {
            hole.setEvaporationTick(evaporationTick + 1);
            if (evaporationTick + 1 == 35) {
                BlackHoleEffects.evaporationSound(level, hole, true);
            }
        }
        // Age advances on every path, including evaporation ticks.
        hole.advanceAge();
    }

    private void pullNearby(ServerLevel level, GapingVoidEntity hole, int absorptionLimit) {
        Vec3 center = hole.suctionCenter();
        double entityRadius = ModConfig.endestPearlEntityRadius.get();
        double speed = ModConfig.endestPearlSuctionSpeed.get() / 100.0;
        AABB searchBox = AABB.ofSize(center, entityRadius * 2, entityRadius * 2, entityRadius * 2);
        List<NearbyEntity> nearbyEntities = new ArrayList<>();
        for (Entity entity : level.getEntitiesOfClass(Entity.class, searchBox, BlackHoleSuction::canPull)) {
            Vec3 toward = center.subtract(entity.getBoundingBox().getCenter());
            double distanceSquared = toward.lengthSqr();
            if (BlackHoleLifecycle.inside(distanceSquared, entityRadius)) {
                nearbyEntities.add(new NearbyEntity(entity, toward, distanceSquared));
            }
        }
        // Ties in distance are broken by entity id, so processing order is deterministic for a
        // given set of entities.
        nearbyEntities.sort(Comparator.comparingDouble(NearbyEntity::distanceSquared)
                .thenComparingInt(nearby -> nearby.entity().getId()));

        int blockRadius = ModConfig.endestPearlBlockRadius.get();
        boolean blockSuction = blockRadius > 0 && hole.blockSuctionAllowed(level);
        if (blockSuction) {
            beginBlockScan(center, blockRadius);
            // Credit grows by 1.25 × speed per tick and is capped at 4. For example, with speed
            // 1.0 a tick adds 1.25, one block is detached, and 0.25 carries over.
            blockCredit = Math.min(4.0, blockCredit + 1.25 * speed);
        } else {
            blockCredit = 0.0;
        }

        int activity = 0;
        int entityIndex = 0;
        // Handles the nearest remaining target each pass, choosing a block or an entity, until the
        // absorption limit is reached or no entity remains.
        while (hole.absorbedMatter() < absorptionLimit) {
            NearbyEntity nextEntity = entityIndex < nearbyEntities.size() ? nearbyEntities.get(entityIndex) : null;
            BlackHoleLifecycle.NearbyBlock nextBlock = blockSuction && blockCredit >= 1.0 ? nextBlock(level, hole) : null;
            // A block is taken only when it is strictly closer than the next entity; on equal
            // distance the entity goes first.
            if (nextBlock != null && (nextEntity == null || nextBlock.distanceSquared() < nextEntity.distanceSquared())) {
                // The index advances even if detaching fails, so a block that refuses to detach is
                // not retried until the scan wraps.
                blockIndex++;
                if (detachBlock(level, hole, nextBlock, speed)) {
                    blockCredit -= 1.0;
                    hole.recordAbsorption(1);
                    visibleDebrisTicks = BlackHoleDebris.flightTicks(speed);
                }
                continue;
            }
            if (nextEntity == null) {
                break;
            }
            entityIndex++;
            double distanceSquared = nextEntity.distanceSquared();
            // Inside the horizon an entity is consumed; if consumption fails, for example because
            // the limit is reached or the creature survives, it falls through and is pulled
            // instead.
            if (BlackHoleLifecycle.inside(distanceSquared, HORIZON) && consume(hole, nextEntity.entity(), absorptionLimit)) {
                activity += 3;
                continue;
            }
            // Entities that could not be consumed are still pulled inward
            if (distanceSquared > 1.0e-6) {
                pull(nextEntity.entity(), nextEntity.toward(), Math.sqrt(distanceSquared), entityRadius, speed);
                activity += 1;
            }
        }
        // Keeps only the fractional part, so whole credits not spent this tick are dropped instead
        // of piling up.
        blockCredit -= Math.floor(blockCredit);
        if (visibleDebrisTicks > 0) {
            activity += 3;
            visibleDebrisTicks--;
        }
        // Activity decays by at most one per tick and is capped at MAX_ACTIVITY: 3 per consumed
        // entity, 1 per pulled entity, plus 3 while debris is in flight.
        hole.setActivity(Math.min(MAX_ACTIVITY, Math.max(activity, hole.activity() - 1)));
    }

    /**
     * Players count only if they are neither creative nor spectator and lack at least one of the
     * four infinity armor pieces; other living entities count only if they are Mobs.
     */
    static boolean canAffectLiving(LivingEntity living) {
        if (!living.isAlive()) {
            return false;
        }
        if (living instanceof Player player) {
            return !player.isCreative() && !player.isSpectator() &&
                    (!ToolUtils.isWearingInfinityHelmet(player) || !ToolUtils.isWearingInfinityChestplate(player) ||
                            !ToolUtils.isWearingInfinityPants(player) || !ToolUtils.isWearingInfinityBoots(player));
        }
        return living instanceof Mob;
    }

    private static boolean canPull(Entity entity) {
        if (entity instanceof ItemEntity) {
            // ImmortalItemEntity items are never pulled.
            return !(entity instanceof ImmortalItemEntity) && entity.isAlive();
        }
        return entity instanceof LivingEntity living && !living.isPassenger() && canAffectLiving(living);
    }

    private static boolean consume(GapingVoidEntity hole, Entity entity, int absorptionLimit) {
        if (entity instanceof ItemEntity item) {
            // BlackHoleLifecycle.consume returns how much of the stack fits under the limit. Zero
            // leaves the item whole, a full count discards it, and anything else shrinks the
            // stack.
            int amount = BlackHoleLifecycle.consume(hole.absorbedMatter(), absorptionLimit, item.getItem().getCount());
            if (amount == 0) {
                return false;
            }
            if (amount == item.getItem().getCount()) {
                item.discard();
            } else {
                item.setItem(item.getItem().copyWithCount(item.getItem().getCount() - amount));
            }
            hole.recordAbsorption(amount);
            return true;
        }

        LivingEntity living = (LivingEntity) entity;
        // A creature counts as one unit of matter only if consumeLiving leaves it dead.
        hole.consumeLiving(living);
        if (!living.isAlive()) {
            hole.recordAbsorption(1);
            return true;
        }
        return false;
    }

    private static void pull(Entity entity, Vec3 toward, double distance, double entityRadius, double speed) {
        // Horizon factor runs from 0 at the edge of the radius to 1 at the center. At distance 4
        // with radius 8 it is 0.5, giving an inward term of 0.2175 × speed, a swirl term of 0.105
        // × speed and a speed cap of 0.715 × speed.
        double horizon = 1.0 - distance / entityRadius;
        Vec3 radial = toward.scale(1.0 / distance);
        // Horizontal vector perpendicular to the radial direction, adding a swirl around the
        // center.
        Vec3 tangent = new Vec3(radial.z, 0.0, -radial.x);
        Vec3 current = entity.getDeltaMovement();
        Vec3 desired = current.scale(0.76)
                .add(radial.scale((0.15 + 0.27 * horizon * horizon) * speed))
                .add(tangent.scale((0.075 + 0.06 * horizon) * speed));
        double maxSpeed = (0.55 + 0.33 * horizon) * speed;
        if (desired.lengthSqr() > maxSpeed * maxSpeed) {
            desired = desired.normalize().scale(maxSpeed);
        }
        // Pushing by the difference makes the resulting velocity the desired one.
        Vec3 delta = desired.subtract(current);
        entity.push(delta.x, delta.y, delta.z);
        // No-AI mobs are also moved directly by the desired vector; player motion is synced
        // explicitly.
        if (entity instanceof Mob mob && mob.isNoAi()) {
            mob.move(MoverType.SELF, desired);
        } else if (entity instanceof Player) {
            GapingVoidEntity.syncPlayerMotion(entity);
        }
    }

    private void beginBlockScan(Vec3 center, int radius) {
        // The sorted list is rebuilt only when center or radius changes; a finished scan wraps
        // back to the start. The search budget resets every tick.
        if (radius != blockRadius || !center.equals(blockSearchCenter)) {
            blockPositions = BlackHoleLifecycle.blocksByDistance(center, radius);
            blockSearchCenter = center;
            blockRadius = radius;
            blockIndex = 0;
        } else if (blockIndex == blockPositions.size()) {
            blockIndex = 0;
        }
        blockSearchBudget = BLOCK_SEARCH_BUDGET;
    }

    private BlackHoleLifecycle.NearbyBlock nextBlock(ServerLevel level, GapingVoidEntity hole) {
        // Every rejected position costs budget, so a tick inspects at most BLOCK_SEARCH_BUDGET
        // positions. The accepted candidate is returned without advancing the index, since the
        // caller advances it.
        while (blockSearchBudget > 0 && blockIndex < blockPositions.size()) {
            BlackHoleLifecycle.NearbyBlock candidate = blockPositions.get(blockIndex);
            BlockPos pos = candidate.position();
            if (level.isOutsideBuildHeight(pos) || !level.hasChunkAt(pos) || !hole.isInWorldBorder(level, pos)) {
                blockSearchBudget--;
                blockIndex++;
                continue;
            }
            BlockState state = level.getBlockState(pos);
            // Skips air, blocks with block entities, fluids, immune tags, unbreakable blocks and
            // blocks with explosion resistance above 10.
            if (state.isAir() || state.hasBlockEntity() || !state.getFluidState().isEmpty() ||
                    state.is(BlockTags.DRAGON_IMMUNE) || state.is(BLOCK_IMMUNE) ||
                    state.getDestroySpeed(level, pos) < 0.0F || state.getBlock().getExplosionResistance() > 10.0F) {
                blockSearchBudget--;
                blockIndex++;
                continue;
            }
            return candidate;
        }
        return null;
    }

    private boolean detachBlock(ServerLevel level, GapingVoidEntity hole, BlackHoleLifecycle.NearbyBlock nearbyBlock, double speed) {
        // Each detach attempt also costs search budget.
        blockSearchBudget--;
        BlockPos pos = nearbyBlock.position();
        BlockState state = level.getBlockState(pos);
        if (!hole.mayDetach(level, pos, state)) {
            return false;
        }
        Vec3 origin = Vec3.atCenterOf(pos);
        BlackHoleDebris debris = hole.createDebris(level);
        debris.launch(hole, state, origin, speed);
        // The debris is spawned before the block is removed; if removal then fails, the debris is
        // discarded so nothing is duplicated.
        if (!level.addFreshEntity(debris)) {
            return false;
        }
        if (!level.removeBlock(pos, false)) {
            debris.discard();
            return false;
        }
        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, state), origin.x, origin.y, origin.z, 4,
                0.24, 0.24, 0.24, 0.02);
        return true;
    }

    private record NearbyEntity(Entity entity, Vec3 toward, double distanceSquared) {
    }
}
