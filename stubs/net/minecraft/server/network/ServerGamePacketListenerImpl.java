// Stand-in for the game: a player's connection, which knows the mod channels its client opened
// (all registered ones when it connects).
package net.minecraft.server.network;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.extensions.ICommonPacketListener;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class ServerGamePacketListenerImpl implements ICommonPacketListener {
    public final Set<Identifier> channels = new HashSet<>(NetworkRegistry.channels().keySet());

    @Override
    public boolean hasChannel(Identifier id) {
        return channels.contains(id);
    }
}
