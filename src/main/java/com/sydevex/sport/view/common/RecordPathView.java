/*
 * Keeps its own copy of the points and redraws on each setPoints; onDraw maps them onto a square
 * of side min(width, height) minus two margins, with one scale for both axes and north up, then
 * marks the first point green and the last red.
 */
package com.sydevex.sport.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.sydevex.baseframework.common.map.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a recorded path, scaled to fit the view, with its start and end marked.
 */
public class RecordPathView extends View {

    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<LatLng> points = new ArrayList<>();

    public RecordPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        line.setColor(0xff00ffa8);
    }

    public void setPoints(List<LatLng> path) {
        points.clear();
        if (path != null) {
            points.addAll(path);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing to draw; start would also stay null below.
        if (points.isEmpty()) {
            return;
        }
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        float margin = 24 * getResources().getDisplayMetrics().density;
        // The larger of the two extents, so the path keeps its shape; the floor of 1e-6 avoids
        // dividing by zero for a single point.
        double span = Math.max(Math.max(maxLat - minLat, maxLng - minLng), 1e-6);
        double scale = Math.min(getWidth(), getHeight()) - 2 * margin;
        Path path = new Path();
        float[] start = null;
        float[] end = null;
        for (LatLng p : points) {
            // x grows with longitude, y with falling latitude: with margin 24, scale 252 and span
            // 0.01, a point 0.005 east of minLng and at maxLat sits at (150, 24).
            end = new float[]{(float) (margin + (p.longitude - minLng) / span * scale), (float) (margin + (maxLat - p.latitude) / span * scale)};
            if (start == null) {
                start = end;
                path.moveTo(end[0], end[1]);
            } else {
                path.lineTo(end[0], end[1]);
            }
        }
        canvas.drawPath(path, line);
        dot.setColor(Color.rgb(0x2E, 0x9E, 0x4F));
        canvas.drawCircle(start[0], start[1], margin / 3, dot);
        dot.setColor(Color.rgb(0xD9, 0x30, 0x25));
        canvas.drawCircle(end[0], end[1], margin / 3, dot);
    }
}
