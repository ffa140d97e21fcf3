/*
 * Draws the items as plain centred text and moves them only while a finger drags. On release it
 * jumps straight to the nearest item, so there is no fling, no settling animation and no scrolling
 * state besides idle and dragging, unlike the library's WheelPicker, which keeps scrolling after a
 * fling.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AigeStudio's WheelPicker (not served): a vertical wheel of items, the selected one
 * in the middle. Dragging turns the wheel; on release it settles on the nearest item and tells the
 * listener. Only the members the app calls.
 */
public class WheelPicker extends View {

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private List<?> data = new ArrayList<>();
    private int visibleItemCount = 7;
    private boolean atmospheric;
    private int selected;
    private float offset;
    private float lastY;
    private OnWheelChangeListener listener;

    /**
     * The attribute set goes only to View: item height and text size are fixed here, whereas the
     * library's WheelPicker reads its own wheel attributes from XML.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        this.data = data;
        selected = Math.min(selected, Math.max(0, data.size() - 1));
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    /** Items fade the further they are from the middle. */
    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        selected = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItemCount, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = middle + (i - selected) * itemHeight + offset;
            float distance = Math.abs(y - middle) / itemHeight;
            if (distance > visibleItemCount / 2f + 1) {
                continue;
            }
            int alpha = atmospheric ? (int) Math.max(40, 255 - distance * 60) : 255;
            paint.setColor(i == selected ? Color.argb(alpha, 0x2A, 0x8C, 0xF0) : Color.argb(alpha, 0x66, 0x66, 0x66));
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (listener != null) {
                    listener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // the wheel stops at its first and last items
                offset = Math.max(-(data.size() - 1 - selected) * itemHeight, Math.min(selected * itemHeight, offset));
                if (listener != null) {
                    listener.onWheelScrolled((int) offset);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-offset / itemHeight);
                setSelectedItemPosition(selected + moved);
                if (listener != null) {
                    if (moved != 0) {
                        listener.onWheelSelected(selected);
                    }
                    listener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
