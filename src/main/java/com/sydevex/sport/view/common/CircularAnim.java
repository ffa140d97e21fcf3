/*
 * Builds a full-screen reveal: fullActivity captures the activity and trigger view,
 * colorOrImageRes sets what the cover shows, and go runs it. go lays an ImageView over the whole
 * decor view and expands a circular reveal of it from the trigger's centre, calls the listener
 * when the circle is complete, then removes the cover one second later.
 */
package com.sydevex.sport.view.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A circle that grows from a view until it fills the screen, then hands over to the caller, who
 * usually opens the next screen; the cover goes away a moment later.
 */
public class CircularAnim {

    private static final long DURATION = 618;

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public static FullActivityBuilder fullActivity(Activity activity, View triggerView) {
        return new FullActivityBuilder(activity, triggerView);
    }

    public static class FullActivityBuilder {

        private final Activity activity;
        private final View triggerView;
        private int colorOrImageRes;

        FullActivityBuilder(Activity activity, View triggerView) {
            this.activity = activity;
            this.triggerView = triggerView;
        }

        public FullActivityBuilder colorOrImageRes(int colorOrImageRes) {
            this.colorOrImageRes = colorOrImageRes;
            return this;
        }

        public void go(final OnAnimationEndListener listener) {
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            int[] location = new int[2];
            triggerView.getLocationInWindow(location);
            // Window coordinates fit the cover because it fills the decor view, which spans the
            // window.
            int cx = location[0] + triggerView.getWidth() / 2;
            int cy = location[1] + triggerView.getHeight() / 2;
            final ImageView cover = new ImageView(activity);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cover.setImageResource(colorOrImageRes);
            decor.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Reaches the farthest corner: in a 1080x1920 decor with the centre at (540, 1800),
            // hypot(540, 1800) is about 1879.
            float radius = (float) Math.hypot(Math.max(cx, decor.getWidth() - cx), Math.max(cy, decor.getHeight() - cy));
            // Starts at half the trigger's width, so the circle first matches the trigger.
            Animator reveal = ViewAnimationUtils.createCircularReveal(cover, cx, cy, triggerView.getWidth() / 2f, radius);
            reveal.setDuration(DURATION);
            reveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener runs first, and the cover stays a further second so whatever it
                    // starts can appear beneath before the cover is removed.
                    listener.onAnimationEnd();
                    cover.postDelayed(() -> decor.removeView(cover), 1000);
                }
            });
            reveal.start();
        }
    }
}
