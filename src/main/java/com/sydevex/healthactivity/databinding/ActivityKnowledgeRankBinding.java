/*
 * Factory methods that inflate the activity_knowledge_rank layout, or attach to an existing view
 * of it, and return this binding type. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones that take an explicit component. Those pass the
 * layout id to ViewDataBinding and cast what comes back.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityKnowledgeRankBinding extends ViewDataBinding {

    protected ActivityKnowledgeRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityKnowledgeRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledgeRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityKnowledgeRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_rank, root, attachToRoot, component);
    }

    public static ActivityKnowledgeRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledgeRankBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the returned root.
        return (ActivityKnowledgeRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_rank, null, false, component);
    }

    public static ActivityKnowledgeRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledgeRankBinding bind(View view, Object component) {
        // Looks the view up through ViewDataBinding's static bind with this layout id; the cast
        // fails with ClassCastException if the binding found is of another type.
        return (ActivityKnowledgeRankBinding) bind(component, view, R.layout.activity_knowledge_rank);
    }
}
