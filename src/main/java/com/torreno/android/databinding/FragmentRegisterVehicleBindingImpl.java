/*
 * Binds the vehicle registration form to a RegisterVehicleFragment.RegisterVehicleModel and its
 * vehicle. It copies seven vehicle values into the form and writes each user edit back to the
 * vehicle. Setters and model change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, copies the vehicle's fields into the
 * views and, when bit 0x4 is set, installs the two-way listeners and the button click listener.
 * Each InverseBindingListener reads one view and calls the matching VehicleVO setter, and a button
 * click reaches EventHandler.submitVehicle through _internalCallbackOnClick.
 */
package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torreno.android.R;
import com.torreno.android.fragments.RegisterVehicleFragment;

/**
 * Implements OnClickListener.Listener so that mCallback9 can route the button click back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentRegisterVehicleBindingImpl extends FragmentRegisterVehicleBinding implements com.torreno.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // views that have ids but no bindings, mapped to their binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry ids but take no bound value still get fixed slots in the bindings
        // array, 9, 10 and 11, which the private constructor passes to the superclass as the image
        // and text views.
        sViewsWithIds.put(R.id.imgVw, 9);
        sViewsWithIds.put(R.id.txtVwEmergency, 10);
        sViewsWithIds.put(R.id.imgVw1, 11);
    }
    /**
     * Two-way path for the check box: when its checked state changes, the new boolean is copied
     * into viewModel.vehicle through setHidePhoneNum. executeBindings installs it through
     * CompoundButtonBindingAdapter.setListeners when bit 0x4 is set.
     */
    private InverseBindingListener checkBoxPrivatePhoneandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicle.isHidePhoneNum
            //         is viewModel.vehicle.setHidePhoneNum((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxPrivatePhone.isChecked();
            // localize variables for thread safety
            // viewModel
            RegisterVehicleFragment.RegisterVehicleModel viewModel = mRegisterVehicleModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicle != null
            boolean viewModelVehicleJavaLangObjectNull = false;
            // viewModel.vehicle
            com.torreno.android.database.entities.VehicleVO viewModelVehicle = null;


            // If either the model or its vehicle is null, the change is stored nowhere: the view
            // keeps the new state, but a later pass with bit 0x1 or 0x4 resets the view from the
            // model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVehicle = viewModel.vehicle;

                viewModelVehicleJavaLangObjectNull = (viewModelVehicle) != (null);
                if (viewModelVehicleJavaLangObjectNull) {




                    viewModelVehicle.setHidePhoneNum(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * On every text change, copies the text of edtTxtEmail, read through
     * TextViewBindingAdapter.getTextString, into the vehicle's emergency number. It uses the same
     * two null guards as the check box listener.
     */
    private InverseBindingListener edtTxtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicle.emergencyNo
            //         is viewModel.vehicle.setEmergencyNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTxtEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterVehicleFragment.RegisterVehicleModel viewModel = mRegisterVehicleModel;
            // viewModel.vehicle != null
            boolean viewModelVehicleJavaLangObjectNull = false;
            // viewModel.vehicle
            com.torreno.android.database.entities.VehicleVO viewModelVehicle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVehicle = viewModel.vehicle;

                viewModelVehicleJavaLangObjectNull = (viewModelVehicle) != (null);
                if (viewModelVehicleJavaLangObjectNull) {




                    viewModelVehicle.setEmergencyNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the field in slot 1: its text becomes the vehicle's personName.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicle.personName
            //         is viewModel.vehicle.setPersonName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterVehicleFragment.RegisterVehicleModel viewModel = mRegisterVehicleModel;
            // viewModel.vehicle != null
            boolean viewModelVehicleJavaLangObjectNull = false;
            // viewModel.vehicle
            com.torreno.android.database.entities.VehicleVO viewModelVehicle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVehicle = viewModel.vehicle;

                viewModelVehicleJavaLangObjectNull = (viewModelVehicle) != (null);
                if (viewModelVehicleJavaLangObjectNull) {




                    viewModelVehicle.setPersonName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Slot 2, the PhoneNumberTextInputEditText, writes its text to contactNo.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicle.contactNo
            //         is viewModel.vehicle.setContactNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterVehicleFragment.RegisterVehicleModel viewModel = mRegisterVehicleModel;
            // viewModel.vehicle != null
            boolean viewModelVehicleJavaLangObjectNull = false;
            // viewModel.vehicle
            com.torreno.android.database.entities.VehicleVO viewModelVehicle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVehicle = viewModel.vehicle;

                viewModelVehicleJavaLangObjectNull = (viewModelVehicle) != (null);
                if (viewModelVehicleJavaLangObjectNull) {




                    viewModelVehicle.setContactNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Slot 5 writes its text to vehicleNo.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicle.vehicleNo
            //         is viewModel.vehicle.setVehicleNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterVehicleFragment.RegisterVehicleModel viewModel = mRegisterVehicleModel;
            // viewModel.vehicle != null
            boolean viewModelVehicleJavaLangObjectNull = false;
            // viewModel.vehicle
            com.torreno.android.database.entities.VehicleVO viewModelVehicle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVehicle = viewModel.vehicle;

                viewModelVehicleJavaLangObjectNull = (viewModelVehicle) != (null);
                if (viewModelVehicleJavaLangObjectNull) {




                    viewModelVehicle.setVehicleNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Slot 6 writes its text to modelNo.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicle.modelNo
            //         is viewModel.vehicle.setModelNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterVehicleFragment.RegisterVehicleModel viewModel = mRegisterVehicleModel;
            // viewModel.vehicle != null
            boolean viewModelVehicleJavaLangObjectNull = false;
            // viewModel.vehicle
            com.torreno.android.database.entities.VehicleVO viewModelVehicle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVehicle = viewModel.vehicle;

                viewModelVehicleJavaLangObjectNull = (viewModelVehicle) != (null);
                if (viewModelVehicleJavaLangObjectNull) {




                    viewModelVehicle.setModelNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Slot 7 writes its text to color. Only the order in which its locals are declared differs
     * from the other listeners, and that has no effect.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicle.color
            //         is viewModel.vehicle.setColor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicle
            com.torreno.android.database.entities.VehicleVO viewModelVehicle = null;
            // viewModel
            RegisterVehicleFragment.RegisterVehicleModel viewModel = mRegisterVehicleModel;
            // viewModel.vehicle != null
            boolean viewModelVehicleJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVehicle = viewModel.vehicle;

                viewModelVehicleJavaLangObjectNull = (viewModelVehicle) != (null);
                if (viewModelVehicleJavaLangObjectNull) {




                    viewModelVehicle.setColor(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * The contact field is cast from slot 2 to the app's PhoneNumberTextInputEditText type rather
     * than the plain TextInputEditText used for slots 1, 5, 6 and 7.
     */
    @NonNull
    private final com.torreno.android.custom.PhoneNumberTextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * The button in slot 8 triggers submitVehicle; its click listener is attached in
     * executeBindings, not in the constructor.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * The single click callback, with source id 1. It is created in the constructor and attached
     * during the listener setup pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root's view tree and fills a 12-slot array, indices 0 to 11, where
     * each view sits at its binding index.
     */
    public FragmentRegisterVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the model, which setRegisterVehicleModel
        // registers as field 0. The five views are passed in the order the superclass constructor
        // expects, so slots 9, 11 and 10 line up with the sViewsWithIds entries.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (com.torreno.android.custom.PhoneNumberTextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // After mapping, the tags of bound views are cleared, except for edtTxtEmail and
        // mboundView2, which are set to a fixed string instead.
        this.checkBoxPrivatePhone.setTag(null);
        this.edtTxtEmail.setTag("      +91 ");
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torreno.android.custom.PhoneNumberTextInputEditText) bindings[2];
        this.mboundView2.setTag("      +91 ");
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback9 = new com.torreno.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with bit 0x4, so the listeners are installed and the vehicle
        // values are pushed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than OR-ing it in. 0x4 alone passes both the
                // 0x5 value check and the 0x4 listener check in executeBindings, so a full pass
                // still results.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings. The read uses the same lock
            // as the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by binding-variable id to the typed setters and returns false for any other
        // id. An object of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        // 11: eventHandler
        if (11 == variableId) {
            setEventHandler((com.torreno.android.fragments.RegisterVehicleFragment.EventHandler) variable);
        }
        // 3: registerVehicleModel
        else if (3 == variableId) {
            setRegisterVehicleModel((com.torreno.android.fragments.RegisterVehicleFragment.RegisterVehicleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.torreno.android.fragments.RegisterVehicleFragment.EventHandler EventHandler) {
        // The handler is read only when the button is clicked, so bit 0x2 alone changes no view:
        // in executeBindings, 0x2 & 0x5 and 0x2 & 0x4 are both 0.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRegisterVehicleModel(@Nullable com.torreno.android.fragments.RegisterVehicleFragment.RegisterVehicleModel RegisterVehicleModel) {
        // updateRegistration(0, ...) runs before the field is assigned, so observation of model
        // changes moves to the new model as local field 0. Bit 0x1 then makes the next pass
        // re-read every vehicle field.
        updateRegistration(0, RegisterVehicleModel);
        this.mRegisterVehicleModel = RegisterVehicleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterVehicleModel((com.torreno.android.fragments.RegisterVehicleFragment.RegisterVehicleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterVehicleModel(com.torreno.android.fragments.RegisterVehicleFragment.RegisterVehicleModel RegisterVehicleModel, int fieldId) {
        // 0: any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs two independent parts, keyed on a snapshot of the flags: copying values and setting
        // up listeners.
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults: if the model or its vehicle is null, every text stays null and the check box
        // stays false, and those defaults are what get pushed into the views.
        java.lang.String registerVehicleModelVehiclePersonName = null;
        java.lang.String registerVehicleModelVehicleContactNo = null;
        java.lang.String registerVehicleModelVehicleColor = null;
        com.torreno.android.fragments.RegisterVehicleFragment.EventHandler eventHandler = mEventHandler;
        boolean registerVehicleModelVehicleHidePhoneNum = false;
        com.torreno.android.database.entities.VehicleVO registerVehicleModelVehicle = null;
        java.lang.String registerVehicleModelVehicleEmergencyNo = null;
        java.lang.String registerVehicleModelVehicleVehicleNo = null;
        com.torreno.android.fragments.RegisterVehicleFragment.RegisterVehicleModel registerVehicleModel = mRegisterVehicleModel;
        java.lang.String registerVehicleModelVehicleModelNo = null;

        // Mask 0x5 covers flag 0 (the model) and flag 2 (invalidateAll). For example, flags 0x4
        // give 0x4 & 0x5 = 0x4, so the values are read on the first pass even before a model is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {



                if (registerVehicleModel != null) {
                    // read registerVehicleModel.vehicle
                    registerVehicleModelVehicle = registerVehicleModel.vehicle;
                }


                // All seven values come from the one vehicle reference taken just above.
                if (registerVehicleModelVehicle != null) {
                    // read registerVehicleModel.vehicle.modelNo
                    registerVehicleModelVehicleModelNo = registerVehicleModelVehicle.getModelNo();
                    // read registerVehicleModel.vehicle.personName
                    registerVehicleModelVehiclePersonName = registerVehicleModelVehicle.getPersonName();
                    // read registerVehicleModel.vehicle.contactNo
                    registerVehicleModelVehicleContactNo = registerVehicleModelVehicle.getContactNo();
                    // read registerVehicleModel.vehicle.color
                    registerVehicleModelVehicleColor = registerVehicleModelVehicle.getColor();
                    // read registerVehicleModel.vehicle.isHidePhoneNum()
                    registerVehicleModelVehicleHidePhoneNum = registerVehicleModelVehicle.isHidePhoneNum();
                    // read registerVehicleModel.vehicle.vehicleNo
                    registerVehicleModelVehicleVehicleNo = registerVehicleModelVehicle.getVehicleNo();
                    // read registerVehicleModel.vehicle.emergencyNo
                    registerVehicleModelVehicleEmergencyNo = registerVehicleModelVehicle.getEmergencyNo();
                }
            }
        // Uses the same mask as the read step, so the views are written exactly when the values
        // were read.
        if ((dirtyFlags & 0x5L) != 0) {

            // edtTxtEmail shows emergencyNo, and slots 1, 2, 5, 6 and 7 show personName,
            // contactNo, vehicleNo, modelNo and color. These pairings must match the inverse
            // listeners above, or edits would land in a different vehicle field from the one
            // displayed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxPrivatePhone, registerVehicleModelVehicleHidePhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtEmail, registerVehicleModelVehicleEmergencyNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, registerVehicleModelVehiclePersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, registerVehicleModelVehicleContactNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, registerVehicleModelVehicleVehicleNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, registerVehicleModelVehicleModelNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, registerVehicleModelVehicleColor);
        }
        // Listener setup runs only on bit 0x4, so setting the model or the handler later never
        // reinstalls the watchers. The null before, on and after arguments mean only the inverse
        // listener is attached.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxPrivatePhone, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxPrivatePhoneandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTxtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // Because mCallback9 reads mEventHandler at click time, a handler set after this point
            // still takes effect.
            this.mboundView8.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler
        com.torreno.android.fragments.RegisterVehicleFragment.EventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        // sourceId is not checked because mCallback9, with id 1, is the only callback. A click
        // while no handler is set does nothing.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.submitVehicle(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerVehicleModel
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): listener setup (set by invalidateAll)
    flag mapping end*/
}
