package com.sydevex.baseframework.util;

/**
 * Told which value of a chart was tapped.
 */
public interface OnChartClick {
    void onClick(int position);
}
