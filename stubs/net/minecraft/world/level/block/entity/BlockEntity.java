// Stand-in for the game: the data a block keeps beside its state. The stand-in keeps none.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
