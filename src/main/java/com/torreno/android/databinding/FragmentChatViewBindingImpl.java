/*
 * Turns an inflated chat layout into a FragmentChatViewBinding. The static id table tells
 * mapBindings which array slot each identified view fills, the private constructor casts those
 * slots into the parent's fields, and invalidateAll then schedules one binding pass. The layout
 * binds no variables and observes nothing, so the dirty-flag cycle only sets and clears bit 0x1,
 * and executeBindings changes no view.
 */
package com.torreno.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.android.R;

public class FragmentChatViewBindingImpl extends FragmentChatViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root LinearLayout in slot 0; the array
        // size 7 used below covers slots 0 through 6.
        sViewsWithIds.put(R.id.rvChats, 1);
        sViewsWithIds.put(R.id.txtVwSug1, 2);
        sViewsWithIds.put(R.id.txtVwSug2, 3);
        sViewsWithIds.put(R.id.txtVwSug3, 4);
        sViewsWithIds.put(R.id.edtTextMessage, 5);
        sViewsWithIds.put(R.id.btnSend, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentChatViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow sViewsWithIds; for example, btnSend is slot 6 and rvChats is
        // slot 1. Editing one without the other hands over the wrong view or throws
        // ClassCastException. The 0 means there are no observed local fields.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
