/*
 * Abstract binding for activity_unregister_account that exposes the contact TextView and holds one
 * bindable variable, the title view model. Callers set the model through setTitleViewModel, which
 * the subclass implements to mark it dirty and schedule a rebind. getTitleViewModel returns
 * whatever was last set. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.other.R;

public abstract class ActivityUnregisterAccountBinding extends ViewDataBinding {

    public final TextView contact;
    /**
     * Written only by the subclass setter; stays null until a model is set.
     */
    @Bindable
    protected ITitleLayoutNew mTitleViewModel;

    protected ActivityUnregisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView contact
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the subclass, which passes the view from slot 2 of its mapped array.
        this.contact = contact;
    }

    /**
     * The subclass also routes setVariable with BR.titleViewModel to this method.
     */
    public abstract void setTitleViewModel(ITitleLayoutNew titleViewModel);

    public ITitleLayoutNew getTitleViewModel() {
        // Returns the stored reference without causing any binding work.
        return mTitleViewModel;
    }

    public static ActivityUnregisterAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attaches to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnregisterAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityUnregisterAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unregister_account, root, attachToRoot, component);
    }

    public static ActivityUnregisterAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnregisterAccountBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the caller places the returned root.
        return (ActivityUnregisterAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unregister_account, null, false, component);
    }

    public static ActivityUnregisterAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnregisterAccountBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from activity_unregister_account.
        return (ActivityUnregisterAccountBinding) bind(component, view, R.layout.activity_unregister_account);
    }
}
