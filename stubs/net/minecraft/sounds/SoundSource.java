// Stand-in for the game: the volume category of a sound.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER,
    HOSTILE
}
