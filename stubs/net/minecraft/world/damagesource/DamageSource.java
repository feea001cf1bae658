// Stand-in for the game: the cause of damage.
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {
}
