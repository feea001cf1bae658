#version 330

#moj_import <minecraft:dynamictransforms.glsl>

in vec2 texCoord0;
in float age;
in float collapse;

out vec4 fragColor;

void main() {
    float radius = length(texCoord0 * 2.0 - 1.0);
    if (radius > 1.0) {
        discard;
    }
    float ring = smoothstep(0.5, 0.7, radius) * (1.0 - smoothstep(0.7, 1.0, radius));
    float pulse = 0.8 + 0.2 * sin(age * 0.3);
    vec3 glow = vec3(0.55, 0.25, 0.85) * ring * pulse * (1.0 - collapse);
    fragColor = vec4(glow, radius < 0.5 ? 1.0 : ring) * ColorModulator;
}
