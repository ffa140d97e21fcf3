/*
 * Abstract binding for the activity_upload_material layout, with no exposed views or variables.
 * The static factories inflate or bind that layout and hand back the concrete binding the library
 * builds. Each overload without a component forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

public abstract class ActivityUploadMaterialBinding extends ViewDataBinding {

    protected ActivityUploadMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityUploadMaterialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadMaterialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Whether the new view joins root immediately depends on attachToRoot.
        return (ActivityUploadMaterialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_material, root, attachToRoot, component);
    }

    public static ActivityUploadMaterialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadMaterialBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false attach mean the view stays detached and gets no parent layout
        // parameters.
        return (ActivityUploadMaterialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_material, null, false, component);
    }

    public static ActivityUploadMaterialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadMaterialBinding bind(View view, Object component) {
        // Wraps an existing activity_upload_material view instead of inflating a new one.
        return (ActivityUploadMaterialBinding) bind(component, view, R.layout.activity_upload_material);
    }
}
