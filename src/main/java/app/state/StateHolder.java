/*
 * Wraps one StateData reference that cannot be reassigned after construction.
 */
package app.state;

import app.data.StateData;

public final class StateHolder {
    public final StateData state;

    public StateHolder(StateData state) {
        this.state = state;
    }
}
