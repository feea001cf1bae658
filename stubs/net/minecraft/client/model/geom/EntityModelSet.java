// Stand-in for the game's renderer: bakes model layers; it knows the chest, as one 14-pixel box.
package net.minecraft.client.model.geom;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class EntityModelSet {
    public ModelPart bakeLayer(ModelLayerLocation layer) {
        if (!layer.equals(ModelLayers.CHEST)) throw new IllegalArgumentException("No model for " + layer);
        return new ModelPart(List.of(new AABB(1 / 16.0, 0.0, 1 / 16.0, 15 / 16.0, 14 / 16.0, 15 / 16.0)));
    }
}
