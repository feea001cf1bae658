// Stand-in for the game: a value in named binary data.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
