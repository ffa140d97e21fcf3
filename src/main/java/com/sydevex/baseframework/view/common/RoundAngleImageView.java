/*
 * Clips the canvas to a rounded rectangle the size of the view before ImageView draws its content,
 * so the image gets rounded corners; the two setters give the horizontal and vertical corner
 * radii.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners of the given width and height.
 */
public class RoundAngleImageView extends AppCompatImageView {

    /**
     * Horizontal corner radius in pixels; when both radii are zero (the default), the corners stay
     * square.
     */
    private int roundWidth;
    private int roundHeight;
    private final Path clip = new Path();

    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setRoundHeight(int roundHeight) {
        this.roundHeight = roundHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw so the clip follows the view's current size; a radius
        // set later shows only at the next draw.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), roundWidth, roundHeight, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
