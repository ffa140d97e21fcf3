/*
 * Gives the binding object for the adapter_knowledge_detail_rule_luck layout, either by inflating
 * it or by binding to a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component, which is null unless the app set one. It forwards to the
 * overload that takes the component, where ViewDataBinding does the work for this layout id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class AdapterKnowledgeDetailRuleLuckBinding extends ViewDataBinding {

    protected AdapterKnowledgeDetailRuleLuckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AdapterKnowledgeDetailRuleLuckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeDetailRuleLuckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // still supplies layout parameters.
        return (AdapterKnowledgeDetailRuleLuckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_knowledge_detail_rule_luck, root, attachToRoot, component);
    }

    public static AdapterKnowledgeDetailRuleLuckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeDetailRuleLuckBinding inflate(LayoutInflater inflater, Object component) {
        return (AdapterKnowledgeDetailRuleLuckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_knowledge_detail_rule_luck, null, false, component);
    }

    public static AdapterKnowledgeDetailRuleLuckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeDetailRuleLuckBinding bind(View view, Object component) {
        // Throws in the binding library if the view was not built from this layout.
        return (AdapterKnowledgeDetailRuleLuckBinding) bind(component, view, R.layout.adapter_knowledge_detail_rule_luck);
    }
}
