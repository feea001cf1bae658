/*
 * Holds a position with yaw and pitch and serializes it two ways: as a named-field Codec and as a
 * binary StreamCodec, both in x, y, z, yaw, pitch order. It also tests whether a player's standing
 * body can be placed at that position. The test runs from cheap checks to costly ones: numeric
 * limits, then world height and border, then chunk availability, then collision and support, and
 * last a scan of the occupied and supporting cells.
 */
package committee.nova.mods.avaritia.common.dimension;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public record InfinityRingSpawnPoint(double x, double y, double z, float yaw, float pitch) {
	/**
	 * Small downward probe distance. The body box is shifted down this far to test for support,
	 * and the block scan starts this far below the feet so the supporting layer is included.
	 */
	private static final double SUPPORT_CHECK = 1.0E-5D;

	public static final Codec<InfinityRingSpawnPoint> CODEC = RecordCodecBuilder.create(instance -> instance.group(
		Codec.DOUBLE.fieldOf("x").forGetter(InfinityRingSpawnPoint::x),
		Codec.DOUBLE.fieldOf("y").forGetter(InfinityRingSpawnPoint::y),
		Codec.DOUBLE.fieldOf("z").forGetter(InfinityRingSpawnPoint::z),
		Codec.FLOAT.fieldOf("yaw").forGetter(InfinityRingSpawnPoint::yaw),
		Codec.FLOAT.fieldOf("pitch").forGetter(InfinityRingSpawnPoint::pitch)
	).apply(instance, InfinityRingSpawnPoint::new));

	public static final StreamCodec<ByteBuf, InfinityRingSpawnPoint> STREAM_CODEC = StreamCodec.composite(
		ByteBufCodecs.DOUBLE, InfinityRingSpawnPoint::x,
		ByteBufCodecs.DOUBLE, InfinityRingSpawnPoint::y,
		ByteBufCodecs.DOUBLE, InfinityRingSpawnPoint::z,
		ByteBufCodecs.FLOAT, InfinityRingSpawnPoint::yaw,
		ByteBufCodecs.FLOAT, InfinityRingSpawnPoint::pitch,
		InfinityRingSpawnPoint::new
	);

	/**
	 * Returns false at the first failed condition. With loadChunks false, no chunk is loaded, and
	 * any chunk not already present rejects the point. With loadChunks true, getChunk is called
	 * for each chunk in the span.
	 */
	public boolean isSafe(ServerLevel level, Player player, boolean loadChunks) {
		// Rejects NaN or infinite components, and horizontal magnitudes of 3.0E7 or more, before
		// any world access.
		if (!Double.isFinite(x) || !Double.isFinite(y) || !Double.isFinite(z)
			|| !Float.isFinite(yaw) || !Float.isFinite(pitch)
			|| Math.abs(x) >= 3.0E7D || Math.abs(z) >= 3.0E7D) {
			return false;
		}

		// The box always uses the standing pose, whatever the player's current pose. It is centred
		// on x and z, with its bottom at y.
		AABB body = player.getDimensions(Pose.STANDING).makeBoundingBox(x, y, z);
		// The feet probe must stay at or above the minimum height, and the top may pass getMaxY by
		// at most one block.
		if (body.minY - SUPPORT_CHECK < level.getMinY()
			|| body.maxY > level.getMaxY() + 1.0D
			|| !level.getWorldBorder().isWithinBounds(body)) return false;

		// The chunk span includes a one-block margin around the body. Example: minX 15.7 floors to
		// 15, minus 1 gives 14, which is chunk 0. maxX 16.3 floors to 16, plus 1 gives 17, which
		// is chunk 1.
		int minChunkX = SectionPos.blockToSectionCoord(Mth.floor(body.minX) - 1);
		int maxChunkX = SectionPos.blockToSectionCoord(Mth.floor(body.maxX) + 1);
		int minChunkZ = SectionPos.blockToSectionCoord(Mth.floor(body.minZ) - 1);
		int maxChunkZ = SectionPos.blockToSectionCoord(Mth.floor(body.maxZ) + 1);
		// A span wider than two chunks on either axis is refused, so the loop below visits at most
		// four chunks.
		if (maxChunkX - minChunkX > 1 || maxChunkZ - minChunkZ > 1) return false;

		for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
			for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
				if (loadChunks) {
					level.getChunk(chunkX, chunkZ);
				} else if (!level.getChunkSource().hasChunk(chunkX, chunkZ)) {
					return false;
				}
			}
		}

		// The body must fit and must rest on something directly below it.
		if (!level.noBlockCollision(player, body) || level.noBlockCollision(player, body.move(0.0D, -SUPPORT_CHECK, 0.0D))) {
			return false;
		}

		// Covers every cell from one probe below the feet to just inside the top. nextDown keeps a
		// face that lies exactly on a block boundary from pulling in the next cell.
		for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(body.minX, body.minY - SUPPORT_CHECK, body.minZ),
			BlockPos.containing(Math.nextDown(body.maxX), Math.nextDown(body.maxY), Math.nextDown(body.maxZ)))) {
			if (!level.getFluidState(pos).isEmpty() || isHazard(level.getBlockState(pos))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Applied to both the occupied cells and the supporting layer. An unlit campfire passes this
	 * test; a lit one fails it.
	 */
	private static boolean isHazard(BlockState state) {
		return state.is(BlockTags.FIRE) || CampfireBlock.isLitCampfire(state) || state.is(Blocks.MAGMA_BLOCK)
			|| state.is(Blocks.CACTUS) || state.is(Blocks.POWDER_SNOW) || state.is(Blocks.SWEET_BERRY_BUSH)
			|| state.is(Blocks.WITHER_ROSE) || state.is(Blocks.POINTED_DRIPSTONE);
	}
}
