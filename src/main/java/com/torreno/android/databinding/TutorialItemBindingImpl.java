/*
 * Concrete binding for tutorial_item. Its constructor collects the layout's views into an array,
 * hands them to the parent's typed fields, tags the root and marks the binding dirty. The layout
 * declares no variables, so setVariable, onFieldChange and executeBindings keep only the
 * dirty-flag bookkeeping that ViewDataBinding's rebind cycle relies on. The flag is read and
 * written under the instance lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.torreno.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;

public class TutorialItemBindingImpl extends TutorialItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgVwTutorialIcon, 1);
        sViewsWithIds.put(R.id.imgAppName, 2);
        sViewsWithIds.put(R.id.txtVwAppName, 3);
        sViewsWithIds.put(R.id.txtVwTitle, 4);
        sViewsWithIds.put(R.id.txtVwDetails, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TutorialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root slot plus the five ids mapped above, giving array indices 0 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TutorialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not the parameter order. For example, imgAppName is slot 2
        // but comes first, and imgVwTutorialIcon is slot 1. Likewise, txtVwDetails is slot 5 while
        // txtVwTitle is slot 4. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets a later bind on this view find
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so setting it marks everything dirty; requestRebind
                // then schedules executeBindings.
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
            // Nothing is stored, and every id gets true.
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
            // Flags are copied and cleared under the lock so an invalidateAll racing this call is
            // kept for the next pass. With no bound expressions, the copy is not used further.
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
