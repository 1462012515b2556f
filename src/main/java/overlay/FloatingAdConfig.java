/*
 * Holds where the floating ad docks, defaulting to the LEFT edge with zero offset, and its size,
 * defaulting to 64.
 */
package overlay;

public class FloatingAdConfig {
    public enum Edge {
        LEFT, TOP, RIGHT, BOTTOM;

        public float offset = 0.0F;
    }

    public Edge edge;
    public float size;

    public FloatingAdConfig() {
        Edge left = Edge.LEFT;
        left.offset = 0.0F;
        this.edge = left;
        this.size = 64f;
    }
}
