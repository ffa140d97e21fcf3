/*
 * Lets the last child be dragged left by up to the width of the first child, which it then
 * uncovers. onInterceptTouchEvent records the down point and the starting offset, and claims the
 * gesture once a horizontal move passes the touch slop. onTouchEvent then follows the finger and,
 * on release, snaps the row fully open or shut. Both click listeners set in onFinishInflate close
 * the row before doing anything else.
 */
package com.sydevex.sport.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose content (its last child) slides left to uncover the delete button behind it (its
 * first child). A tap on the button deletes; a tap on the content closes an open row, else opens
 * the row's item.
 */
public class SwipeDeleteItem extends FrameLayout {

    public interface DragListener {
        void onDelete();

        void onContentClick();
    }

    /**
     * A horizontal move must pass this many pixels before the row takes the gesture from its
     * children, so small jitters still count as taps.
     */
    private final int touchSlop;
    private DragListener dragListener;
    private View content;
    private View delete;
    private float downX;
    /**
     * Holding the offset at touch-down lets a drag on an open row continue from -width instead of
     * jumping back to 0.
     */
    private float startTranslation;
    private boolean dragging;

    public SwipeDeleteItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        delete = getChildAt(0);
        // With a single child, delete and content are the same view.
        content = getChildAt(getChildCount() - 1);
        delete.setOnClickListener(v -> {
            close();
            if (dragListener != null) {
                dragListener.onDelete();
            }
        });
        content.setOnClickListener(v -> {
            if (content.getTranslationX() != 0) {
                close();
            } else if (dragListener != null) {
                dragListener.onContentClick();
            }
        });
    }

    public void close() {
        content.setTranslationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            startTranslation = content.getTranslationX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            // Stops a scrolling parent, such as a list, from taking back the gesture once the row
            // is dragging.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps the offset to the range from minus the button width to 0. For example, with width
        // 200, a start of -200 and a finger moved +50, the offset is -150.
        float offset = Math.max(-delete.getWidth(), Math.min(0, startTranslation + event.getX() - downX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row snaps open only past halfway. With width 200, an offset of -150 goes to
                // -200 and an offset of -80 goes back to 0.
                content.setTranslationX(offset < -delete.getWidth() / 2f ? -delete.getWidth() : 0);
                break;
            default:
                break;
        }
        return true;
    }
}
