#version 330

#moj_import <minecraft:dynamictransforms.glsl>
#moj_import <minecraft:projection.glsl>

in vec3 Position;
in vec2 UV0;
in ivec2 UV1;

out vec2 texCoord0;
out float age;
out float collapse;

void main() {
    gl_Position = ProjMat * ModelViewMat * vec4(Position, 1.0);
    texCoord0 = UV0;
    // The overlay coordinates carry the packed timing: age times 128, then collapse times 4096.
    age = float(UV1.x) / 128.0;
    collapse = float(UV1.y) / 4096.0;
}
