/*
 * Pure helpers for black hole rendering that work from age in ticks and collapse progress: an
 * eased size, a culling box around that size, and both values packed into one int.
 */
package committee.nova.mods.avaritia.client.render.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

final class BlackHoleVisual {
    static final int FULL_BRIGHT = 0xF000F0;

    private BlackHoleVisual() {
    }

    static float size(float ageTicks, float collapseProgress) {
        float growth = Math.max(0.0F, Math.min(ageTicks / 14.0F, 1.0F));
        growth = growth * growth * (3.0F - 2.0F * growth);
        float eased = collapseProgress * collapseProgress * (3.0F - 2.0F * collapseProgress);
        // Both factors use a smoothstep curve. From age 14 onward with no collapse, size is 0.05 +
        // 1.58 = 1.63, and full collapse shrinks it to 1.63 × 0.06 ≈ 0.098.
        return (0.05F + 1.58F * growth) * (1.0F - 0.94F * eased);
    }

    static AABB bounds(Vec3 position, double renderSize) {
        double size = renderSize * 2.0 + 1.0;
        return AABB.ofSize(position, size, size, size);
    }

    static int timing(float ageTicks, float collapseProgress) {
        int age = Math.round(Math.min(ageTicks, 0xFF) * 128.0F);
        // Age is capped at 255 and multiplied by 128, so it fits the low 16 bits (at most 32640).
        // Collapse times 4096 is shifted above those bits.
        return age | Math.round(collapseProgress * 4096.0F) << 16;
    }
}
