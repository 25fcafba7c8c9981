/*
 * Implements two-way binding between a UserModel, its UserVO and the profile form's views. Setting
 * the model or handler sets bits in mDirtyFlags and requests a rebind. executeBindings then reads
 * the model once and pushes into the views only the values whose flags are set. In the other
 * direction, inverse listeners installed on the first pass copy each edit or check change back
 * into the model or its UserVO. Two click callbacks forward taps to the EventHandler through
 * _internalCallbackOnClick. Every read and write of mDirtyFlags happens while holding the instance
 * lock.
 */
package com.torreno.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;
import com.torreno.android.database.entities.UserVO;
import com.torreno.android.fragments.UserProfileFragment.EventHandler;
import com.torreno.android.fragments.UserProfileFragment.UserModel;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding implements com.torreno.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 10 to 17 of the bindings array. Slots 0 to 9 are the views that
        // take bound values or listeners, and the constructor resets their tags.
        sViewsWithIds.put(R.id.nameWrappper, 10);
        sViewsWithIds.put(R.id.emailWrapper, 11);
        sViewsWithIds.put(R.id.textVwGender, 12);
        sViewsWithIds.put(R.id.radioGender, 13);
        sViewsWithIds.put(R.id.textVwPhoneIcon, 14);
        sViewsWithIds.put(R.id.phoneWrapper, 15);
        sViewsWithIds.put(R.id.textVwEmPhoneIcon, 16);
        sViewsWithIds.put(R.id.altPhoneWrapper, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.torreno.android.custom.PhoneNumberTextInputEditText mboundView5;
    @NonNull
    private final com.torreno.android.custom.PhoneNumberTextInputEditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * This callback and mCallback15 are created in the constructor with source ids 2 and 1.
     * _internalCallbackOnClick uses those ids to choose viewHistory or submitAction.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxPrivatePhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox changes once the first binding pass has attached it. The new
        // state is written into userModel.userVO only when both the model and its UserVO are
        // non-null; otherwise the change is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of userModel.userVO.mobileNoVisible()
            //         is userModel.userVO.setMobileNoVisible((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxPrivatePhone.isChecked();
            // userModel.userVO != null
            boolean userModelUserVOJavaLangObjectNull = false;
            // userModel
            UserModel userModel = mUserModel;
            // userModel.userVO
            UserVO userModelUserVO = null;
            // userModel != null
            boolean userModelJavaLangObjectNull = false;



            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {


                userModelUserVO = userModel.getUserVO();

                userModelUserVOJavaLangObjectNull = (userModelUserVO) != (null);
                if (userModelUserVOJavaLangObjectNull) {




                    // This listener sets no dirty flag itself, so writing the value does not by
                    // itself schedule a rebind of the checkbox.
                    userModelUserVO.setMobileNoVisible(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the name field into UserVO through setFname on every text change, after getTextString
     * reads the field's text as a String. The same two null checks as the checkbox listener apply.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.userVO.fname
            //         is userModel.userVO.setFname((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // userModel.userVO != null
            boolean userModelUserVOJavaLangObjectNull = false;
            // userModel
            UserModel userModel = mUserModel;
            // userModel.userVO
            UserVO userModelUserVO = null;
            // userModel != null
            boolean userModelJavaLangObjectNull = false;



            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {


                userModelUserVO = userModel.getUserVO();

                userModelUserVOJavaLangObjectNull = (userModelUserVO) != (null);
                if (userModelUserVOJavaLangObjectNull) {




                    userModelUserVO.setFname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the email field: each change in the text is stored with setEmail when both
     * the model and the UserVO exist.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.userVO.email
            //         is userModel.userVO.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // userModel.userVO != null
            boolean userModelUserVOJavaLangObjectNull = false;
            // userModel
            UserModel userModel = mUserModel;
            // userModel.userVO
            UserVO userModelUserVO = null;
            // userModel != null
            boolean userModelJavaLangObjectNull = false;



            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {


                userModelUserVO = userModel.getUserVO();

                userModelUserVOJavaLangObjectNull = (userModelUserVO) != (null);
                if (userModelUserVOJavaLangObjectNull) {




                    userModelUserVO.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the first phone field's text with setPhoneNo, under the same null checks, exactly as
     * the custom phone field reports its text.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.userVO.phoneNo
            //         is userModel.userVO.setPhoneNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // userModel.userVO != null
            boolean userModelUserVOJavaLangObjectNull = false;
            // userModel
            UserModel userModel = mUserModel;
            // userModel.userVO
            UserVO userModelUserVO = null;
            // userModel != null
            boolean userModelJavaLangObjectNull = false;



            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {


                userModelUserVO = userModel.getUserVO();

                userModelUserVOJavaLangObjectNull = (userModelUserVO) != (null);
                if (userModelUserVOJavaLangObjectNull) {




                    userModelUserVO.setPhoneNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the second phone field's text with setEmergencyContactNo. With a null model or a null
     * UserVO the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.userVO.emergencyContactNo
            //         is userModel.userVO.setEmergencyContactNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // userModel.userVO != null
            boolean userModelUserVOJavaLangObjectNull = false;
            // userModel
            UserModel userModel = mUserModel;
            // userModel.userVO
            UserVO userModelUserVO = null;
            // userModel != null
            boolean userModelJavaLangObjectNull = false;



            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {


                userModelUserVO = userModel.getUserVO();

                userModelUserVOJavaLangObjectNull = (userModelUserVO) != (null);
                if (userModelUserVOJavaLangObjectNull) {




                    userModelUserVO.setEmergencyContactNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The female button writes the negation of its own state, so checking it stores male as false.
     * If the male button also turns unchecked, its listener stores false as well, so the two
     * writes agree.
     */
    private androidx.databinding.InverseBindingListener radioFemaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !userModel.male
            //         is userModel.setMale(!callbackArg_0)
            boolean callbackArg_0 = radioFemale.isChecked();
            // userModel
            UserModel userModel = mUserModel;



            if ((userModel) != (null)) {


                userModel.setMale(!callbackArg_0);
            }
        }
    };
    /**
     * Writes the male button's state to the model directly. Unlike the text listeners, this goes
     * to UserModel itself, not to its UserVO, and a null model makes it a no-op.
     */
    private androidx.databinding.InverseBindingListener radioMaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.male
            //         is userModel.setMale((boolean) callbackArg_0)
            boolean callbackArg_0 = radioMale.isChecked();
            // userModel
            UserModel userModel = mUserModel;



            if ((userModel) != (null)) {


                userModel.setMale(callbackArg_0);
            }
        }
    };

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers indices 0 to 17: ten bound views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0. setUserModel fills that slot
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.btnSubmit.setTag(null);
        this.checkBoxPrivatePhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.torreno.android.custom.PhoneNumberTextInputEditText) bindings[5];
        // Unlike the other bound views, both phone fields get this fixed string as their tag
        // instead of null.
        this.mboundView5.setTag("      +91 ");
        this.mboundView6 = (com.torreno.android.custom.PhoneNumberTextInputEditText) bindings[6];
        this.mboundView6.setTag("      +91 ");
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.torreno.android.generated.callback.OnClickListener(this, 1);
        // Source id 1 is attached to btnSubmit and id 2 to mboundView9 during the first binding
        // pass. Both ids must match the cases in _internalCallbackOnClick.
        mCallback16 = new com.torreno.android.generated.callback.OnClickListener(this, 2);
        // Called last so that the first pass finds every view and callback already assigned. It
        // replaces the all-ones starting flags with 0x10, and that bit alone selects every block
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in each of the masks 0x1d, 0x19, 0x15 and 0x10. A full
                // invalidation therefore reinstalls the listeners and refreshes every value, even
                // with no model set.
                mDirtyFlags = 0x10L;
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
        // Id 2 is the one setUserModel reports through notifyPropertyChanged, and id 11 is the one
        // setEventHandler reports. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setUserModel((com.torreno.android.fragments.UserProfileFragment.UserModel) variable);
        }
        else if (11 == variableId) {
            setEventHandler((com.torreno.android.fragments.UserProfileFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable UserModel UserModel) {
        // Registering the new model in slot 0 before storing it means changes it reports
        // afterwards arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            // Flag 0x1 is in both 0x19 and 0x15, so a new model, including null, refreshes the
            // radio buttons, the checkbox and all four text fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Flag 0x2 is in no mask that executeBindings tests, so a new handler updates no view.
            // The click callbacks read mEventHandler at the moment of the click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and holds the model, so other slot ids fall
                // through to false.
                return onChangeUserModel((UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModel(UserModel UserModel, int fieldId) {
        // fieldId 0 stands for a change to the whole model, so it sets the same flag as assigning
        // a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // fieldId 4 sets the flag the mapping names userModel.userVO. With dirtyFlags 0x4, 0x4
            // & 0x15 is non-zero but 0x4 & 0x19 is zero, so only the checkbox and the text fields
            // are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // fieldId 12 sets the flag for userModel.male. 0x8 & 0x19 is non-zero and 0x8 & 0x15
            // is zero, so only the two radio buttons are set again.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id leaves the flags alone and reports that nothing relevant changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a flag set while the views
            // are being updated stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the model into a local means the whole pass reads one model, even if
        // setUserModel runs during it.
        com.torreno.android.fragments.UserProfileFragment.UserModel userModel = mUserModel;
        com.torreno.android.fragments.UserProfileFragment.EventHandler eventHandler = mEventHandler;
        boolean userModelIsMale = false;
        java.lang.String userModelUserVOFname = null;
        java.lang.String userModelUserVOEmergencyContactNo = null;
        java.lang.String userModelUserVOPhoneNo = null;
        boolean userModelUserVOIsMobileNoVisible = false;
        boolean userModelIsMaleBoolean0x4 = false;
        java.lang.String userModelUserVOEmail = null;
        com.torreno.android.database.entities.UserVO userModelUserVO = null;
        boolean userModelUserVOJavaLangObjectNull = false;

        // 0x1d is the union of the 0x19 and 0x15 groups, and only the 0x19 part is handled inside
        // this block.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // A null model leaves isMale false and its negation true, so the later block
                // unchecks the male button and checks the female button.
                if (userModel != null) {
                    // read userModel.male
                    userModelIsMale = userModel.isMale();
                }


                // read !(userModel.male)
                userModelIsMaleBoolean0x4 = !(userModelIsMale);
            }
        }
        // With a null model or a null UserVO, the strings stay null and the checkbox value stays
        // false, and these defaults are what the views receive below.
        if (((dirtyFlags & 0x15L) != 0)) {

                if (userModel != null) {
                    // read userModel.userVO
                    userModelUserVO = userModel.getUserVO();
                }


                // read userModel.userVO != null
                userModelUserVOJavaLangObjectNull = (userModelUserVO) != (null);


                if (userModelUserVOJavaLangObjectNull) {
                    // read userModel.userVO.fname
                    userModelUserVOFname = userModelUserVO.getFname();
                    // read userModel.userVO.emergencyContactNo
                    userModelUserVOEmergencyContactNo = userModelUserVO.getEmergencyContactNo();
                    // read userModel.userVO.phoneNo
                    userModelUserVOPhoneNo = userModelUserVO.getPhoneNo();
                    // read userModel.userVO.mobileNoVisible
                    userModelUserVOIsMobileNoVisible = userModelUserVO.isMobileNoVisible();
                    // read userModel.userVO.email
                    userModelUserVOEmail = userModelUserVO.getEmail();
                }
        }
        // Listeners and text watchers are installed only when flag 0x10 is set, which happens
        // through invalidateAll. Changes to the model alone never attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback15);
            // Each inverse listener is passed to the adapter so that a change of checked state or
            // text calls the matching onChange above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxPrivatePhone, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxPrivatePhoneandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // Clicks on this TextView reach viewHistory through source id 2, just as btnSubmit
            // clicks reach submitAction through id 1.
            this.mboundView9.setOnClickListener(mCallback16);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFemale, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioFemaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioMale, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioMaleandroidCheckedAttrChanged);
        }
        // This block runs after the listener block, so on the first pass the watchers are already
        // attached when the text is set.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxPrivatePhone, userModelUserVOIsMobileNoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userModelUserVOFname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userModelUserVOEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userModelUserVOPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userModelUserVOEmergencyContactNo);
        }
        // Both buttons are set from a single read of isMale and its negation, so this pass leaves
        // exactly one of them checked.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFemale, userModelIsMaleBoolean0x4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMale, userModelIsMale);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener instances built in the constructor: 1 for
        // btnSubmit and 2 for mboundView9. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.torreno.android.fragments.UserProfileFragment.EventHandler eventHandler = mEventHandler;



                // A click that comes before setEventHandler, or after the handler has been set to
                // null, is ignored.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.submitAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.torreno.android.fragments.UserProfileFragment.EventHandler eventHandler = mEventHandler;



                // The same null check applies to the history click, and the clicked view is passed
                // on to viewHistory.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.viewHistory(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): userModel.userVO
        flag 3 (0x8L): userModel.male
        flag 4 (0x10L): null
    flag mapping end*/
}
