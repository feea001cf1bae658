/*
 * Keeps client estimates of a black hole's age and evaporation tick, plus a particle angle that
 * turns faster at higher activity. Each estimate advances by one per tick and is nudged toward the
 * synced server value. tick must run once per client tick before rendering reads age or
 * evaporation; until then, the server value is used directly.
 */
package committee.nova.mods.avaritia.common.entity;

import net.minecraft.util.Mth;

/** Client-side smoothing of server ages; corrections toward the server value are clamped per tick. */
final class BlackHoleAnimation {
	private float previousAge = -1.0F;
	private float age;
	private float previousEvaporation = -1.0F;
	private float evaporation = -1.0F;
	private double particleAngle;

	void tick(int age, int evaporation, int activity) {
		// A negative previous value marks the first tick, so the estimate is seeded one tick
		// behind the server.
		previousAge = this.previousAge < 0.0F ? Math.max(0, age - 1) : this.age;
		this.age = advance(previousAge, age);
		if (evaporation >= 0) {
			previousEvaporation = this.evaporation < 0.0F ? Math.max(0, evaporation - 1) : this.evaporation;
			this.evaporation = Math.min(BlackHoleLifecycle.EVAPORATION_TICKS, advance(previousEvaporation, evaporation));
		}
		particleAngle += 0.16D + activity * 0.009D;
	}

	private static float advance(float estimate, int serverValue) {
		// Example: estimate 10 and server 14 give a drift of 0.45, which is clamped to 0.25, so
		// the next estimate is 11.25.
		float drift = (serverValue - estimate - 1.0F) * 0.15F;
		return estimate + 1.0F + Mth.clamp(drift, -0.25F, 0.25F);
	}

	float age(int serverAge, float partialTick) {
		return previousAge < 0.0F ? serverAge : Mth.lerp(partialTick, previousAge, age);
	}

	float evaporation(int serverTick, float partialTick) {
		if (previousEvaporation < 0.0F) return BlackHoleLifecycle.evaporationProgress(serverTick, 0.0F);
		return Mth.lerp(partialTick, previousEvaporation, evaporation) / BlackHoleLifecycle.EVAPORATION_TICKS;
	}

	double particleAngle() {
		return particleAngle;
	}
}
