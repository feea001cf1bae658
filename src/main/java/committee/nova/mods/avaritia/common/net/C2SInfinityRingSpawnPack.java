/*
 * Carries a client's infinity ring spawn request to the server and answers it. The server decodes
 * owner, request and save in a fixed order. It then checks that the sender is a server player
 * whose connection has both the request and reply channels. If so, it sends back on the same
 * context whatever payload InfinityRingDimensions.handleSpawnRequest builds.
 */
package committee.nova.mods.avaritia.common.net;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.common.dimension.InfinityRingDimensions;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.extensions.ICommonPacketListener;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public record C2SInfinityRingSpawnPack(UUID owner, UUID request, boolean save) implements CustomPacketPayload {
    public static final Type<C2SInfinityRingSpawnPack> TYPE = new Type<>(Const.rl("c2s_infinity_ring_spawn"));
    /**
     * Field order here is the wire order: two UUIDs, then one boolean, fed to the record
     * constructor in that same parameter order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, C2SInfinityRingSpawnPack> STREAM_CODEC = StreamCodec.composite(
        UUIDUtil.STREAM_CODEC, C2SInfinityRingSpawnPack::owner,
        UUIDUtil.STREAM_CODEC, C2SInfinityRingSpawnPack::request,
        ByteBufCodecs.BOOL, C2SInfinityRingSpawnPack::save,
        C2SInfinityRingSpawnPack::new
    );

    /**
     * True only when the connection has registered both this channel and the reply channel, so
     * handle never replies to a client that cannot decode the answer.
     */
    public static boolean supported(final ICommonPacketListener listener) {
        return NetworkRegistry.hasChannel(listener, TYPE.id())
            && NetworkRegistry.hasChannel(listener, S2CInfinityRingSpawnPack.TYPE.id());
    }

    public static void handle(final C2SInfinityRingSpawnPack packet, final IPayloadContext context) {
        // A packet that arrives without a server player, or over a connection lacking either
        // channel, is dropped with no reply.
        if (!(context.player() instanceof ServerPlayer player) || !supported(player.connection)) return;
        context.reply(InfinityRingDimensions.handleSpawnRequest(player, packet));
    }

    @Override
    public Type<C2SInfinityRingSpawnPack> type() {
        return TYPE;
    }
}
