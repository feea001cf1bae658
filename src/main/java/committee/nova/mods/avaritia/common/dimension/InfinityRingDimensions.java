/*
 * Answers infinity ring spawn requests on the server. Only the ring's owner may ask. A save request
 * takes the player's position, yaw and pitch and stores it for the owner when
 * InfinityRingSpawnPoint.isSafe accepts it; a status request returns the stored point, if any.
 * Points live in the server's saved data, written through InfinityRingSpawnPoint.CODEC.
 */
package committee.nova.mods.avaritia.common.dimension;

import com.mojang.serialization.Codec;

import committee.nova.mods.avaritia.common.net.C2SInfinityRingSpawnPack;
import committee.nova.mods.avaritia.common.net.S2CInfinityRingSpawnPack;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public final class InfinityRingDimensions {
    private static final SavedDataType<SpawnPoints> SPAWN_POINTS =
            new SavedDataType<>("avaritia_infinity_ring_spawns", SpawnPoints::new, SpawnPoints.CODEC, null);

    private InfinityRingDimensions() {
    }

    public static S2CInfinityRingSpawnPack handleSpawnRequest(ServerPlayer player, C2SInfinityRingSpawnPack packet) {
        if (!player.getUUID().equals(packet.owner())) {
            return reply(packet, S2CInfinityRingSpawnPack.Result.DENIED, null);
        }
        SpawnPoints points = player.level().getServer().overworld().getDataStorage().computeIfAbsent(SPAWN_POINTS);
        if (!packet.save()) {
            return reply(packet, S2CInfinityRingSpawnPack.Result.STATUS, points.points.get(packet.owner()));
        }
        InfinityRingSpawnPoint point = new InfinityRingSpawnPoint(player.getX(), player.getY(), player.getZ(),
                player.getYRot(), player.getXRot());
        if (!point.isSafe(player.level(), player, false)) {
            return reply(packet, S2CInfinityRingSpawnPack.Result.UNSAFE, null);
        }
        points.points.put(packet.owner(), point);
        points.setDirty();
        return reply(packet, S2CInfinityRingSpawnPack.Result.SAVED, point);
    }

    private static S2CInfinityRingSpawnPack reply(C2SInfinityRingSpawnPack packet, S2CInfinityRingSpawnPack.Result result,
                                                  InfinityRingSpawnPoint spawn) {
        return new S2CInfinityRingSpawnPack(packet.owner(), packet.request(), result, Optional.ofNullable(spawn));
    }

    /** Spawn points by owner. */
    static final class SpawnPoints extends SavedData {
        static final Codec<SpawnPoints> CODEC = Codec.unboundedMap(UUIDUtil.STRING_CODEC, InfinityRingSpawnPoint.CODEC)
                .xmap(SpawnPoints::new, spawnPoints -> spawnPoints.points);

        private final Map<UUID, InfinityRingSpawnPoint> points;

        SpawnPoints() {
            this(Map.of());
        }

        SpawnPoints(Map<UUID, InfinityRingSpawnPoint> points) {
            this.points = new HashMap<>(points);
        }
    }
}
