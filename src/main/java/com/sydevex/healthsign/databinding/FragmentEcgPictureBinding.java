/*
 * Gives typed access to the fragment_ecg_picture layout and to six of its views: two images, a
 * relative layout and three text views. The constructor stores each view reference once in a final
 * public field, and callers use these fields instead of looking the views up. The static methods
 * inflate the layout or attach to a view already inflated from it, returning the result cast to
 * this type. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class FragmentEcgPictureBinding extends ViewDataBinding {

    /**
     * Set only by the constructor from views the subclass takes out of its mapped array; they stay
     * fixed for the life of the binding.
     */
    public final ImageView photo;
    public final ImageView photo2;
    public final RelativeLayout rlPic2;
    public final TextView tvDesc;
    public final TextView tvSource;
    public final TextView tvTime;

    /**
     * The parameter order is positional, so a subclass passing views in a different order would
     * fill the wrong fields.
     */
    protected FragmentEcgPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView photo
            , ImageView photo2
            , RelativeLayout rlPic2
            , TextView tvDesc
            , TextView tvSource
            , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.photo2 = photo2;
        this.rlPic2 = rlPic2;
        this.tvDesc = tvDesc;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
    }

    public static FragmentEcgPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEcgPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A given parent supplies layout parameters; the view is attached to it only when
        // attachToRoot is true.
        return (FragmentEcgPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ecg_picture, root, attachToRoot, component);
    }

    public static FragmentEcgPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEcgPictureBinding inflate(LayoutInflater inflater, Object component) {
        // Builds the tree with no parent, leaving the caller to attach the root.
        return (FragmentEcgPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ecg_picture, null, false, component);
    }

    public static FragmentEcgPictureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEcgPictureBinding bind(View view, Object component) {
        // The view must have been inflated from fragment_ecg_picture for the cast and view lookups
        // to hold.
        return (FragmentEcgPictureBinding) bind(component, view, R.layout.fragment_ecg_picture);
    }
}
