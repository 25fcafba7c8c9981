/*
 * Shows a sign-in dialog whose fields are bound to a fresh LoginModel created with each view.
 * Tapping the sign-in button closes the dialog and passes the model's email and password to the
 * listener given to the constructor. The model's setters notify the binding under BR.email and
 * BR.password, so the bound views refresh.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.torreno.android.BR;
import com.torreno.android.R;
import com.torreno.android.databinding.FragmentLoginDialogBinding;

/**
 * Sign-in dialog: takes the email or phone and the password and hands them to its listener.
 */
public class LoginDialogFragment extends DialogFragment {

    public interface LoginDialogListener {
        void onSignInWith(String email, String password);
    }

    /**
     * Receives the entered values once per tap; it is fixed at construction, so the code that
     * creates the dialog decides where sign-in goes.
     */
    private final LoginDialogListener listener;
    private FragmentLoginDialogBinding binding;

    public LoginDialogFragment(LoginDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final LoginModel model = new LoginModel();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_dialog, container, false);
        binding.setLoginModel(model);
        // The dialog is dismissed before the callback runs. The values come from the model, so a
        // field whose setter never ran is passed as null.
        binding.btnSignIn.setOnClickListener(view -> {
            dismiss();
            listener.onSignInWith(model.getEmail(), model.getPassword());
        });
        return binding.getRoot();
    }

    public class LoginModel extends BaseObservable {
        private String email;
        private String password;

        @Bindable
        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
            notifyPropertyChanged(BR.email);
        }

        @Bindable
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
            notifyPropertyChanged(BR.password);
        }
    }
}
