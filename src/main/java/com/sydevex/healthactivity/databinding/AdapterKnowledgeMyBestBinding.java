/*
 * Creates the binding object for the adapter_knowledge_my_best layout. The overloads without a
 * component plug in DataBindingUtil's default component and call the ones that take a component.
 * Those pass this layout id to ViewDataBinding to inflate the layout or to bind an existing view,
 * then cast the result to this type.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class AdapterKnowledgeMyBestBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes 0 here and observes no fields.
     */
    protected AdapterKnowledgeMyBestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AdapterKnowledgeMyBestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeMyBestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterKnowledgeMyBestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_knowledge_my_best, root, attachToRoot, component);
    }

    public static AdapterKnowledgeMyBestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeMyBestBinding inflate(LayoutInflater inflater, Object component) {
        // There is no parent and no attaching, so the returned root is not yet in any view tree.
        return (AdapterKnowledgeMyBestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_knowledge_my_best, null, false, component);
    }

    public static AdapterKnowledgeMyBestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeMyBestBinding bind(View view, Object component) {
        return (AdapterKnowledgeMyBestBinding) bind(component, view, R.layout.adapter_knowledge_my_best);
    }
}
