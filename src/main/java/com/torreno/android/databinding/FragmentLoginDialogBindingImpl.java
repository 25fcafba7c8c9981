/*
 * Copies email and password from a LoginModel into the two text fields, and copies edits back
 * through the model's setters. setLoginModel, or a change the model reports, sets dirty bits, and
 * the requested rebind runs executeBindings, which rewrites the affected fields. Text watchers are
 * attached on a full-invalidate pass. Every flag read and write holds the binding's lock.
 */
package com.torreno.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;
import com.torreno.android.fragments.LoginDialogFragment.LoginModel;

public class FragmentLoginDialogBindingImpl extends FragmentLoginDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button needs this table, in slot 3; slots 0 to 2 hold the root and the two text
        // fields, which mapBindings finds without it.
        sViewsWithIds.put(R.id.btnSignIn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.email
            //         is loginModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Reads mLoginModel once into a local; with no model set, the edit stays only in the
            // field.
            LoginModel loginModel = mLoginModel;
            if ((loginModel) != (null)) {
                loginModel.setEmail(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.password
            //         is loginModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            LoginModel loginModel = mLoginModel;
            if ((loginModel) != (null)) {
                loginModel.setPassword(callbackArg_0);
            }
        }
    };

    public FragmentLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed LoginModel at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the listener fields above are initialized, so the first pass can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit with no model field behind it. It is in both masks 0xb and 0xd
                // and alone triggers the watcher setup, so invalidateAll rebinds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id that setLoginModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (8 == variableId) {
            setLoginModel((LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginModel(@Nullable LoginModel LoginModel) {
        // Registers the model under local field id 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // Bit 0x1 lies in both 0xb and 0xd, so a new model rereads both email and password.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModel((LoginModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModel(LoginModel LoginModel, int fieldId) {
        // 13 and 7 are the ids of email and password in BR.
        if (fieldId == 0) {
            // Field id 0 sets the model bit 0x1 so both fields are reread. For example, a password
            // change arrives as 7 and sets only 0x4; since 0x4 & 0xb is 0, the email field is left
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a model change during this pass sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        // With a null model both strings stay null and are still written when their bits are set.
        LoginModel loginModel = mLoginModel;
        java.lang.String loginModelEmail = null;
        java.lang.String loginModelPassword = null;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a new model, an email change or a full invalidate; 0xd
        // swaps the email bit for the password bit 0x4.
        if ((dirtyFlags & 0xbL) != 0) {
                if (loginModel != null) {
                    // read loginModel.email
                    loginModelEmail = loginModel.getEmail();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (loginModel != null) {
                    // read loginModel.password
                    loginModelPassword = loginModel.getPassword();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginModelEmail);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginModelPassword);
        }
        // Only invalidateAll sets 0x8, including the call in the constructor. Watchers are
        // therefore attached on the first pass and after any later invalidateAll, not on model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three callback slots are null; only the inverse listener is passed, so edits
            // reach the model through it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginModel
        flag 1 (0x2L): loginModel.email
        flag 2 (0x4L): loginModel.password
        flag 3 (0x8L): null
    flag mapping end*/
}
