package org.achartengine.chart;

/**
 * Stand-in for achartengine's fork (not served): the marker drawn at each point of a series;
 * DASH_LINE and RECTANGLE are the fork's.
 */
public enum PointStyle {
    X, CIRCLE, TRIANGLE, SQUARE, DIAMOND, POINT, DASH_LINE, RECTANGLE
}
