// Stand-in for Power Grid's switched wire.
package org.patryk3211.powergrid.electricity.sim;

public class SwitchedWire {
    private boolean state;

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
