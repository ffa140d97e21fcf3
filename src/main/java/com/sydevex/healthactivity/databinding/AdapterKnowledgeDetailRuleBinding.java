/*
 * Supplies the binding object for the adapter_knowledge_detail_rule layout. Overloads without a
 * component use DataBindingUtil's default component and defer to the overloads that take one.
 * Inflation reaches ViewDataBinding.inflateInternal and binding an existing view reaches
 * ViewDataBinding's bind, both with this layout id, and each returns the concrete subclass as this
 * type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class AdapterKnowledgeDetailRuleBinding extends ViewDataBinding {

    /**
     * The subclass fixes the local field count; it passes 0, and it tracks no observables.
     */
    protected AdapterKnowledgeDetailRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AdapterKnowledgeDetailRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeDetailRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterKnowledgeDetailRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_knowledge_detail_rule, root, attachToRoot, component);
    }

    public static AdapterKnowledgeDetailRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeDetailRuleBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attaching, the caller is responsible for adding the returned
        // root to a view tree.
        return (AdapterKnowledgeDetailRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_knowledge_detail_rule, null, false, component);
    }

    public static AdapterKnowledgeDetailRuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeDetailRuleBinding bind(View view, Object component) {
        // The view must come from adapter_knowledge_detail_rule, otherwise the binding library
        // rejects it.
        return (AdapterKnowledgeDetailRuleBinding) bind(component, view, R.layout.adapter_knowledge_detail_rule);
    }
}
