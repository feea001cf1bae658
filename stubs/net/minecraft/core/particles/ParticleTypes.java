// Stand-in for the game: the particle kinds the mod spawns.
package net.minecraft.core.particles;

/**
 * Unregistered here; the game registers each in its particle type registry.
 */
public final class ParticleTypes {
    public static final SimpleParticleType REVERSE_PORTAL = new SimpleParticleType("reverse_portal");
    public static final SimpleParticleType WITCH = new SimpleParticleType("witch");
    public static final SimpleParticleType END_ROD = new SimpleParticleType("end_rod");
    public static final SimpleParticleType CRIT = new SimpleParticleType("crit");
    public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>("block");

    private ParticleTypes() {
    }
}
