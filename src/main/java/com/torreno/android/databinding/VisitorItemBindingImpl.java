/*
 * Binds one visitor row: setVisitorVO stores the visitor, sets bit 0x1 and schedules a rebind, and
 * executeBindings writes the visitor's first name, and either the phone number or a private-number
 * label, into two text views. The call and chat cards are only looked up by id and handed to the
 * superclass fields, with no listener attached here.
 */
package com.torreno.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;
import com.torreno.android.database.entities.VisitorVO;

public class VisitorItemBindingImpl extends VisitorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The cards sit at slots 3 and 4; slots 1 and 2 are the two text views bound by
        // expressions, so with the root the array has five slots.
        sViewsWithIds.put(R.id.cvCall, 3);
        sViewsWithIds.put(R.id.cvChat, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public VisitorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VisitorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (CardView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh and the visitor's own bit is 0x1, so the mask 0x3
                // used below catches either.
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
        // Only id 6 is known here; any other id returns false, and a value that is not a VisitorVO
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setVisitorVO((VisitorVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorVO(@Nullable VisitorVO VisitorVO) {
        this.mVisitorVO = VisitorVO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks of id 6, then schedules the pass that sees bit 0x1.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so changes inside a VisitorVO only show after
        // setVisitorVO is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorVO visitorVO = mVisitorVO;
        java.lang.String visitorVOFname = null;
        java.lang.String visitorVOPhoneNo = null;
        boolean visitorVOMobileNoVisible = false;
        java.lang.String visitorVOMobileNoVisiblePrivateNumberVisitorVOPhoneNo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null visitor both texts come out null: the name is null and
                // mobileNoVisible stays false, so the number shown is the null phone number.
                if (visitorVO != null) {
                    // read visitorVO.fname
                    visitorVOFname = visitorVO.getFname();
                    // read visitorVO.phoneNo
                    visitorVOPhoneNo = visitorVO.getPhoneNo();
                    // read visitorVO.mobileNoVisible
                    visitorVOMobileNoVisible = visitorVO.isMobileNoVisible();
                }


                // read visitorVO.mobileNoVisible ? "Private number" : visitorVO.phoneNo
                // (true means the visitor keeps the number private)
                visitorVOMobileNoVisiblePrivateNumberVisitorVOPhoneNo = ((visitorVOMobileNoVisible) ? ("Private number") : (visitorVOPhoneNo));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, visitorVOFname);
            // For example, mobileNoVisible true shows Private number whatever phone number is
            // stored, while false shows that number as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, visitorVOMobileNoVisiblePrivateNumberVisitorVOPhoneNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitorVO
        flag 1 (0x2L): null
    flag mapping end*/
}
