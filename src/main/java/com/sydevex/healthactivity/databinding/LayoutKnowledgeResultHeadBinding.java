/*
 * Typed binding for the layout_knowledge_result_head layout. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and casts the
 * result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutKnowledgeResultHeadBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete
     * subclass passes 0 because the layout has none.
     */
    protected LayoutKnowledgeResultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutKnowledgeResultHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeResultHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the mapper creates this binding type for this layout id.
        return (LayoutKnowledgeResultHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_knowledge_result_head, root, attachToRoot, component);
    }

    public static LayoutKnowledgeResultHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeResultHeadBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach the view, so the root's XML layout params
        // are not resolved against any container.
        return (LayoutKnowledgeResultHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_knowledge_result_head, null, false, component);
    }

    public static LayoutKnowledgeResultHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeResultHeadBinding bind(View view, Object component) {
        // Binds a view that is already inflated instead of creating a new one; the view must come
        // from this layout for the cast to hold.
        return (LayoutKnowledgeResultHeadBinding) bind(component, view, R.layout.layout_knowledge_result_head);
    }
}
