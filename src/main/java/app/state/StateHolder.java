/*
 * Holds one State reference fixed at construction, beside an int constant ZERO.
 */
package app.state;

public final class StateHolder {
    public static final int ZERO = 0;
    public final State state;


    public StateHolder(State state) {
        this.state = state;
    }
}
