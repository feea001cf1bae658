// Stand-in for the game: a player's game mode and block breaking. Outside creative, breaking removes
// the block, runs the held item's mine-block hook, then pops the block's drops, as the game does.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private GameType gameType = GameType.SURVIVAL;

    ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public GameType getGameModeForPlayer() {
        return gameType;
    }

    public void changeGameModeForPlayer(GameType gameType) {
        this.gameType = gameType;
    }

    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.level();
        BlockState state = level.getBlockState(pos);
        if (state.getDestroySpeed(level, pos) < 0.0F || !level.removeBlock(pos, false)) return false;
        if (!player.isCreative()) {
            player.getMainHandItem().mineBlock(level, state, pos, player);
            Block.getDrops(state, level, pos, null).forEach(drop -> Block.popResource(level, pos, drop));
        }
        return true;
    }
}
