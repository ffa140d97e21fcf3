/*
 * Exposes static factories that inflate layout layout_knowledge_my_best_head, or bind an existing
 * view of it, and return this abstract binding type. Overloads missing a component obtain
 * DataBindingUtil's default and pass it to the component-taking overloads. Those call
 * ViewDataBinding with the layout id and downcast the result.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutKnowledgeMyBestHeadBinding extends ViewDataBinding {

    /**
     * Arguments pass unchanged to ViewDataBinding, which keeps the component, the root view and
     * the count of observable field slots.
     */
    protected LayoutKnowledgeMyBestHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutKnowledgeMyBestHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeMyBestHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutKnowledgeMyBestHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_knowledge_my_best_head, root, attachToRoot, component);
    }

    public static LayoutKnowledgeMyBestHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeMyBestHeadBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent, so nothing is attached and no parent-derived layout
        // parameters are applied to the root.
        return (LayoutKnowledgeMyBestHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_knowledge_my_best_head, null, false, component);
    }

    public static LayoutKnowledgeMyBestHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeMyBestHeadBinding bind(View view, Object component) {
        return (LayoutKnowledgeMyBestHeadBinding) bind(component, view, R.layout.layout_knowledge_my_best_head);
    }
}
