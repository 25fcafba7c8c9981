/*
 * Declares the binding type for the vehicle registration layout. It holds the views that layout
 * exposes and stores the event handler and RegisterVehicleModel variables that a subclass sets
 * through the abstract setters. Static inflate and bind entry points all resolve to
 * R.layout.fragment_register_vehicle. Every overload without a component argument forwards to its
 * deprecated counterpart with DataBindingUtil's default component.
 */
package com.torreno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;
import com.torreno.android.custom.PhoneNumberTextInputEditText;
import com.torreno.android.fragments.RegisterVehicleFragment;

public abstract class FragmentRegisterVehicleBinding extends ViewDataBinding {

    /**
     * Held for use by subclass bindings; getEventHandler returns it exactly as stored, which may
     * be null.
     */
    @Bindable
    protected RegisterVehicleFragment.EventHandler mEventHandler;
    @NonNull
    public final CheckBox checkBoxPrivatePhone;
    @NonNull
    public final PhoneNumberTextInputEditText edtTxtEmail;
    @NonNull
    public final ImageView imgVw;
    @NonNull
    public final ImageView imgVw1;
    @Bindable
    protected RegisterVehicleFragment.RegisterVehicleModel mRegisterVehicleModel;
    @NonNull
    public final TextView txtVwEmergency;

    /**
     * _localFieldCount is the number of observed variables the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected FragmentRegisterVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxPrivatePhone
        , PhoneNumberTextInputEditText edtTxtEmail
        , ImageView imgVw
        , ImageView imgVw1
        , TextView txtVwEmergency
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxPrivatePhone = checkBoxPrivatePhone;
        this.edtTxtEmail = edtTxtEmail;
        this.imgVw = imgVw;
        this.imgVw1 = imgVw1;
        this.txtVwEmergency = txtVwEmergency;
    }
    public abstract void setEventHandler(@Nullable RegisterVehicleFragment.EventHandler eventHandler);
    @Nullable
    public RegisterVehicleFragment.EventHandler getEventHandler() {
        return mEventHandler;
    }
    public abstract void setRegisterVehicleModel(@Nullable RegisterVehicleFragment.RegisterVehicleModel registerVehicleModel);
    @Nullable
    public RegisterVehicleFragment.RegisterVehicleModel getRegisterVehicleModel() {
        return mRegisterVehicleModel;
    }
    @NonNull
    public static FragmentRegisterVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRegisterVehicleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_vehicle, null, false, component);
    }
    @NonNull
    public static FragmentRegisterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout is of this type.
        return (FragmentRegisterVehicleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_vehicle, root, attachToRoot, component);
    }
    public static FragmentRegisterVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterVehicleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from fragment_register_vehicle or the
        // cast fails.
        return (FragmentRegisterVehicleBinding)bind(bindingComponent, view, R.layout.fragment_register_vehicle);
    }
}
