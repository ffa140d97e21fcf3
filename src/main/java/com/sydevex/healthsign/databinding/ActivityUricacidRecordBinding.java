/*
 * Gives typed access to the activity_uricacid_record layout through the data binding library. Each
 * static entry point either inflates that layout or attaches to a view already inflated from it,
 * casting the result to this type. The overloads lacking a component pass DataBindingUtil's
 * default component to the deprecated overloads that accept one explicitly.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivityUricacidRecordBinding extends ViewDataBinding {

    protected ActivityUricacidRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityUricacidRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUricacidRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Layout parameters come from the parent if one is given; the view is added to that parent
        // only when attachToRoot is true.
        return (ActivityUricacidRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_uricacid_record, root, attachToRoot, component);
    }

    public static ActivityUricacidRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUricacidRecordBinding inflate(LayoutInflater inflater, Object component) {
        // The tree is built without a parent, so the caller must attach its root.
        return (ActivityUricacidRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_uricacid_record, null, false, component);
    }

    public static ActivityUricacidRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUricacidRecordBinding bind(View view, Object component) {
        // Works only for a view whose layout is activity_uricacid_record, because the cast to this
        // type depends on it.
        return (ActivityUricacidRecordBinding) bind(component, view, R.layout.activity_uricacid_record);
    }
}
