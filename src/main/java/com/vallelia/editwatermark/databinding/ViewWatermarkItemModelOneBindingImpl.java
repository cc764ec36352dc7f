/*
 * Concrete binding that drives one item view from four ObservableFields of an
 * EditActivity.EditUIStates. A Boolean flag gives the icon and the text view opposite visibility
 * values, and an index decides the visibility value of the root view. One string fills the text
 * view, and another string goes to BindingAdapters.loadImageUrl for the icon. setUiStates and
 * onFieldChange only set dirty bits and request a rebind. executeBindings reads only the fields
 * whose bits are set, or all of them when the uiStates bit or the full-rebind bit is set, and
 * re-registers each field it reads.
 */
package com.vallelia.editwatermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.datastore.BindingAdapters;
import com.vallelia.base.State;
import com.vallelia.editwatermark.ui.edit.EditActivity;

public class ViewWatermarkItemModelOneBindingImpl extends ViewWatermarkItemModelOneBinding {

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    // bits 0-3 mark the observed fields, bit 4 the uiStates variable, bit 5 a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Three slots and no id map: slot 0 is the root RelativeLayout, slot 1 the icon and slot 2 the
     * TextView.
     */
    public ViewWatermarkItemModelOneBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewWatermarkItemModelOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Only variable id 7 is accepted; it goes through setUiStates, so it sets the same dirty
        // bit and sends the same change notice as a direct call.
        if (7 == variableId) {
            setUiStates((EditActivity.EditUIStates) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUiStates(@Nullable EditActivity.EditUIStates UiStates) {
        this.mUiStates = UiStates;
        synchronized (this) {
            // Bit 4 is in every mask in executeBindings (0x31, 0x32, 0x34 and 0x38), so a new
            // uiStates causes all four fields to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Maps each registration slot to the dirty bit 1 << slot. For example, slot 2,
        // customText1, gives 0x4; unknown slots return false.
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            default:
                return false;
        }
        State state = (State) object;
        // Only fieldId 0 marks the slot dirty; any other fieldId returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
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
        EditActivity.EditUIStates uiStates = mUiStates;
        boolean androidxDatabindingViewDataBindingSafeUnboxUiStatesWatermarkLogoTypeOnGet = false;
        boolean uiStatesWatermarkLogoTypeOnGetNot = false;
        boolean uiStatesWatermarkLogoStyleIndexGetUiStatesWatermarkLogoStyleIndexInt1 = false;
        String uiStatesWatermarkLogoTextGet = null;
        String uiStatesWatermarkLogoPicturePathGet = null;

        // 0x3f is all six bits; when none is set, nothing is read and every view keeps its last
        // value.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read uiStates.watermarkLogoTypeOn.get()
                ObservableField uiStatesWatermarkLogoTypeOn = (uiStates != null) ? uiStates.watermarkEnabled : null;
                updateRegistration(0, uiStatesWatermarkLogoTypeOn);
                // safeUnbox turns a null field or a null value into false, so a missing flag gives
                // false to the icon and true to the text view in the setVisible calls below.
                androidxDatabindingViewDataBindingSafeUnboxUiStatesWatermarkLogoTypeOnGet = ViewDataBinding.safeUnbox(uiStatesWatermarkLogoTypeOn != null ? (Boolean) uiStatesWatermarkLogoTypeOn.get() : null);
                uiStatesWatermarkLogoTypeOnGetNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxUiStatesWatermarkLogoTypeOnGet));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read uiStates.watermarkLogoStyleIndex.get() == 1
                ObservableField uiStatesWatermarkLogoStyleIndex = (uiStates != null) ? uiStates.styleIndex : null;
                updateRegistration(1, uiStatesWatermarkLogoStyleIndex);
                // A null index unboxes to 0, so only a stored value of exactly 1 yields true; for
                // example, 2 or null both give false for mboundView0.
                uiStatesWatermarkLogoStyleIndexGetUiStatesWatermarkLogoStyleIndexInt1 = ViewDataBinding.safeUnbox(uiStatesWatermarkLogoStyleIndex != null ? (Integer) uiStatesWatermarkLogoStyleIndex.get() : null) == 1;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read uiStates.watermarkLogoText.get()
                ObservableField uiStatesWatermarkLogoText = (uiStates != null) ? uiStates.customText1 : null;
                updateRegistration(2, uiStatesWatermarkLogoText);
                // A null field leaves the string null, and that null is still passed to setText
                // below whenever bit 2, 4 or 5 is set.
                if (uiStatesWatermarkLogoText != null) {
                    uiStatesWatermarkLogoTextGet = (String) uiStatesWatermarkLogoText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read uiStates.watermarkLogoPicturePath.get()
                ObservableField uiStatesWatermarkLogoPicturePath = (uiStates != null) ? uiStates.logoPath : null;
                updateRegistration(3, uiStatesWatermarkLogoPicturePath);
                if (uiStatesWatermarkLogoPicturePath != null) {
                    uiStatesWatermarkLogoPicturePathGet = (String) uiStatesWatermarkLogoPicturePath.get();
                }
            }
        }
        // Runs on bit 3, 4 or 5, so replacing uiStates reloads the image even when the path string
        // is unchanged.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.loadImageUrl(this.icon, uiStatesWatermarkLogoPicturePathGet);
        }
        // The icon and the text view get opposite booleans from the same flag, so exactly one of
        // them receives true.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setVisible(this.icon, androidxDatabindingViewDataBindingSafeUnboxUiStatesWatermarkLogoTypeOnGet);
            BindingAdapters.setVisible(this.mboundView2, uiStatesWatermarkLogoTypeOnGetNot);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisible(this.mboundView0, uiStatesWatermarkLogoStyleIndexGetUiStatesWatermarkLogoStyleIndexInt1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, uiStatesWatermarkLogoTextGet);
        }
    }
}
