/*
 * Gives typed access to the user menu layout. The static inflate and bind methods turn a
 * LayoutInflater or an existing view into a binding for R.layout.fragment_user_menu. A concrete
 * subclass fills the single rvMenu field through the protected constructor. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to their deprecated
 * counterparts, which hand the work to ViewDataBinding.
 */
package com.torreno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.android.R;

public abstract class FragmentUserMenuBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the RecyclerView that the subclass finds in the
     * inflated layout. It cannot be replaced afterwards.
     */
    @NonNull
    public final RecyclerView rvMenu;

    protected FragmentUserMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMenu = rvMenu;
    }

    @NonNull
    public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root and attachToRoot unchanged means the caller decides whether the inflated
        // view is added to the parent straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserMenuBinding>inflateInternal(inflater, R.layout.fragment_user_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view is inflated detached, so attachToRoot is fixed to false and the
        // caller must add the returned root view itself.
        return ViewDataBinding.<FragmentUserMenuBinding>inflateInternal(inflater, R.layout.fragment_user_menu, null, false, component);
    }

    public static FragmentUserMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_user_menu, because bind looks up
        // the binding for that layout id.
        return (FragmentUserMenuBinding)bind(component, view, R.layout.fragment_user_menu);
    }
}
