// Stand-in for NeoForge: a connection that knows which mod channels its other side opened.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.resources.Identifier;

public interface ICommonPacketListener {
    boolean hasChannel(Identifier id);
}
