// Stand-in for the game: a translation, rotations and scale, as a display entity carries them; the
// stand-in keeps translation and scale.
package com.mojang.math;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class Transformation {
    private final Vector3f translation;
    private final Vector3f scale;

    public Transformation(@Nullable Vector3f translation, @Nullable Quaternionf leftRotation, @Nullable Vector3f scale,
                          @Nullable Quaternionf rightRotation) {
        this.translation = translation == null ? new Vector3f() : new Vector3f(translation);
        this.scale = scale == null ? new Vector3f(1.0F) : new Vector3f(scale);
    }

    public static Transformation identity() {
        return new Transformation(null, null, null, null);
    }

    public Vector3f getTranslation() {
        return new Vector3f(translation);
    }

    public Vector3f getScale() {
        return new Vector3f(scale);
    }
}
