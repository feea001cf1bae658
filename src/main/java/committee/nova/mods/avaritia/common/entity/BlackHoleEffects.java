/*
 * Spawns the black hole's client particles and plays its server-side evaporation sounds. While it
 * evaporates, particles burst outward from a shrinking sphere. While it is active, reverse-portal
 * particles swirl inward, and their count grows with activity. With no activity and no
 * evaporation, nothing spawns. The base angle comes from BlackHoleAnimation, so the pattern
 * rotates from tick to tick.
 */
package committee.nova.mods.avaritia.common.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;

final class BlackHoleEffects {
	private BlackHoleEffects() {
	}

	static void tickClient(GapingVoidEntity hole, BlackHoleAnimation animation) {
		int activity = hole.activity();
		int evaporationTick = hole.evaporationTick();
		Vec3 center = hole.suctionCenter();
		if (evaporationTick >= 0) {
			evaporation(hole, center);
		} else if (activity > 0) {
			// Example: activity 9 gives 2 + 3 = 5 particles per tick.
			int count = 2 + activity / 3;
			for (int i = 0; i < count; i++) {
				// Each particle is offset from the previous one by a fixed angular step, which
				// spreads them around the ring.
				double angle = animation.particleAngle() + i * 2.399963D;
				double radius = 1.1D + hole.level().getRandom().nextDouble() * 1.25D;
				double x = Math.cos(angle) * radius;
				double z = Math.sin(angle) * radius;
				// Height tilts with x and z, so the ring lies on a slanted plane with a little
				// random jitter.
				double y = x * 0.21D - z * 0.1D + (hole.level().getRandom().nextDouble() - 0.5D) * 0.32D;
				// The negative x and z terms pull each particle toward the centre, and the cross
				// terms add a swirl.
				hole.level().addParticle(ParticleTypes.REVERSE_PORTAL, center.x + x, center.y + y, center.z + z,
					-x * 0.18D - z * 0.1D, -y * 0.2D, -z * 0.18D + x * 0.1D);
				if (i == 0) {
					hole.level().addParticle(ParticleTypes.WITCH, center.x + x * 0.8D, center.y + y * 0.8D,
						center.z + z * 0.8D, -x * 0.08D, 0.0D, -z * 0.08D);
				}
			}
		}
	}

	private static void evaporation(GapingVoidEntity hole, Vec3 center) {
		float progress = hole.evaporationProgress(0.0F);
		int count = progress > 0.72F ? 12 : 4;
		double expansion = 0.05D + progress * 0.29D;
		for (int i = 0; i < count; i++) {
			double angle = hole.level().getRandom().nextDouble() * Math.PI * 2.0D;
			double y = hole.level().getRandom().nextDouble() * 2.0D - 1.0D;
			// Taking y uniformly in [-1, 1] and deriving the horizontal radius from it yields a
			// random direction on the unit sphere.
			double ring = Math.sqrt(1.0D - y * y);
			Vec3 direction = new Vec3(ring * Math.cos(angle), y, ring * Math.sin(angle));
			// As progress goes to 1, the origin radius shrinks from 0.96 to 0 while the base
			// outward speed grows from 0.05 to 0.34.
			Vec3 origin = center.add(direction.scale(0.96D * (1.0D - progress)));
			Vec3 velocity = direction.scale(expansion * (0.65D + hole.level().getRandom().nextDouble()));
			hole.level().addParticle(i % 3 == 0 ? ParticleTypes.END_ROD : ParticleTypes.CRIT,
				origin.x, origin.y, origin.z, velocity.x, velocity.y, velocity.z);
		}
	}

	/**
	 * completion selects the louder, higher-pitched variant.
	 */
	static void evaporationSound(ServerLevel level, GapingVoidEntity hole, boolean completion) {
		Vec3 center = hole.suctionCenter();
		level.playSound(null, center.x, center.y, center.z, SoundEvents.ENDERMAN_TELEPORT, SoundSource.HOSTILE,
			completion ? 1.15F : 0.65F, completion ? 1.7F : 0.56F);
	}
}
