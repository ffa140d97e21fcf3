package com.sydevex.sport.view.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The stop button of a live track, which acts on a long press only, so that a brush of the
 * finger does not end the track.
 */
public class LongPressImageView extends AppCompatImageView {

    public LongPressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
