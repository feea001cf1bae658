#version 330

#moj_import <minecraft:dynamictransforms.glsl>
#moj_import <minecraft:projection.glsl>

in vec3 Position;
in vec4 Color;
in vec2 UV0;
in ivec2 UV1;
in ivec2 UV2;

uniform sampler2D Sampler1;
uniform sampler2D Sampler2;

out vec4 vertexColor;
out vec2 texCoord0;

void main() {
    gl_Position = ProjMat * ModelViewMat * vec4(Position, 1.0);
    vec4 overlay = texelFetch(Sampler1, UV1, 0);
    vertexColor = vec4(mix(overlay.rgb, Color.rgb, overlay.a), Color.a) * texelFetch(Sampler2, UV2 / 16, 0);
    texCoord0 = UV0;
}
