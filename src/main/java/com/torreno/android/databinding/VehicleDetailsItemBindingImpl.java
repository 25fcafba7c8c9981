/*
 * Binds one vehicle details card: setVehicle and setEventHandler store their variable, set a dirty
 * bit and schedule a rebind. executeBindings then fills in the person's name and the car's number,
 * model and color, and shows a watermark only for a vehicle marked lost. The call and chat cards
 * get their listeners once, and a click passes the event handler and vehicle current at that
 * moment to callAction or chatAction.
 */
package com.torreno.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;
import com.torreno.android.adapters.VehicleDetailsAdapter;
import com.torreno.android.database.entities.VehicleVO;

public class VehicleDetailsItemBindingImpl extends VehicleDetailsItemBinding implements com.torreno.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgVw and imgVw1 are found by id, at slots 8 and 9; slots 1 to 7 carry layout
        // expressions, which with the root gives ten slots.
        sViewsWithIds.put(R.id.imgVw, 8);
        sViewsWithIds.put(R.id.imgVw1, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public VehicleDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VehicleDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CardView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            );
        // The cards and the watermark take part in expressions, so their lookup tags are cleared
        // here, after the superclass has stored them, just like the text views.
        this.cvCall.setTag(null);
        this.cvChat.setTag(null);
        this.imgVWWaterMark.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torreno.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torreno.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full pass, since it passes both the 0x4
                // listener mask and the 0x5 vehicle mask.
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 11 reach the typed setters; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setVehicle((VehicleVO) variable);
        }
        else if (11 == variableId) {
            setEventHandler((VehicleDetailsAdapter.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable VehicleVO Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks of id 5 before scheduling the pass that will read bit 0x1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable VehicleDetailsAdapter.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the handler is only read when a card
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vehicle is read into a local once, so every view in this pass comes from the same
        // object even if setVehicle runs meanwhile.
        VehicleVO vehicle = mVehicle;
        java.lang.String vehiclePersonName = null;
        java.lang.String vehicleVehicleNo = null;
        java.lang.String vehicleModelNo = null;
        java.lang.String vehicleColor = null;
        boolean vehicleMarkLost = false;
        int vehicleMarkLostViewVISIBLEViewGONE = 0;

        // Bit 0x1 or 0x4 refreshes the vehicle views. A null vehicle leaves every text null and
        // markLost false, so the watermark is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (vehicle != null) {
                    // read vehicle.personName
                    vehiclePersonName = vehicle.getPersonName();
                    // read vehicle.vehicleNo
                    vehicleVehicleNo = vehicle.getVehicleNo();
                    // read vehicle.modelNo
                    vehicleModelNo = vehicle.getModelNo();
                    // read vehicle.color
                    vehicleColor = vehicle.getColor();
                    // read vehicle.markLost
                    vehicleMarkLost = vehicle.isMarkLost();
                }


                // read vehicle.markLost ? View.VISIBLE : View.GONE
                vehicleMarkLostViewVISIBLEViewGONE = ((vehicleMarkLost) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.cvCall.setOnClickListener(mCallback1);
            this.cvChat.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.imgVWWaterMark.setVisibility(vehicleMarkLostViewVISIBLEViewGONE);
            // Text slots are 1 person name, 2 vehicle number, 3 model and 4 color; for example, a
            // vehicle marked lost gets its watermark set to VISIBLE in the same pass as these
            // texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vehiclePersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vehicleVehicleNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vehicleModelNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vehicleColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventHandler
        VehicleDetailsAdapter.EventHandler eventHandler = mEventHandler;
        // vehicle
        VehicleVO vehicle = mVehicle;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // Source 1, the call card, goes to callAction and source 2, the chat card, goes to
        // chatAction; with no handler set the click is dropped, and a null vehicle is passed on as
        // null.
        switch(sourceId) {
            case 1: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.callAction(callbackArg_0, vehicle);
                }
                break;
            }
            case 2: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.chatAction(callbackArg_0, vehicle);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
