/*
 * A display entity that, on the server, carries a block state toward a black hole's suction centre
 * along a tightening spiral. It removes itself when the flight ends or the black hole is gone.
 * launch sets the black hole, the offset and the duration. Without launch, the first server tick
 * discards the entity, because no black hole is set. Every KEYFRAME_TICKS ticks a new
 * transformation is set and interpolation restarts, so clients blend between keyframes.
 */
package committee.nova.mods.avaritia.common.entity;

import com.mojang.math.Transformation;

import committee.nova.mods.avaritia.mixin.BlackHoleBlockDisplayAccess;
import committee.nova.mods.avaritia.mixin.BlackHoleDisplayAccess;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Block display that carries a removed block along a shrinking spiral into a black hole. */
public class BlackHoleDebris extends Display.BlockDisplay {
	private static final int KEYFRAME_TICKS = 2;

	private GapingVoidEntity blackHole;
	private Vec3 offset;
	private int flightAge;
	private int flightDuration;

	public BlackHoleDebris(EntityType<?> type, Level level) {
		super(type, level);
	}

	/**
	 * Duration falls as speed rises and is rounded to whole keyframes, with a minimum of three.
	 * Example: 1.6 gives round(7.5) = 8 keyframes, or 16 ticks. 5 gives round(2.4) = 2, raised to
	 * 3, or 6 ticks.
	 */
	static int flightTicks(double speed) {
		return KEYFRAME_TICKS * Math.max(3, (int) Math.round(12.0D / speed));
	}

	void launch(GapingVoidEntity source, BlockState state, Vec3 start, double speed) {
		blackHole = source;
		// The offset is stored relative to the suction centre. Each keyframe re-reads that centre,
		// so the spiral follows it.
		offset = start.subtract(source.suctionCenter());
		flightDuration = flightTicks(speed);
		((BlackHoleBlockDisplayAccess) this).avaritia$setBlockState(state);
		setPos(start);
		((BlackHoleDisplayAccess) this).avaritia$setInterpolationDuration(KEYFRAME_TICKS);
		updateTransform(0.0F);
	}

	@Override
	public void tick() {
		super.tick();
		if (!(level() instanceof ServerLevel)) {
			return;
		}
		// The age runs one tick past flightDuration so the last interpolation can finish before
		// removal.
		if (blackHole == null || blackHole.isRemoved() || ++flightAge > flightDuration + 1) {
			discard();
			return;
		}
		// Keyframes fire on odd ages and target progress one tick ahead. Example with a duration
		// of 16: ages 1, 3, and so on up to 15 set progress 2/16 through 16/16, so the last
		// keyframe reaches the centre.
		if (flightAge <= flightDuration && flightAge % KEYFRAME_TICKS == 1) {
			((BlackHoleDisplayAccess) this).avaritia$restartInterpolation(0);
			updateTransform((flightAge + 1.0F) / flightDuration);
		}
	}

	private void updateTransform(float progress) {
		// Keyframes are computed in closed form; display interpolation fills in the frames between them.
		double radius = 1.0D - progress * (0.64D + 0.36D * progress);
		Vec3 center = blackHole.suctionCenter().add(offset.yRot(progress * 3.7F).scale(radius));
		// The transformation is relative to the entity's own position, so the spiral is drawn
		// through the transformation alone.
		Vec3 location = center.subtract(position());
		float scale = Math.max(0.02F, 0.92F * (1.0F - progress * progress));
		Quaternionf rotation = new Quaternionf().rotateY(6.0F * progress).rotateX(2.7F * progress);
		// The rotated half-scale offset keeps the scaled block centred on the spiral point while
		// it spins.
		Vector3f translation = rotation.transform(new Vector3f(-scale * 0.5F))
			.add((float) location.x, (float) location.y, (float) location.z);
		((BlackHoleDisplayAccess) this).avaritia$setTransformation(new Transformation(translation, rotation,
			new Vector3f(scale), null));
	}
}
