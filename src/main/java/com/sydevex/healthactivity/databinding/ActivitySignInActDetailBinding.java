/*
 * Static factories that give callers an ActivitySignInActDetailBinding for
 * activity_sign_in_act_detail, by inflating that layout or binding an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding with the layout id and cast the returned binding.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivitySignInActDetailBinding extends ViewDataBinding {

    protected ActivitySignInActDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Hands the binding component, root view and local field count straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySignInActDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInActDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySignInActDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_act_detail, root, attachToRoot, component);
    }

    public static ActivitySignInActDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInActDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and does not attach, so the root is returned detached and
        // the caller must place it.
        return (ActivitySignInActDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_act_detail, null, false, component);
    }

    public static ActivitySignInActDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInActDetailBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast throws if its binding is another type.
        return (ActivitySignInActDetailBinding) bind(component, view, R.layout.activity_sign_in_act_detail);
    }
}
