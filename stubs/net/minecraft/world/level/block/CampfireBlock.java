// Stand-in for the game: a campfire; the stand-in's campfires are always lit.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlock extends Block {
    public CampfireBlock(Properties properties) {
        super(properties);
    }

    public static boolean isLitCampfire(BlockState state) {
        return state.getBlock() instanceof CampfireBlock;
    }
}
