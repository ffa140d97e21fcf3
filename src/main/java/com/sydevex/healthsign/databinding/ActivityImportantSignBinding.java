/*
 * Base type for the activity_important_sign binding. All static inflate and bind methods pass this
 * layout's id on to ViewDataBinding. The forms without a component use DataBindingUtil's default.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class ActivityImportantSignBinding extends ViewDataBinding {

    protected ActivityImportantSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityImportantSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Defaults the component and calls the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImportantSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates beneath root, attaching only when attachToRoot is true, and
        // returns the binding that matches this layout id.
        return (ActivityImportantSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_important_sign, root, attachToRoot, component);
    }

    public static ActivityImportantSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImportantSignBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching; the caller has to place the returned root.
        return (ActivityImportantSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_important_sign, null, false, component);
    }

    public static ActivityImportantSignBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImportantSignBinding bind(View view, Object component) {
        // Binds a view already inflated; the cast holds only when it came from
        // activity_important_sign.
        return (ActivityImportantSignBinding) bind(component, view, R.layout.activity_important_sign);
    }
}
