/*
 * Drives the infinity ring spawn point feature through its packets. A C2S request carrying an
 * owner, a request id and a save flag is sent for a server player, and the S2C reply is caught
 * through a hook on ClientPacketProxy. Each test starts with the player standing on a three by
 * three stone floor at y 63. The tests cover saving and reading back, denial for another owner,
 * unsafe positions, missing channels, the separate safety checks of InfinityRingSpawnPoint, and
 * its JSON and byte codecs.
 */
package committee.nova.mods.avaritia.common.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import committee.nova.mods.avaritia.common.net.C2SInfinityRingSpawnPack;
import committee.nova.mods.avaritia.common.net.ClientPacketProxy;
import committee.nova.mods.avaritia.common.net.S2CInfinityRingSpawnPack;
import committee.nova.mods.avaritia.common.net.S2CInfinityRingSpawnPack.Result;

import example.ModHost;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InfinityRingDimensionsTest {
    private final ServerLevel level = new MinecraftServer().overworld();
    private final ServerPlayer player = new ServerPlayer(level);
    private final List<S2CInfinityRingSpawnPack> replies = new ArrayList<>();

    @BeforeAll
    static void loadMod() {
        ModHost.start();
    }

    @BeforeEach
    void standOnStone() {
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState());
        player.setPos(0.5, 64.0, 0.5);
        player.setYRot(90.0F);
        player.setXRot(10.0F);
        // Replies are caught here; the after-each hook puts back a no-op so a later test never
        // writes into this instance's list.
        ClientPacketProxy.infinityRingSpawn = replies::add;
    }

    @AfterEach
    void stopListening() {
        ClientPacketProxy.infinityRingSpawn = packet -> { };
    }

    /**
     * Sends one request and expects the reply synchronously as the first caught packet; the reply
     * must echo the owner and the freshly drawn request id.
     */
    private S2CInfinityRingSpawnPack request(UUID owner, boolean save) {
        UUID request = UUID.randomUUID();
        replies.clear();
        NetworkRegistry.send(new C2SInfinityRingSpawnPack(owner, request, save), player);
        S2CInfinityRingSpawnPack reply = replies.get(0);
        assertEquals(List.of(owner, request), List.of(reply.owner(), reply.request()));
        return reply;
    }

    private boolean safeAt(double x, double y, double z, boolean loadChunks) {
        return new InfinityRingSpawnPoint(x, y, z, 0.0F, 0.0F).isSafe(level, player, loadChunks);
    }

    private void place(Block block, int x, int y, int z) {
        level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
    }

    @Test
    void theOwnerSavesASpawnPointAndReadsItBack() {
        S2CInfinityRingSpawnPack saved = request(player.getUUID(), true);
        // The stored point takes the player's position together with the yaw 90 and pitch 10 set
        // before each test.
        InfinityRingSpawnPoint point = new InfinityRingSpawnPoint(0.5, 64.0, 0.5, 90.0F, 10.0F);
        assertEquals(List.of(Result.SAVED, Optional.of(point)), List.of(saved.result(), saved.spawn()));

        // A status request made from a different height still reports the point saved earlier, so
        // a request with save false does not overwrite it.
        player.setPos(0.5, 80.0, 0.5);
        S2CInfinityRingSpawnPack status = request(player.getUUID(), false);
        assertEquals(List.of(Result.STATUS, Optional.of(point)), List.of(status.result(), status.spawn()));
    }

    @Test
    void othersAreDeniedAndUnsafePlacesAreNotStored() {
        // A request for an owner other than the sending player is denied, and nothing is stored
        // for the player.
        assertEquals(Result.DENIED, request(UUID.randomUUID(), true).result());
        assertEquals(Optional.empty(), request(player.getUUID(), false).spawn());

        // At y 70 the player floats above the floor, so the save is refused as unsafe and the
        // stored spawn stays empty.
        player.setPos(0.5, 70.0, 0.5);
        S2CInfinityRingSpawnPack unsafe = request(player.getUUID(), true);
        assertEquals(List.of(Result.UNSAFE, Optional.empty()), List.of(unsafe.result(), unsafe.spawn()));
        assertEquals(Optional.empty(), request(player.getUUID(), false).spawn());
    }

    @Test
    void noReplyWithoutBothChannelsOrAServerPlayer() {
        // A null player and a player whose S2C channel was removed both leave the reply list
        // empty.
        NetworkRegistry.send(new C2SInfinityRingSpawnPack(player.getUUID(), UUID.randomUUID(), false), null);
        player.connection.channels.remove(S2CInfinityRingSpawnPack.TYPE.id());
        NetworkRegistry.send(new C2SInfinityRingSpawnPack(player.getUUID(), UUID.randomUUID(), false), player);
        assertTrue(replies.isEmpty());
    }

    @Test
    void safetyRefusals() {
        assertTrue(safeAt(0.5, 64.0, 0.5, false));
        // NaN coordinates, an infinite yaw, a horizontal coordinate of 3.0E7 and the world's own
        // minimum and maximum heights are each refused.
        assertFalse(safeAt(Double.NaN, 64.0, 0.5, false));
        assertFalse(new InfinityRingSpawnPoint(0.5, 64.0, 0.5, Float.POSITIVE_INFINITY, 0.0F).isSafe(level, player, false));
        assertFalse(safeAt(3.0E7, 64.0, 0.5, false));
        assertFalse(safeAt(0.5, level.getMinY(), 0.5, false));
        assertFalse(safeAt(0.5, level.getMaxY(), 0.5, false));
        // Y 70 has no floor under it, and y 63.5 puts the feet inside the stone.
        assertFalse(safeAt(0.5, 70.0, 0.5, false));
        assertFalse(safeAt(0.5, 63.5, 0.5, false));

        // The same floor check at x 15.5 passes only when the check may load chunks.
        place(Blocks.STONE, 15, 63, 0);
        assertFalse(safeAt(15.5, 64.0, 0.5, false));
        assertTrue(safeAt(15.5, 64.0, 0.5, true));

        // Water at foot height and a magma floor both make the spot unsafe; the air placement
        // clears the feet space first so only the magma is tested.
        place(Blocks.WATER, 0, 64, 0);
        assertFalse(safeAt(0.5, 64.0, 0.5, false));
        place(Blocks.AIR, 0, 64, 0);
        place(Blocks.MAGMA_BLOCK, 0, 63, 0);
        assertFalse(safeAt(0.5, 64.0, 0.5, false));

        // With the border shrunk to 100 blocks across, x 60.5 lies outside it and is refused even
        // when chunks may be loaded.
        level.getWorldBorder().setSize(100.0);
        assertFalse(safeAt(60.5, 64.0, 0.5, true));
    }

    @Test
    void codecRoundTrips() {
        InfinityRingSpawnPoint point = new InfinityRingSpawnPoint(1.25, -3.0, 7.5, 45.0F, -20.0F);
        assertEquals(point, InfinityRingSpawnPoint.CODEC.parse(JsonOps.INSTANCE,
                InfinityRingSpawnPoint.CODEC.encodeStart(JsonOps.INSTANCE, point).getOrThrow()).getOrThrow());
        ByteBuf buffer = Unpooled.buffer();
        InfinityRingSpawnPoint.STREAM_CODEC.encode(buffer, point);
        assertEquals(point, InfinityRingSpawnPoint.STREAM_CODEC.decode(buffer));

        UUID owner = UUID.randomUUID();
        InfinityRingDimensions.SpawnPoints points = new InfinityRingDimensions.SpawnPoints(Map.of(owner, point));
        // Spawn points are stored as a JSON object keyed by the owner's UUID string, each value
        // holding x, y, z, yaw and pitch.
        assertEquals("{\"" + owner + "\":{\"x\":1.25,\"y\":-3.0,\"z\":7.5,\"yaw\":45.0,\"pitch\":-20.0}}",
                InfinityRingDimensions.SpawnPoints.CODEC.encodeStart(JsonOps.INSTANCE, points).getOrThrow().toString());
        // An object with only x fails to decode, because the other fields are missing.
        assertFalse(InfinityRingSpawnPoint.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString("{\"x\":1}")).result().isPresent());
    }
}
