/*
 * Client-side receivers of the mod's server replies. Whoever sends an infinity ring spawn request
 * sets infinityRingSpawn to take the answer; by default a reply nobody waits for is ignored.
 */
package committee.nova.mods.avaritia.common.net;

import java.util.function.Consumer;

public final class ClientPacketProxy {
    public static Consumer<S2CInfinityRingSpawnPack> infinityRingSpawn = packet -> {
    };

    private ClientPacketProxy() {
    }
}
