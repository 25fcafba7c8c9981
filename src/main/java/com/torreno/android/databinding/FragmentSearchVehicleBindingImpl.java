/*
 * Wires the vehicle search screen's search button and six quick-link cards to an EventHandler.
 * mapBindings fills a 27-slot array: slots 1 to 7 are the clickable views, found by their binding
 * tags, and slots 8 to 26 come from ids. The constructor hands the views to the parent and builds
 * seven generated OnClickListener objects, numbered 1 to 7, that report back through
 * _internalCallbackOnClick. The first executeBindings pass attaches those listeners. Each click
 * then reads whatever handler is set at that moment.
 */
package com.torreno.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torreno.android.R;
import com.torreno.android.fragments.SearchVehicleFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing the generated Listener lets every callback object call back into this binding with
 * its own number.
 */
public class FragmentSearchVehicleBindingImpl extends FragmentSearchVehicleBinding implements com.torreno.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids start at 8 because slots 1 to 7 hold the views that carry click bindings. The
        // highest id slot, 26, sets the array size of 27.
        sViewsWithIds.put(R.id.imgVwLogo, 8);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.edtTxtPlateNumber, 10);
        sViewsWithIds.put(R.id.viewPagerTutorial, 11);
        sViewsWithIds.put(R.id.tabLayoutIndicator, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.imgVwEmergency, 14);
        sViewsWithIds.put(R.id.txtVwEmergency, 15);
        sViewsWithIds.put(R.id.imgVwExpireNotification, 16);
        sViewsWithIds.put(R.id.txtVwExpireNotification, 17);
        sViewsWithIds.put(R.id.imgVwLostCar, 18);
        sViewsWithIds.put(R.id.txtVwLostCar, 19);
        sViewsWithIds.put(R.id.linearLayout2, 20);
        sViewsWithIds.put(R.id.imgVwRegistration, 21);
        sViewsWithIds.put(R.id.txtVwRegistration, 22);
        sViewsWithIds.put(R.id.imgVwShare, 23);
        sViewsWithIds.put(R.id.txtVwShare, 24);
        sViewsWithIds.put(R.id.imgVwUserProfile, 25);
        sViewsWithIds.put(R.id.txtVwUserProfile, 26);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Like mCallback1, each listener reports its number as sourceId: 2 for cvEmergency and so on,
     * up to 7 for cvUserProfile.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public FragmentSearchVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 27 is the root plus the 26 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSearchVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. For example, edtTxtPlateNumber
        // comes from slot 10 but is the eighth argument, after btnSearch and the six cards.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (ImageView) bindings[23]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[20]
            , (ConstraintLayout) bindings[9]
            , (TabLayout) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (ViewPager) bindings[11]
            );
        // The seven click targets found by tag have their tags cleared, as the root does below.
        this.btnSearch.setTag(null);
        this.cvEmergency.setTag(null);
        this.cvExpireNotification.setTag(null);
        this.cvLostCar.setTag(null);
        this.cvRegistration.setTag(null);
        this.cvShareLocation.setTag(null);
        this.cvUserProfile.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torreno.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torreno.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torreno.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.torreno.android.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.torreno.android.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.torreno.android.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.torreno.android.generated.callback.OnClickListener(this, 7);
        // This is called after every callback is built, so the pass it schedules finds all seven
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is the only bit that makes executeBindings attach
                // the listeners.
                mDirtyFlags = 0x2L;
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
        // 11 is the same id setEventHandler passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable was not set on this binding.
        if (11 == variableId) {
            // The cast throws ClassCastException if another type is passed under id 11.
            setEventHandler((SearchVehicleFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable SearchVehicleFragment.EventHandler EventHandler) {
        // Clicks read this field when they happen, so a new handler takes effect on the next click
        // without reattaching listeners.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Only 0x1 is raised here, and executeBindings acts on 0x2 alone. Worked through:
            // flags of 0x1 give (0x1 & 0x2) == 0, so the listeners stay as they are. Set before
            // the first pass, the flags are 0x3, and the listeners still get attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 11 that the handler changed.
        notifyPropertyChanged(11);
        // Schedules a pass even though this flag alone changes no views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so a field change never triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means a setEventHandler during the
            // pass raises its flag for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnSearch.setOnClickListener(mCallback1);
            // Each card receives the listener carrying its own number, which matches the case
            // labels in _internalCallbackOnClick.
            this.cvEmergency.setOnClickListener(mCallback2);
            this.cvExpireNotification.setOnClickListener(mCallback3);
            this.cvLostCar.setOnClickListener(mCallback4);
            this.cvRegistration.setOnClickListener(mCallback5);
            this.cvShareLocation.setOnClickListener(mCallback6);
            this.cvUserProfile.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventHandler
        SearchVehicleFragment.EventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // The handler is read once into a local. If none is set, the click is dropped, so clicks
        // before setEventHandler do nothing.
        if (!eventHandlerJavaLangObjectNull) {
            return;
        }
        // sourceId is the number given to the listener in the constructor. A number without a case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // Only callback 1, from btnSearch, reaches searchVehicle.
                eventHandler.searchVehicle(callbackArg_0);
                break;
            }
            // Cases 2 to 7 share one call and pass the clicked view, so quickLinkNavigation has to
            // tell the cards apart by that view, not by sourceId.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // the six quick-link cards
                eventHandler.quickLinkNavigation(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
