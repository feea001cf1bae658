/*
 * Numeric limits and pure decision functions for a black hole's life. It stays active for
 * ACTIVE_TICKS ticks or until its consumption cap is met. It then counts down EVAPORATION_TICKS
 * ticks, which ends in the explosion decision. ACTIVE (-1) is the evaporation tick that means the
 * black hole is not evaporating. Nothing here touches the world; callers supply ages, counts and
 * positions.
 */
package committee.nova.mods.avaritia.common.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

/** Limits and lifecycle decisions for a black hole. */
public final class BlackHoleLifecycle {
	public static final int DEFAULT_LIMIT = 256;
	public static final int DEFAULT_ENTITY_RADIUS = 8;
	public static final int DEFAULT_BLOCK_RADIUS = 8;
	public static final int DEFAULT_SPEED_PERCENT = 160;
	public static final int MIN_SPEED_PERCENT = 25;
	public static final int MAX_SPEED_PERCENT = 300;
	public static final int MAX_ENTITY_RADIUS = 32;
	public static final int MAX_BLOCK_RADIUS = 12;
	public static final int MAX_LIMIT = 4096;
	public static final double CENTER_HEIGHT = 1.55D;
	public static final int ACTIVE_TICKS = 144;
	public static final int EVAPORATION_TICKS = 42;

	static final int ACTIVE = -1;

	private BlackHoleLifecycle() {
	}

	static boolean inside(double distanceSquared, double radius) {
		return distanceSquared <= radius * radius;
	}

	/**
	 * Returns the cells whose centre lies inside the sphere, nearest first. The scan walks the
	 * enclosing cube, so its cost grows with the cube of the radius. Positions are made immutable
	 * because betweenClosed reuses one mutable position.
	 */
	static List<NearbyBlock> blocksByDistance(Vec3 center, int radius) {
		BlockPos min = BlockPos.containing(center.x - radius, center.y - radius, center.z - radius);
		BlockPos max = BlockPos.containing(center.x + radius, center.y + radius, center.z + radius);
		List<NearbyBlock> result = new ArrayList<>();
		for (BlockPos pos : BlockPos.betweenClosed(min, max)) {
			double distanceSquared = Vec3.atCenterOf(pos).distanceToSqr(center);
			if (inside(distanceSquared, radius)) result.add(new NearbyBlock(pos.immutable(), distanceSquared));
		}
		result.sort(Comparator.comparingDouble(NearbyBlock::distanceSquared));
		return result;
	}

	record NearbyBlock(BlockPos position, double distanceSquared) {
	}

	/** Returns how much of the available amount can still be absorbed before the cap is reached. */
	static int consume(int consumed, int cap, int available) {
		// Example: consumed 250, cap 256 and available 10 give min(6, 10) = 6. A consumed value
		// above the cap yields 0, never a negative.
		return Math.min(Math.max(0, cap - consumed), available);
	}

	static boolean shouldEvaporate(int age, int consumed, int cap) {
		return age >= ACTIVE_TICKS || consumed >= cap;
	}

	static boolean shouldExplode(int evaporationTick) {
		return evaporationTick >= EVAPORATION_TICKS;
	}

	/**
	 * A saved tick wins and is clamped to EVAPORATION_TICKS. Otherwise an evaporating black hole
	 * derives the tick from its age: age 150 gives 6, age 300 caps at 42, and an age below
	 * ACTIVE_TICKS gives 0.
	 */
	static int savedEvaporation(int age, boolean evaporating, int savedTick) {
		if (savedTick >= 0) return Math.min(savedTick, EVAPORATION_TICKS);
		return evaporating ? Math.max(0, Math.min(age - ACTIVE_TICKS, EVAPORATION_TICKS)) : ACTIVE;
	}

	static float evaporationProgress(int tick, float partialTick) {
		// A negative tick reports 0. Tick 21 with a partial tick of 0 gives 0.5, and ticks past
		// EVAPORATION_TICKS stay at 1.
		return tick < 0 ? 0.0F : Math.min(1.0F, (tick + partialTick) / EVAPORATION_TICKS);
	}
}
