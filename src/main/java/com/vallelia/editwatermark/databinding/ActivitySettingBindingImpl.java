/*
 * Concrete binding that wires one click listener from an ActionButton to five views and shows the
 * string in uiStates.versionInfo in mboundView5. Variables arrive through setVariable, and changes
 * to the observed ObservableField arrive through onFieldChange; each path only sets dirty bits and
 * requests a rebind. executeBindings then uses the bits to choose which of the two view groups to
 * refresh. It re-registers the observed field whenever uiStates or that field is dirty.
 */
package com.vallelia.editwatermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.loader.R;

import com.google.android.material.appbar.AppBarLayout;
import com.vallelia.base.State;
import com.vallelia.editwatermark.ui.setting.SettingActivity;

import listener.ActionButton;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 hold views found by id and slots 0 to 6 hold tagged views; slot 5 is kept
        // here as mboundView5 because the base class has no field for it.
        sViewsWithIds.put(R.id.settingbar, 7);
        sViewsWithIds.put(R.id.main_toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
    }

    @NonNull
    public final TextView mboundView5;

    /**
     * Bit 0 means the versionInfo field changed, bit 1 a new mClickActions, bit 2 a new mUiStates
     * and bit 3 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]);
        final Toolbar toolbar = (Toolbar) bindings[8];
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
        final TextView title = (TextView) bindings[9];
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.backButton.setTag(null);
        this.menuLayout.setTag(null);
        this.aboutLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 belongs to both the 0xa and 0xd masks, so the first pass refreshes both the
            // listeners and the version text.
            mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            this.mClickActions = (ActionButton) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            // Any id other than 3 or 6 returns false without touching state or flags.
            if (6 != variableId) {
                return false;
            }
            this.mUiStates = (SettingActivity.SettingUIStates) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, the versionInfo field. Only fieldId 0 from it sets bit
        // 0; any other field id returns false and marks nothing.
        if (localFieldId != 0) {
            return false;
        }
        State uiStatesVersionInfo = (State) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String uiStatesVersionInfoGet = null;
        ActionButton clickActions = mClickActions;
        View.OnClickListener clickActionsClickAndroidViewViewOnClickListener = null;
        SettingActivity.SettingUIStates uiStates = mUiStates;

        // 0xa is bit 1 or bit 3, so a change to uiStates alone (flags 0x4) leaves the listeners as
        // they are.
        if ((dirtyFlags & 0xaL) != 0 && clickActions != null) {
            // read clickActions
            clickActionsClickAndroidViewViewOnClickListener = clickActions.onClickListener;
        }
        // 0xd covers bits 0, 2 and 3. For example, a versionInfo change gives flags 0x1, and 0x1 &
        // 0xd is 0x1, so the text is read again while the listeners stay unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            // read uiStates
            ObservableField uiStatesVersionInfo = (uiStates != null) ? uiStates.versionInfo : null;

            // Called even with null; this moves slot 0 to the current field, or clears it when
            // uiStates or its versionInfo is null, so an ObservableField that is no longer current
            // stops marking this binding dirty.
            updateRegistration(0, uiStatesVersionInfo);
            if (uiStatesVersionInfo != null) {
                // read uiStates.versionInfo.get()
                uiStatesVersionInfoGet = (String) uiStatesVersionInfo.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleText.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
            this.menuLayout.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
            this.aboutLayout.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
            this.feedbackLayout.setOnClickListener(clickActionsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null uiStates, field or value leaves uiStatesVersionInfoGet null, and that null is
            // passed unchanged to TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.mboundView5, uiStatesVersionInfoGet);
        }
    }
}
