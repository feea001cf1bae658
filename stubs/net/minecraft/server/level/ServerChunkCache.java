// Stand-in for the game: tells which chunks of a server level are loaded.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class ServerChunkCache {
    private final ServerLevel level;

    ServerChunkCache(ServerLevel level) {
        this.level = level;
    }

    public boolean hasChunk(int x, int z) {
        return level.hasChunkAt(new BlockPos(x << 4, 0, z << 4));
    }
}
