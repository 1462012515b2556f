attribute vec4 aPosition;
attribute vec4 aTexCoord;
uniform mat4 uTexMatrix;
uniform vec2 uScale;
varying vec2 vTexCoord;

void main() {
    gl_Position = vec4(aPosition.xy * uScale, 0.0, 1.0);
    vTexCoord = (uTexMatrix * aTexCoord).xy;
}
