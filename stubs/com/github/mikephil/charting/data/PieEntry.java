// Stand-in for MPAndroidChart (not served here): PieEntry, one slice value with the data the
// caller attaches to it (no label).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }
}
