/*
 * Declares the login dialog binding, with the sign-in button as a public final field and the
 * current LoginModel as a protected bindable variable. The concrete subclass reads that variable
 * during binding and replaces it through setLoginModel.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.fragments.LoginDialogFragment.LoginModel;

/**
 * Binding for fragment_login_dialog: the two fields are two-way bound to a LoginModel.
 */
public abstract class FragmentLoginDialogBinding extends ViewDataBinding {
    @Bindable
    protected LoginModel mLoginModel;
    @NonNull
    public final Button btnSignIn;

    protected FragmentLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSignIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
    }

    /**
     * The subclass both stores and observes the model here.
     */
    public abstract void setLoginModel(@Nullable LoginModel loginModel);
}
