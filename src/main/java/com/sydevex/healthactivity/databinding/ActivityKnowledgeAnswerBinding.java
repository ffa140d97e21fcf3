/*
 * Typed entry points for inflating or attaching the activity_knowledge_answer layout. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin calls ViewDataBinding with this layout's id and casts the
 * result to this type. The Impl subclass carries the per-view work.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityKnowledgeAnswerBinding extends ViewDataBinding {

    protected ActivityKnowledgeAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityKnowledgeAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledgeAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when the binding built for this layout id is of this type; any
        // other type throws ClassCastException.
        return (ActivityKnowledgeAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_answer, root, attachToRoot, component);
    }

    public static ActivityKnowledgeAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledgeAnswerBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must place
        // itself.
        return (ActivityKnowledgeAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_answer, null, false, component);
    }

    public static ActivityKnowledgeAnswerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledgeAnswerBinding bind(View view, Object component) {
        return (ActivityKnowledgeAnswerBinding) bind(component, view, R.layout.activity_knowledge_answer);
    }
}
