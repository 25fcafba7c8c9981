/*
 * Keeps the registration form's views and a RegisterModel in two-way sync. The setters store the
 * model or event handler, raise bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, reads only the model values they call for, and pushes them into
 * the views. In the other direction, listeners installed on the first binding pass copy each edit
 * or check change back into the model or its UserVO. Two click callbacks route through
 * _internalCallbackOnClick to the event handler. Every read or update of mDirtyFlags after
 * construction happens inside a block synchronized on this binding.
 */
package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torreno.android.R;

/**
 * Implements the click Listener contract so that the two callback objects built in the constructor
 * can call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.torreno.android.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 12 to 24 hold views that have an id
        // but no binding expression, and the superclass constructor takes them out by these slot
        // numbers. Changing a slot here without changing the matching cast index in the private
        // constructor would hand the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtVwHeading, 12);
        sViewsWithIds.put(R.id.txtVwSubHeading, 13);
        sViewsWithIds.put(R.id.nameWrappper, 14);
        sViewsWithIds.put(R.id.emailWrapper, 15);
        sViewsWithIds.put(R.id.textVwGender, 16);
        sViewsWithIds.put(R.id.radioGender, 17);
        sViewsWithIds.put(R.id.textVwPhoneIcon, 18);
        sViewsWithIds.put(R.id.phoneWrapper, 19);
        sViewsWithIds.put(R.id.textVwEmPhoneIcon, 20);
        sViewsWithIds.put(R.id.altPhoneWrapper, 21);
        sViewsWithIds.put(R.id.txtVwEmergency, 22);
        sViewsWithIds.put(R.id.passwordWrapper, 23);
        sViewsWithIds.put(R.id.cPasswordWrapper, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are views that carry binding expressions but are held only in this class. Each
     * mboundViewN is cast from bindings[N] in the constructor, so the number in the name is its
     * slot.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.torreno.android.custom.PhoneNumberTextInputEditText mboundView5;
    @NonNull
    private final com.torreno.android.custom.PhoneNumberTextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    /**
     * Created once in the constructor with ids 1 and 2, which are the values
     * _internalCallbackOnClick switches on. They are attached to the buttons only on the 0x20 pass
     * of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxPrivatePhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox changes state. It reads isChecked and writes it into
        // UserVO.mobileNoVisible. If the model or its userVO is null, the change is dropped
        // without error, so toggles made before a model with a userVO is set are not stored.
        @Override
        public void onChange() {
            // Inverse of registerModel.userVO.mobileNoVisible
            //         is registerModel.userVO.setMobileNoVisible((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxPrivatePhone.isChecked();
            // localize variables for thread safety
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel.userVO
            com.torreno.android.database.entities.UserVO registerModelUserVO = null;
            // registerModel.userVO != null
            boolean registerModelUserVOJavaLangObjectNull = false;
            // registerModel
            com.torreno.android.fragments.RegisterFragment.RegisterModel registerModel = mRegisterModel;



            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {


                registerModelUserVO = registerModel.getUserVO();

                registerModelUserVOJavaLangObjectNull = (registerModelUserVO) != (null);
                if (registerModelUserVOJavaLangObjectNull) {




                    registerModelUserVO.setMobileNoVisible(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the first text field's text, read as a String through the adapter, into UserVO.fname
     * on each change. It uses the same two null guards as the checkbox listener, so edits are
     * discarded while either the model or its userVO is missing.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.userVO.fname
            //         is registerModel.userVO.setFname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // registerModel.userVO
            com.torreno.android.database.entities.UserVO registerModelUserVO = null;
            // registerModel != null
            boolean registerModelJavaLangObjectNull1 = false;
            // registerModel.userVO != null
            boolean registerModelUserVOJavaLangObjectNull = false;
            // registerModel
            com.torreno.android.fragments.RegisterFragment.RegisterModel registerModel = mRegisterModel;



            // registerModel != null
            registerModelJavaLangObjectNull1 = (registerModel) != (null);
            if (registerModelJavaLangObjectNull1) {


                registerModelUserVO = registerModel.getUserVO();

                registerModelUserVOJavaLangObjectNull = (registerModelUserVO) != (null);
                if (registerModelUserVOJavaLangObjectNull) {




                    registerModelUserVO.setFname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the name field, but for the second text field into UserVO.email. Both the model
     * and its userVO must be non-null for the edit to be kept.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.userVO.email
            //         is registerModel.userVO.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel.userVO
            com.torreno.android.database.entities.UserVO registerModelUserVO = null;
            // registerModel.userVO != null
            boolean registerModelUserVOJavaLangObjectNull = false;
            // registerModel
            com.torreno.android.fragments.RegisterFragment.RegisterModel registerModel = mRegisterModel;



            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {


                registerModelUserVO = registerModel.getUserVO();

                registerModelUserVOJavaLangObjectNull = (registerModelUserVO) != (null);
                if (registerModelUserVOJavaLangObjectNull) {




                    registerModelUserVO.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the whole text of the first phone field, as returned by getTextString, into
     * UserVO.phoneNo. No trimming or reformatting happens on this path.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.userVO.phoneNo
            //         is registerModel.userVO.setPhoneNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // registerModel
            com.torreno.android.fragments.RegisterFragment.RegisterModel registerModel = mRegisterModel;
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel.userVO
            com.torreno.android.database.entities.UserVO registerModelUserVO = null;
            // registerModel.userVO != null
            boolean registerModelUserVOJavaLangObjectNull = false;



            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {


                registerModelUserVO = registerModel.getUserVO();

                registerModelUserVOJavaLangObjectNull = (registerModelUserVO) != (null);
                if (registerModelUserVOJavaLangObjectNull) {




                    registerModelUserVO.setPhoneNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the second phone field's full text into UserVO.emergencyContactNo, under the same
     * model and userVO null guards.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.userVO.emergencyContactNo
            //         is registerModel.userVO.setEmergencyContactNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel.userVO
            com.torreno.android.database.entities.UserVO registerModelUserVO = null;
            // registerModel
            com.torreno.android.fragments.RegisterFragment.RegisterModel registerModel = mRegisterModel;
            // registerModel.userVO != null
            boolean registerModelUserVOJavaLangObjectNull = false;



            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {


                registerModelUserVO = registerModel.getUserVO();

                registerModelUserVOJavaLangObjectNull = (registerModelUserVO) != (null);
                if (registerModelUserVOJavaLangObjectNull) {




                    registerModelUserVO.setEmergencyContactNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the password field into UserVO.password on each text change. A null model or userVO
     * drops the edit.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.userVO.password
            //         is registerModel.userVO.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // registerModel
            com.torreno.android.fragments.RegisterFragment.RegisterModel registerModel = mRegisterModel;
            // registerModel.userVO
            com.torreno.android.database.entities.UserVO registerModelUserVO = null;
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel.userVO != null
            boolean registerModelUserVOJavaLangObjectNull = false;



            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {


                registerModelUserVO = registerModel.getUserVO();

                registerModelUserVOJavaLangObjectNull = (registerModelUserVO) != (null);
                if (registerModelUserVOJavaLangObjectNull) {




                    registerModelUserVO.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the other text fields, this one writes to the model itself through
     * setConfirmPassword. Only the model needs to be non-null for the edit to be stored.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.confirmPassword
            //         is registerModel.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel
            com.torreno.android.fragments.RegisterFragment.RegisterModel registerModel = mRegisterModel;
            // registerModel.confirmPassword = callbackArg_0
            java.lang.String registerModelConfirmPassword = null;



            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {




                registerModelConfirmPassword = ((java.lang.String) (callbackArg_0));
                registerModel.setConfirmPassword(registerModelConfirmPassword);
            }
        }
    };
    /**
     * Writes the inverse of the female button's state into the single male property. For example,
     * when the user picks male, this listener sees the female button unchecked and calls
     * setMale(true), and the male listener also calls setMale(true), so the two writes agree.
     */
    private androidx.databinding.InverseBindingListener radioFemaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.male
            //         is registerModel.setMale(!callbackArg_0)
            boolean callbackArg_0 = radioFemale.isChecked();
            // localize variables for thread safety
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel
            com.torreno.android.fragments.RegisterFragment.RegisterModel registerModel = mRegisterModel;



            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {






                registerModel.setMale(!callbackArg_0);
            }
        }
    };
    /**
     * Writes the male button's checked state straight into the male property. Together with the
     * female listener, either button's change keeps the one boolean in step.
     */
    private androidx.databinding.InverseBindingListener radioMaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.male
            //         is registerModel.setMale((boolean) callbackArg_0)
            boolean callbackArg_0 = radioMale.isChecked();
            // localize variables for thread safety
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel
            com.torreno.android.fragments.RegisterFragment.RegisterModel registerModel = mRegisterModel;



            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {






                registerModel.setMale(callbackArg_0);
            }
        }
    };
    // End of Inverse Binding Event Handlers

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 25 views for the bindings array. Slots 0 to 11 are the views with
        // binding expressions, and slots 12 to 24 are resolved through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the model is observed, and
        // setRegisterModel registers it as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that were used to locate these views while mapping, leaving them as
        // plain views.
        this.btnSubmit.setTag(null);
        this.checkBoxPrivatePhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.torreno.android.custom.PhoneNumberTextInputEditText) bindings[5];
        // Unlike the other bound views, both phone fields get a fixed tag string instead of null,
        // so any code that reads their tag sees that string.
        this.mboundView5.setTag("      +91 ");
        this.mboundView6 = (com.torreno.android.custom.PhoneNumberTextInputEditText) bindings[6];
        this.mboundView6.setTag("      +91 ");
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.torreno.android.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.torreno.android.generated.callback.OnClickListener(this, 2);
        // Must come last: it raises the 0x20 bit and schedules the first executeBindings. That
        // pass dereferences every view field and both callbacks assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. 0x20
                // is part of every mask tested in executeBindings (0x3d, 0x29, 0x25, 0x31 and 0x20
                // itself), so this single bit forces listener installation plus every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 from a handler change that updates no view, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 11 and 1 match those passed to notifyPropertyChanged in the two setters. Any
        // other id returns false without touching state, while a value of the wrong type fails the
        // cast.
        if (11 == variableId) {
            setEventHandler((com.torreno.android.fragments.RegisterFragment.EventHandler) variable);
        }
        else if (1 == variableId) {
            setRegisterModel((com.torreno.android.fragments.RegisterFragment.RegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.torreno.android.fragments.RegisterFragment.EventHandler EventHandler) {
        // Sets 0x2, which no mask in executeBindings tests, so a new handler changes no view. The
        // click callbacks read mEventHandler at click time, so the new handler still takes effect
        // at once.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRegisterModel(@Nullable com.torreno.android.fragments.RegisterFragment.RegisterModel RegisterModel) {
        // Moves the observer registration to the new model before storing it, so property changes
        // from the old model no longer reach onFieldChange.
        updateRegistration(0, RegisterModel);
        this.mRegisterModel = RegisterModel;
        synchronized(this) {
            // 0x1 appears in every model-dependent mask (0x29, 0x25, 0x31), so a new model
            // refreshes all fields and both radio buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterModel((com.torreno.android.fragments.RegisterFragment.RegisterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterModel(com.torreno.android.fragments.RegisterFragment.RegisterModel RegisterModel, int fieldId) {
        // fieldId 0 is treated like a new model and sets the same bit. The other ids raise only
        // the bit for userVO (4 → 0x4), male (12 → 0x8) or confirmPassword (9 → 0x10). For
        // example, a confirmPassword notification sets 0x10, so executeBindings reruns only the
        // 0x31 branch and rewrites just the confirm field. Returning true asks the base class for
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torreno.android.fragments.RegisterFragment.EventHandler eventHandler = mEventHandler;
        // Each value keeps this default if its branch is skipped or the model or userVO is null.
        // So a null userVO pushes null text and an unchecked box into the views whenever the 0x25
        // branch runs.
        java.lang.String userVOPhoneNo = null;
        boolean userVOMobileNoVisible = false;
        com.torreno.android.fragments.RegisterFragment.RegisterModel registerModel = mRegisterModel;
        java.lang.String userVOEmergencyContactNo = null;
        boolean genderFemale = false;
        java.lang.String registerModelConfirmPassword = null;
        boolean genderMale = false;
        java.lang.String userVOEmail = null;
        com.torreno.android.database.entities.UserVO userVO = null;
        java.lang.String userVOFname = null;
        java.lang.String userVOPassword = null;

        // 0x3d is the union of the three read masks below. It leaves out 0x2, so a handler-only
        // change skips every model read.
        if ((dirtyFlags & 0x3dL) != 0) {


                // Both radio states come from one boolean, so the buttons always get opposite
                // values. With a null model, male stays false and female becomes !false, which is
                // true.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (registerModel != null) {
                            // read registerModel.male
                            genderMale = registerModel.isMale();
                        }


                        // read !registerModel.male
                        genderFemale = !genderMale;
                }
                // One bit covers the whole userVO, so all six of its values are read together even
                // if only one of them changed.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (registerModel != null) {
                            // read registerModel.userVO
                            userVO = registerModel.getUserVO();
                        }
                        if (userVO != null) {


                            // read registerModel.userVO.phoneNo
                            userVOPhoneNo = userVO.getPhoneNo();
                            // read registerModel.userVO.email
                            userVOEmail = userVO.getEmail();
                            // read registerModel.userVO.password
                            userVOPassword = userVO.getPassword();
                            // read registerModel.userVO.emergencyContactNo
                            userVOEmergencyContactNo = userVO.getEmergencyContactNo();
                            // read registerModel.userVO.mobileNoVisible
                            userVOMobileNoVisible = userVO.isMobileNoVisible();
                            // read registerModel.userVO.fname
                            userVOFname = userVO.getFname();
                        }
                }
                // confirmPassword lives on the model itself and has its own bit, so it is read
                // apart from the userVO values.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (registerModel != null) {
                            // read registerModel.confirmPassword
                            registerModelConfirmPassword = registerModel.getConfirmPassword();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.btnSubmit.setOnClickListener(mCallback17);
            // The checkbox, radio buttons and text fields get their inverse listeners only on a
            // 0x20 pass, meaning after construction or invalidateAll, so ordinary model updates do
            // not reattach them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxPrivatePhone, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxPrivatePhoneandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback18);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFemale, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioFemaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioMale, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioMaleandroidCheckedAttrChanged);
        }
        // The watchers already exist when these values are written, so these setText and
        // setChecked calls can trigger the inverse listeners above, which write the same values
        // back into the model.
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxPrivatePhone, userVOMobileNoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userVOFname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userVOEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userVOPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userVOEmergencyContactNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userVOPassword);
        }
        // Only the confirm field depends on confirmPassword, so bit 0x10 alone updates nothing
        // else.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, registerModelConfirmPassword);
        }
        // Runs when the model or male bit is set, or on the 0x20 pass, and always sets the two
        // buttons to opposite states.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFemale, genderFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMale, genderMale);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        com.torreno.android.fragments.RegisterFragment.EventHandler eventHandler = mEventHandler;



        // sourceId is the id given to each callback in the constructor: 1 for btnSubmit and 2 for
        // the button held in mboundView11. A null handler drops the click, and any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.submitAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.signInAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerModel
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): registerModel.userVO
        flag 3 (0x8L): registerModel.male
        flag 4 (0x10L): registerModel.confirmPassword
        flag 5 (0x20L): null
    flag mapping end*/
}
