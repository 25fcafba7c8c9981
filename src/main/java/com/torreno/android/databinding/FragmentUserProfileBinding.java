/*
 * Declares the typed binding for the user profile form. It holds twelve view fields plus two
 * bindable variables, an EventHandler and a UserModel, which the concrete subclass stores and
 * observes. Callers get an instance through inflate or bind and then call setUserModel and
 * setEventHandler. The abstract setters let the subclass mark what changed and schedule a rebind,
 * while the getters here just return the stored values, which stay null until set.
 */
package com.torreno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;
import com.torreno.android.fragments.UserProfileFragment.EventHandler;
import com.torreno.android.fragments.UserProfileFragment.UserModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
    /**
     * Read by the subclass when a click happens, to dispatch the submit and history actions. It is
     * written only by setEventHandler.
     */
    @Bindable
    protected EventHandler mEventHandler;
    /**
     * Supplies every value shown in the form and receives the values the user edits. It is written
     * through setUserModel so that the subclass can register it for change notifications.
     */
    @Bindable
    protected UserModel mUserModel;
    @NonNull
    public final TextInputLayout altPhoneWrapper;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CheckBox checkBoxPrivatePhone;
    @NonNull
    public final TextInputLayout emailWrapper;
    @NonNull
    public final TextInputLayout nameWrappper;
    @NonNull
    public final TextInputLayout phoneWrapper;
    @NonNull
    public final RadioButton radioFemale;
    @NonNull
    public final RadioGroup radioGender;
    @NonNull
    public final RadioButton radioMale;
    @NonNull
    public final TextView textVwEmPhoneIcon;
    @NonNull
    public final TextView textVwGender;
    @NonNull
    public final TextView textVwPhoneIcon;

    /**
     * The parameter order must match the casts in the subclass constructor, which passes the views
     * by array index. Swapping two arguments of the same type, such as the TextInputLayouts, would
     * still compile but wire the wrong view to the field.
     */
    protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout altPhoneWrapper, Button btnSubmit, CheckBox checkBoxPrivatePhone,
            TextInputLayout emailWrapper, TextInputLayout nameWrappper,
            TextInputLayout phoneWrapper, RadioButton radioFemale, RadioGroup radioGender,
            RadioButton radioMale, TextView textVwEmPhoneIcon, TextView textVwGender,
            TextView textVwPhoneIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.altPhoneWrapper = altPhoneWrapper;
        this.btnSubmit = btnSubmit;
        this.checkBoxPrivatePhone = checkBoxPrivatePhone;
        this.emailWrapper = emailWrapper;
        this.nameWrappper = nameWrappper;
        this.phoneWrapper = phoneWrapper;
        this.radioFemale = radioFemale;
        this.radioGender = radioGender;
        this.radioMale = radioMale;
        this.textVwEmPhoneIcon = textVwEmPhoneIcon;
        this.textVwGender = textVwGender;
        this.textVwPhoneIcon = textVwPhoneIcon;
    }

    /**
     * The subclass stores the handler and requests a rebind. Null is accepted and makes later
     * clicks do nothing.
     */
    public abstract void setEventHandler(@Nullable EventHandler eventHandler);

    @Nullable
    public EventHandler getEventHandler() {
        return mEventHandler;
    }

    /**
     * Besides storing the model, the subclass registers it for change notifications, so later
     * changes reported by the model refresh the form.
     */
    public abstract void setUserModel(@Nullable UserModel userModel);

    @Nullable
    public UserModel getUserModel() {
        return mUserModel;
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached and no parent layout
        // params are applied to it.
        return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
    }

    public static FragmentUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_user_profile, the layout id that bind looks
        // up.
        return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
    }
}
