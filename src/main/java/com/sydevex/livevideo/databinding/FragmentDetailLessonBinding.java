/*
 * Supplies typed factories for the fragment_detail_lesson layout. Each inflate path calls
 * ViewDataBinding.inflateInternal with that layout id, and each bind path wraps an already
 * inflated view. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * before delegating to the deprecated ones, so there is one entry into the library, and its result
 * is cast to this abstract type.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

public abstract class FragmentDetailLessonBinding extends ViewDataBinding {

    /**
     * FragmentDetailLessonBindingImpl calls this with 0 local fields, as it observes nothing.
     */
    protected FragmentDetailLessonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentDetailLessonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailLessonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot false returns the view without adding it to root; the caller attaches it.
        return (FragmentDetailLessonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_lesson, root, attachToRoot, component);
    }

    public static FragmentDetailLessonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailLessonBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent yields a view that is not attached anywhere.
        return (FragmentDetailLessonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_lesson, null, false, component);
    }

    public static FragmentDetailLessonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailLessonBinding bind(View view, Object component) {
        // The view must have been inflated from fragment_detail_lesson for this cast to be valid.
        return (FragmentDetailLessonBinding) bind(component, view, R.layout.fragment_detail_lesson);
    }
}
