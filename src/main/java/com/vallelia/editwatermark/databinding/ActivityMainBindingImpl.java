/*
 * Concrete binding that gives six views one shared click listener, taken from the ActionButton
 * variable. The constructor resolves views into a ten-slot array with ViewDataBinding.mapBindings,
 * hands six of them to the base class, clears their tags and marks everything dirty. setVariable
 * stores the ActionButton and sets a dirty bit. executeBindings later copies and clears the flags
 * under the object lock, and it reapplies the listener only when bit 0 or bit 1 is set.
 */
package com.vallelia.editwatermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.vallelia.editwatermark.R;

import listener.ActionButton;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag go into the slots given here, 7 to 9, after
        // the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.main_toolbar, 8);
        sViewsWithIds.put(R.id.top_layout, 9);
    }

    /**
     * Bit 0 marks a new mClickActions and bit 1 a full rebind; invalidateAll in the constructor
     * replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]);
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
        final Toolbar toolbar = (Toolbar) bindings[8];
        final LinearLayout linearLayout = (LinearLayout) bindings[9];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.backButton.setTag(null);
        this.toolbarLayout.setTag(null);
        this.shareButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.saveButton.setTag(null);
        this.deleteButton.setTag(null);
        this.settingsButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings applies a listener before
        // setVariable is ever called; with mClickActions still null, that listener is null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; bit 1 on its own already
            // satisfies the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is recognised; any other id leaves state and flags untouched and
        // returns false.
        if (3 == variableId) {
            this.mClickActions = (ActionButton) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a setVariable that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickActionsClickAndroidViewViewOnClickListener = null;
        ActionButton clickActions = mClickActions;
        // 0x3 means bit 0 or bit 1. For example, after setVariable alone the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the listener is read and reapplied.
        if ((dirtyFlags & 0x3L) != 0 && clickActions != null) {
            // read clickActions
            clickActionsClickAndroidViewViewOnClickListener = clickActions.onClickListener;
        }

        // Runs even when clickActions is null, so a null variable sets a null listener on all six
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
            this.toolbarLayout.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
            this.deleteButton.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
            this.settingsButton.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
        }
    }
}
