package org.achartengine.renderer.support;

/**
 * Stand-in for achartengine's fork (not served): how a clicked point shows, in its own colour, in
 * a box with its text, or both.
 */
public enum SupportSelectedChartType {
    SHOW_DIFF_COLOR, SHOW_BOX, BOTH
}
