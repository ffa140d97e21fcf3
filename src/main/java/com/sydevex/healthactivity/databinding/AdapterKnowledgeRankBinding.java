/*
 * Makes the binding object for the adapter_knowledge_rank layout, either by inflating it or by
 * binding a view inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those call ViewDataBinding with this layout id and
 * cast the result to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class AdapterKnowledgeRankBinding extends ViewDataBinding {

    protected AdapterKnowledgeRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AdapterKnowledgeRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Follows LayoutInflater: with attachToRoot true the view joins root, and with false root
        // only lends layout parameters.
        return (AdapterKnowledgeRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_knowledge_rank, root, attachToRoot, component);
    }

    public static AdapterKnowledgeRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeRankBinding inflate(LayoutInflater inflater, Object component) {
        return (AdapterKnowledgeRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_knowledge_rank, null, false, component);
    }

    public static AdapterKnowledgeRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeRankBinding bind(View view, Object component) {
        // The view has to come from adapter_knowledge_rank, or the binding library rejects it.
        return (AdapterKnowledgeRankBinding) bind(component, view, R.layout.adapter_knowledge_rank);
    }
}
