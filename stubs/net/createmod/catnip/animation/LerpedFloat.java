// Stand-in for catnip's LerpedFloat: holds the value, with no animation.
package net.createmod.catnip.animation;

public class LerpedFloat {
    private float value;

    public float getValue() {
        return value;
    }

    public void setValueNoUpdate(double value) {
        this.value = (float) value;
    }
}
