/*
 * Concrete binding for tutorial_last_item. Its constructor gathers the six identified views plus
 * the root into an array, passes them to the parent's typed fields, tags the root and marks the
 * binding dirty. No variables exist, so setVariable, onFieldChange and executeBindings do only the
 * dirty-flag bookkeeping needed by ViewDataBinding's rebind cycle. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under the instance lock.
 */
package com.torreno.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;

public class TutorialLastItemBindingImpl extends TutorialLastItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array; slot 0 is reserved for the root
        // RelativeLayout, and btnRegister takes slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgVwTutorialIcon, 1);
        sViewsWithIds.put(R.id.imgAppName, 2);
        sViewsWithIds.put(R.id.txtVwAppName, 3);
        sViewsWithIds.put(R.id.txtVwTitle, 4);
        sViewsWithIds.put(R.id.txtVwDetails, 5);
        sViewsWithIds.put(R.id.btnRegister, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TutorialLastItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six ids above, giving indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TutorialLastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. bindings[6] (btnRegister) goes
        // first, then bindings[2] and [1] for the two images. The texts follow as [3], [5] and
        // [4].
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets a later bind on this root
        // return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so setting it marks everything dirty; requestRebind then
                // schedules executeBindings.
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
            // Copying and clearing under the lock keeps an invalidateAll that races this call for
            // the next pass. With no bound expressions, the copy goes unused.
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
