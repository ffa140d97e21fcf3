/*
 * Supplies static factories for layout layout_knowledge_rank_head that inflate it or bind an
 * existing view, typed to this abstract binding. Each overload without a component argument
 * retrieves DataBindingUtil's default component and forwards it. The deprecated overloads are the
 * ones that perform the ViewDataBinding calls with the layout id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutKnowledgeRankHeadBinding extends ViewDataBinding {

    protected LayoutKnowledgeRankHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutKnowledgeRankHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as calling the overload below with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeRankHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutKnowledgeRankHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_knowledge_rank_head, root, attachToRoot, component);
    }

    public static LayoutKnowledgeRankHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeRankHeadBinding inflate(LayoutInflater inflater, Object component) {
        // Passes null and false, so the inflated root is not added to any parent.
        return (LayoutKnowledgeRankHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_knowledge_rank_head, null, false, component);
    }

    public static LayoutKnowledgeRankHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeRankHeadBinding bind(View view, Object component) {
        // The cast narrows the inherited bind's ViewDataBinding result to this type.
        return (LayoutKnowledgeRankHeadBinding) bind(component, view, R.layout.layout_knowledge_rank_head);
    }
}
