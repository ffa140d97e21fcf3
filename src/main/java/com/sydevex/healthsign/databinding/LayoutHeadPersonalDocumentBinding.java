/*
 * Gives typed access to the layout_head_personal_document layout through the data binding library.
 * Each static method inflates that layout or attaches to a view already built from it and returns
 * the result cast to this type. The component-free overloads pass DataBindingUtil's default
 * component to the deprecated overloads that take one, and those make the library calls.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

public abstract class LayoutHeadPersonalDocumentBinding extends ViewDataBinding {

    protected LayoutHeadPersonalDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutHeadPersonalDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadPersonalDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a parent, layout parameters come from it; the inflated view is added to it only if
        // attachToRoot is true.
        return (LayoutHeadPersonalDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_head_personal_document, root, attachToRoot, component);
    }

    public static LayoutHeadPersonalDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadPersonalDocumentBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attachment, so the caller receives a detached tree to place itself.
        return (LayoutHeadPersonalDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_head_personal_document, null, false, component);
    }

    public static LayoutHeadPersonalDocumentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadPersonalDocumentBinding bind(View view, Object component) {
        // The cast to this type is valid only for a view inflated from
        // layout_head_personal_document.
        return (LayoutHeadPersonalDocumentBinding) bind(component, view, R.layout.layout_head_personal_document);
    }
}
