// Stand-in for the game: the damage causes a level hands out.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource fellOutOfWorld() {
        return new DamageSource("outOfWorld");
    }
}
