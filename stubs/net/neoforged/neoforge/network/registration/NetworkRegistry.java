// Stand-in for NeoForge: the registered mod channels, and a stand-in connection between one client
// and the server: a sent packet is encoded by its channel's codec, decoded on the other side and
// handed to the handler there; a reply travels back the same way.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.extensions.ICommonPacketListener;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class NetworkRegistry {
    static final Map<Identifier, Channel<?>> CHANNELS = new LinkedHashMap<>();

    private NetworkRegistry() {
    }

    public static boolean hasChannel(ICommonPacketListener listener, Identifier id) {
        return CHANNELS.containsKey(id) && listener.hasChannel(id);
    }

    public static Map<Identifier, Channel<?>> channels() {
        return Collections.unmodifiableMap(CHANNELS);
    }

    /** Sends a packet to the side its channel leads to; the player is the sender seen there, if any. */
    public static void send(CustomPacketPayload payload, Player player) {
        deliver(CHANNELS.get(payload.type().id()), payload, player);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(Channel<T> channel, CustomPacketPayload payload, Player player) {
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        channel.codec().encode(buffer, (T) payload);
        channel.handler().handle(channel.codec().decode(buffer), new IPayloadContext() {
            @Override
            public Player player() {
                return player;
            }

            @Override
            public void reply(CustomPacketPayload reply) {
                send(reply, null);
            }
        });
    }

    public record Channel<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
                                                         IPayloadHandler<T> handler, boolean toServer, String version) {
    }
}
