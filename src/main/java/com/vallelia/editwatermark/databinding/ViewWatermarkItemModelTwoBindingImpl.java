/*
 * Binds the second watermark layout to EditActivity.EditUIStates: the logo image, the root
 * container, and two text views filled from customText2 and customText3. Each of the five
 * observable fields owns one bit of mDirtyFlags; bit 0x20 marks a new uiStates object and bit 0x40
 * marks a full invalidation. onFieldChange and setUiStates only set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads the matching fields,
 * re-registers their listeners, and writes the views.
 */
package com.vallelia.editwatermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallelia.base.State;
import com.vallelia.editwatermark.ui.edit.EditActivity;

import app.datastore.BindingAdapters;

public class ViewWatermarkItemModelTwoBindingImpl extends ViewWatermarkItemModelTwoBinding {

    /**
     * Root layout, visible only when styleIndex equals 2.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Shown when watermarkEnabled is false, the opposite of imageView, and holds customText2.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Holds customText3 and has no visibility binding.
     */
    @NonNull
    public final TextView mboundView3;

    public ViewWatermarkItemModelTwoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The layout has four slots and no id-only views, so the last argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewWatermarkItemModelTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x40 only; every field mask includes 0x40, so the next
                // pass re-reads all five fields.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Uses the same id 7 for uiStates as the other watermark binding; any other id is rejected
        // with false.
        if (7 == variableId) {
            setUiStates((EditActivity.EditUIStates) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUiStates(@Nullable EditActivity.EditUIStates UiStates) {
        this.uiStates = UiStates;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiStatesWatermarkEnabled((State) object, fieldId);
            case 1 :
                return onChangeUiStatesStyleIndex((State) object, fieldId);
            case 2 :
                return onChangeUiStatesLogoPath((State) object, fieldId);
            case 3 :
                return onChangeUiStatesCustomText3((State) object, fieldId);
            case 4 :
                return onChangeUiStatesCustomText2((State) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1; the
     * other handlers do the same with 0x2 through 0x10.
     */
    private boolean onChangeUiStatesWatermarkEnabled(State UiStatesWatermarkEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStatesStyleIndex(State UiStatesStyleIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStatesLogoPath(State UiStatesLogoPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStatesCustomText3(State UiStatesCustomText3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStatesCustomText2(State UiStatesCustomText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under the lock means a change during the view writes below
        // sets new bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditActivity.EditUIStates uiStates = this.uiStates;
        boolean uiStatesWatermarkEnabledGetBoolean = false;
        String uiStatesLogoPathGet = null;
        String uiStatesCustomText2Get = null;
        String uiStatesCustomText3Get = null;
        boolean uiStatesWatermarkEnabledGetBoolean1 = false;
        boolean uiStatesStyleIndexGetBoolean = false;
        ObservableField uiStatesWatermarkEnabled = null;
        ObservableField uiStatesStyleIndex = null;
        ObservableField uiStatesLogoPath = null;
        ObservableField uiStatesCustomText3 = null;
        ObservableField uiStatesCustomText2 = null;

        // 0x7f covers all seven bits, so an empty snapshot skips both reading and applying.
        if ((dirtyFlags & 0x7fL) != 0) {

            // One read feeds two views. watermarkEnabled true makes the image visible and hides
            // mboundView2; false, or a null observable unboxed to false, hides the image and shows
            // mboundView2.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.watermarkEnabled
                        uiStatesWatermarkEnabled = uiStates.watermarkEnabled;
                    }
                updateRegistration(0, uiStatesWatermarkEnabled);

                // read uiStates.watermarkEnabled.get()
                uiStatesWatermarkEnabledGetBoolean = ViewDataBinding.safeUnbox(uiStatesWatermarkEnabled != null ? (Boolean) uiStatesWatermarkEnabled.get() : null);
                // read !uiStates.watermarkEnabled.get()
                uiStatesWatermarkEnabledGetBoolean1 = !uiStatesWatermarkEnabledGetBoolean;
            }
            // styleIndex 2 shows the root; 1, 3, or a null value unboxed to 0 hides it, unlike the
            // other watermark layout, which tests for values above 2.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.styleIndex
                        uiStatesStyleIndex = uiStates.styleIndex;
                    }
                updateRegistration(1, uiStatesStyleIndex);

                // read uiStates.styleIndex.get() == 2
                uiStatesStyleIndexGetBoolean = ViewDataBinding.safeUnbox(uiStatesStyleIndex != null ? (Integer) uiStatesStyleIndex.get() : null) == 2;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.logoPath
                        uiStatesLogoPath = uiStates.logoPath;
                    }
                updateRegistration(2, uiStatesLogoPath);

                if (uiStatesLogoPath != null) {
                    // read uiStates.logoPath.get()
                    uiStatesLogoPathGet = (String) uiStatesLogoPath.get();
                }
            }
            // If the text observable or uiStates is null, the string stays null and setText
            // receives null.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.customText3
                        uiStatesCustomText3 = uiStates.customText3;
                    }
                updateRegistration(3, uiStatesCustomText3);

                if (uiStatesCustomText3 != null) {
                    // read uiStates.customText3.get()
                    uiStatesCustomText3Get = (String) uiStatesCustomText3.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.customText2
                        uiStatesCustomText2 = uiStates.customText2;
                    }
                updateRegistration(4, uiStatesCustomText2);

                if (uiStatesCustomText2 != null) {
                    // read uiStates.customText2.get()
                    uiStatesCustomText2Get = (String) uiStatesCustomText2.get();
                }
            }
        }
        // Apply phase: a 0x20 or 0x40 pass runs every block; otherwise only the views tied to
        // changed fields are written.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.loadImageUrl(this.imageView, uiStatesLogoPathGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setVisible(this.imageView, uiStatesWatermarkEnabledGetBoolean);
            BindingAdapters.setVisible(this.mboundView2, uiStatesWatermarkEnabledGetBoolean1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setVisible(this.mboundView0, uiStatesStyleIndexGetBoolean);
        }
        // customText2 goes to mboundView2, the view whose visibility is the negated
        // watermarkEnabled.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, uiStatesCustomText2Get);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, uiStatesCustomText3Get);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiStates.watermarkEnabled
        flag 1 (0x2L): uiStates.styleIndex
        flag 2 (0x4L): uiStates.logoPath
        flag 3 (0x8L): uiStates.customText3
        flag 4 (0x10L): uiStates.customText2
        flag 5 (0x20L): uiStates
        flag 6 (0x40L): null
    flag mapping end*/
}
