/*
 * Gives typed entry points that inflate or bind the item_personal_recommend_medicines layout as
 * this binding type. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin makes the one library call with the layout id and
 * casts the result.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ItemPersonalRecommendMedicinesBinding extends ViewDataBinding {

    protected ItemPersonalRecommendMedicinesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is how many observable fields the subclass tracks;
        // ItemPersonalRecommendMedicinesBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemPersonalRecommendMedicinesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalRecommendMedicinesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, the new view is added to root; if false, root only supplies
        // layout parameters.
        return (ItemPersonalRecommendMedicinesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_recommend_medicines, root, attachToRoot, component);
    }

    public static ItemPersonalRecommendMedicinesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalRecommendMedicinesBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attach, the view comes back detached.
        return (ItemPersonalRecommendMedicinesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_recommend_medicines, null, false, component);
    }

    public static ItemPersonalRecommendMedicinesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalRecommendMedicinesBinding bind(View view, Object component) {
        // Wraps a view that is already inflated instead of creating one.
        return (ItemPersonalRecommendMedicinesBinding) bind(component, view, R.layout.item_personal_recommend_medicines);
    }
}
