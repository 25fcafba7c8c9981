/*
 * Binds one vehicle row: setVehicle and setEventHandler store their variable, set a dirty bit and
 * schedule a rebind, and executeBindings later reads the bits to decide which views to refresh.
 * Vehicle fields fill four text views and choose the caption of the mark-lost button. The two
 * button listeners are attached once, and on a click they forward the event handler and vehicle
 * current at that moment.
 */
package com.torreno.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;
import com.torreno.android.adapters.MyVehicleAdapter;
import com.torreno.android.database.entities.VehicleVO;

public class MyVehicleItemBindingImpl extends MyVehicleItemBinding implements com.torreno.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only txtVwCarCount is found by id, at slot 7; slots 1 to 6 are the views the layout
        // binds expressions to, which is why the array has 8 slots.
        sViewsWithIds.put(R.id.txtVwCarCount, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Button mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public MyVehicleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyVehicleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torreno.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torreno.android.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the first pass, driven by bit 0x4, attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them: 0x4 alone still passes the 0x5 text
                // mask and the 0x4 listener mask, so a full pass redoes everything even if a
                // pending 0x1 is dropped.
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
        // Routes a variable id to its typed setter; an id this layout does not declare returns
        // false, and a value of the wrong type for 5 or 11 fails the cast with ClassCastException.
        if (5 == variableId) {
            setVehicle((VehicleVO) variable);
        }
        else if (11 == variableId) {
            setEventHandler((MyVehicleAdapter.EventHandler) variable);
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
        // Tells property-change callbacks registered on this binding that id 5 changed, then
        // schedules the pass that will see bit 0x1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable MyVehicleAdapter.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x2 is set, but no mask in executeBindings tests it: the handler is read at
            // click time, so changing it needs no view update.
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
        VehicleVO vehicle = mVehicle;
        java.lang.String vehicleVehicleNo = null;
        java.lang.String vehicleModelNo = null;
        java.lang.String vehicleColor = null;
        boolean vehicleMarkLost = false;
        java.lang.String vehicleMarkLostMarkedAsLost = null;
        java.lang.String vehicleMarkLostClearLostMarkMarkAsLost = null;

        // Mask 0x5 means vehicle or full refresh. With a null vehicle every text stays null and
        // markLost stays false, so the status is empty and the button offers Mark as lost.
        if ((dirtyFlags & 0x5L) != 0) {

                if (vehicle != null) {
                    // read vehicle.vehicleNo
                    vehicleVehicleNo = vehicle.getVehicleNo();
                    // read vehicle.modelNo
                    vehicleModelNo = vehicle.getModelNo();
                    // read vehicle.color
                    vehicleColor = vehicle.getColor();
                    // read vehicle.markLost
                    vehicleMarkLost = vehicle.isMarkLost();
                }


                // read vehicle.markLost ? "Marked as lost" : ""
                vehicleMarkLostMarkedAsLost = ((vehicleMarkLost) ? ("Marked as lost") : (""));
                // read vehicle.markLost ? "Clear lost mark" : "Mark as lost"
                vehicleMarkLostClearLostMarkMarkAsLost = ((vehicleMarkLost) ? ("Clear lost mark") : ("Mark as lost"));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vehicleVehicleNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vehicleModelNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vehicleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vehicleMarkLostMarkedAsLost);
            // mboundView6 is the mark-lost button, so its caption follows the flag while its click
            // goes to callback 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vehicleMarkLostClearLostMarkMarkAsLost);
        }
        // Only a full refresh attaches the listeners; the callback objects are final, so attaching
        // them once per invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventHandler
        MyVehicleAdapter.EventHandler eventHandler = mEventHandler;
        // vehicle
        VehicleVO vehicle = mVehicle;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // sourceId 1 is the delete button, mboundView5, and 2 is the mark-lost button,
        // mboundView6; a null handler makes the click do nothing, while a null vehicle is passed
        // on as null.
        switch(sourceId) {
            case 1: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.deleteAction(callbackArg_0, vehicle);
                }
                break;
            }
            case 2: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.markAsLostAction(callbackArg_0, vehicle);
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
