package com.sydevex.healthsign.healthTool.heartjump;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart point with the text it stands for.
 */
public class MyEntry extends Entry {

    public MyEntry(float x, float y, String text) {
        super(x, y, text);
    }
}
