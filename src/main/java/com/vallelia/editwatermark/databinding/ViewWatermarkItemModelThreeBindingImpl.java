/*
 * Binds one watermark layout to an EditActivity.EditUIStates object: the logo image, the
 * visibility of the container and its rows, and a group of text views filled from the current
 * ImgInfo. Each observable field of uiStates owns one bit of mDirtyFlags, and onFieldChange sets
 * that bit when the field changes. setUiStates sets a bit that forces every field to be re-read,
 * and invalidateAll sets another bit that does the same. executeBindings takes and clears the bits
 * under the object's lock, re-reads only the fields whose masks match, re-registers their
 * listeners, and then pushes the values to the views through BindingAdapters and
 * TextViewBindingAdapter.
 */
package com.vallelia.editwatermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallelia.base.State;
import com.vallelia.editwatermark.R;
import com.vallelia.editwatermark.bean.ImgInfo;
import com.vallelia.editwatermark.ui.edit.EditActivity;

import app.datastore.BindingAdapters;

public class ViewWatermarkItemModelThreeBindingImpl extends ViewWatermarkItemModelThreeBinding {

    /**
     * Views that have an id but no binding expression. logo_status_layout goes to slot 11 of the
     * bindings array so mapBindings can place it, but nothing in executeBindings writes to it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_status_layout, 11);
    }
    /**
     * Root layout; its visibility follows styleIndex.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Row whose visibility follows hasMmOrIso.
     */
    @NonNull
    public final LinearLayout mboundView4;
    /**
     * Visible only when the Mm value from ImgInfo is non-empty, the same flag that controls
     * focalLengthView.
     */
    @NonNull
    public final TextView mboundView6;

    /**
     * mapBindings walks the inflated root and fills an array of 12 view slots, using the layout's
     * tags plus the ids in sViewsWithIds, then hands the array to the private constructor.
     */
    public ViewWatermarkItemModelThreeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Each slot index must match the view type it is cast to; a mismatched index throws
     * ClassCastException or attaches the wrong view to a field.
     */
    private ViewWatermarkItemModelThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // Clears the tag that mapBindings read to place each view in its slot, which leaves the
        // tag free for other use.
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.timeView.setTag(null);
        this.apertureView.setTag(null);
        this.isoView.setTag(null);
        this.focalLengthView.setTag(null);
        this.deviceModelView.setTag(null);
        this.locationView.setTag(null);
        this.shutterSpeedView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiStatesHasTime((State) object, fieldId);
            case 1 :
                return onChangeUiStatesWatermarkEnabled((State) object, fieldId);
            case 2 :
                return onChangeUiStatesLogoPath((State) object, fieldId);
            case 3 :
                return onChangeUiStatesHasLocation((State) object, fieldId);
            case 4 :
                return onChangeUiStatesImgInfo((State) object, fieldId);
            case 5 :
                return onChangeUiStatesHasDeviceModel((State) object, fieldId);
            case 6 :
                return onChangeUiStatesStyleIndex((State) object, fieldId);
            case 7 :
                return onChangeUiStatesHasMmOrIso((State) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks the hasTime
     * bit; the handlers below follow the same pattern with their own bits, 0x2 through 0x80.
     */
    private boolean onChangeUiStatesHasTime(State UiStatesHasTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStatesWatermarkEnabled(State UiStatesWatermarkEnabled, int fieldId) {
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
    private boolean onChangeUiStatesHasLocation(State UiStatesHasLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStatesImgInfo(State UiStatesImgInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStatesHasDeviceModel(State UiStatesHasDeviceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStatesStyleIndex(State UiStatesStyleIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStatesHasMmOrIso(State UiStatesHasMmOrIso, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading uiStates once into a local makes the whole pass use a single states object, even
        // if setUiStates runs meanwhile.
        EditActivity.EditUIStates uiStates = this.uiStates;
        boolean uiStatesHasTimeGet = false;
        boolean uiStatesWatermarkEnabledGetBoolean = false;
        String uiStatesLogoPathGet = null;
        boolean uiStatesHasLocationGet = false;
        ImgInfo uiStatesImgInfoGet = null;
        boolean uiStatesImgInfoHasAperture = false;
        boolean uiStatesImgInfoHasShutterSpeed = false;
        boolean uiStatesImgInfoHasFocalLength = false;
        boolean uiStatesImgInfoHasIso = false;
        boolean uiStatesHasDeviceModelGet = false;
        boolean uiStatesStyleIndexGetInt = false;
        boolean uiStatesHasMmOrIsoGet = false;
        String uiStatesImgInfoS = null;
        String uiStatesImgInfoF = null;
        String uiStatesImgInfoMm = null;
        String uiStatesImgInfoIso = null;
        String uiStatesImgInfoDeviceModel = null;
        String uiStatesImgInfoLocation = null;
        String uiStatesImgInfoTime = null;
        String shutterSpeedText = null;
        String apertureText = null;
        String isoText = null;
        ObservableField uiStatesHasTime = null;
        ObservableField uiStatesWatermarkEnabled = null;
        ObservableField uiStatesLogoPath = null;
        ObservableField uiStatesHasLocation = null;
        ObservableField uiStatesImgInfo = null;
        ObservableField uiStatesHasDeviceModel = null;
        ObservableField uiStatesStyleIndex = null;
        ObservableField uiStatesHasMmOrIso = null;

        // 0x3ff covers all ten bits. With none set there is nothing to read, and every apply block
        // below stays off as well.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the field's own bit plus 0x100 and 0x200; for example, 0x301 fires for
            // a hasTime change, a new uiStates or invalidateAll. If uiStates is null, the
            // observable stays null, updateRegistration(0, null) drops the old listener, and
            // safeUnbox turns the missing Boolean into false.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.hasTime
                        uiStatesHasTime = uiStates.hasTime;
                    }
                // Registering under slot 0 makes a later change to hasTime come back as
                // onFieldChange(0, ...).
                updateRegistration(0, uiStatesHasTime);

                // read uiStates.hasTime.get()
                uiStatesHasTimeGet = ViewDataBinding.safeUnbox(uiStatesHasTime != null ? (Boolean) uiStatesHasTime.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.watermarkEnabled
                        uiStatesWatermarkEnabled = uiStates.watermarkEnabled;
                    }
                updateRegistration(1, uiStatesWatermarkEnabled);

                // read uiStates.watermarkEnabled.get()
                uiStatesWatermarkEnabledGetBoolean = ViewDataBinding.safeUnbox(uiStatesWatermarkEnabled != null ? (Boolean) uiStatesWatermarkEnabled.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.logoPath
                        uiStatesLogoPath = uiStates.logoPath;
                    }
                updateRegistration(2, uiStatesLogoPath);

                // If the logoPath observable is null, the path stays null and is still passed to
                // loadImageUrl.
                if (uiStatesLogoPath != null) {
                    // read uiStates.logoPath.get()
                    uiStatesLogoPathGet = (String) uiStatesLogoPath.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.hasLocation
                        uiStatesHasLocation = uiStates.hasLocation;
                    }
                updateRegistration(3, uiStatesHasLocation);

                // read uiStates.hasLocation.get()
                uiStatesHasLocationGet = ViewDataBinding.safeUnbox(uiStatesHasLocation != null ? (Boolean) uiStatesHasLocation.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.imgInfo
                        uiStatesImgInfo = uiStates.imgInfo;
                    }
                updateRegistration(4, uiStatesImgInfo);

                if (uiStatesImgInfo != null) {
                    // read uiStates.imgInfo.get()
                    uiStatesImgInfoGet = (ImgInfo) uiStatesImgInfo.get();
                }

                // Without an ImgInfo, every text below stays null and every length is 0.
                if (uiStatesImgInfoGet != null) {
                    uiStatesImgInfoS = uiStatesImgInfoGet.getS();
                    uiStatesImgInfoMm = uiStatesImgInfoGet.getMm();
                    uiStatesImgInfoDeviceModel = uiStatesImgInfoGet.getDeviceModel();
                    uiStatesImgInfoIso = uiStatesImgInfoGet.getIso();
                    uiStatesImgInfoLocation = uiStatesImgInfoGet.getLocation();
                    uiStatesImgInfoTime = uiStatesImgInfoGet.getTime();
                    uiStatesImgInfoF = uiStatesImgInfoGet.getF();
                }

                int uiStatesImgInfoSLength = uiStatesImgInfoS != null ? uiStatesImgInfoS.length() : 0;
                // The prefixes are added before any emptiness check. For example, S "125" becomes
                // "1/125" with length 3, so the shutter view is shown; when S is null or empty,
                // the length is 0 and the view is passed visible false while its text is still
                // set.
                shutterSpeedText = "1/" + uiStatesImgInfoS;
                isoText = "ISO" + uiStatesImgInfoIso;
                apertureText = "f/" + uiStatesImgInfoF;
                int uiStatesImgInfoMmLength = uiStatesImgInfoMm != null ? uiStatesImgInfoMm.length() : 0;
                int uiStatesImgInfoIsoLength = uiStatesImgInfoIso != null ? uiStatesImgInfoIso.length() : 0;
                int uiStatesImgInfoFLength = uiStatesImgInfoF != null ? uiStatesImgInfoF.length() : 0;
                // each value is only shown when it is not empty
                uiStatesImgInfoHasShutterSpeed = uiStatesImgInfoSLength > 0;
                uiStatesImgInfoHasFocalLength = uiStatesImgInfoMmLength > 0;
                uiStatesImgInfoHasIso = uiStatesImgInfoIsoLength > 0;
                uiStatesImgInfoHasAperture = uiStatesImgInfoFLength > 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.hasDeviceModel
                        uiStatesHasDeviceModel = uiStates.hasDeviceModel;
                    }
                updateRegistration(5, uiStatesHasDeviceModel);

                // read uiStates.hasDeviceModel.get()
                uiStatesHasDeviceModelGet = ViewDataBinding.safeUnbox(uiStatesHasDeviceModel != null ? (Boolean) uiStatesHasDeviceModel.get() : null);
            }
            // The root is shown only when styleIndex is above 2: 3 shows it, 2 hides it, and a
            // null value unboxes to 0 and hides it.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.styleIndex
                        uiStatesStyleIndex = uiStates.styleIndex;
                    }
                updateRegistration(6, uiStatesStyleIndex);

                // read uiStates.styleIndex.get() > 2
                uiStatesStyleIndexGetInt = ViewDataBinding.safeUnbox(uiStatesStyleIndex != null ? (Integer) uiStatesStyleIndex.get() : null) > 2;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.hasMmOrIso
                        uiStatesHasMmOrIso = uiStates.hasMmOrIso;
                    }
                updateRegistration(7, uiStatesHasMmOrIso);

                // read uiStates.hasMmOrIso.get()
                uiStatesHasMmOrIsoGet = ViewDataBinding.safeUnbox(uiStatesHasMmOrIso != null ? (Boolean) uiStatesHasMmOrIso.get() : null);
            }
        }
        // Apply phase: each view is written only when its mask matches, using the values computed
        // above; a 0x100 or 0x200 pass runs every block.
        if ((dirtyFlags & 0x304L) != 0) {
            // The logo source follows logoPath and its visibility follows watermarkEnabled, so
            // each one updates without the other.
            BindingAdapters.loadImageUrl(this.imageView, uiStatesLogoPathGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdapters.setVisible(this.imageView, uiStatesWatermarkEnabledGetBoolean);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdapters.setVisible(this.mboundView0, uiStatesStyleIndexGetInt);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdapters.setVisible(this.mboundView4, uiStatesHasMmOrIsoGet);
        }
        // Any imgInfo change rewrites all the ImgInfo texts together. timeView, deviceModelView
        // and locationView take their visibility from hasTime, hasDeviceModel and hasLocation
        // further down, not from whether their text is empty.
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdapters.setVisible(this.mboundView6, uiStatesImgInfoHasFocalLength);
            TextViewBindingAdapter.setText(this.timeView, uiStatesImgInfoTime);
            BindingAdapters.setVisible(this.apertureView, uiStatesImgInfoHasAperture);
            TextViewBindingAdapter.setText(this.apertureView, apertureText);
            BindingAdapters.setVisible(this.isoView, uiStatesImgInfoHasIso);
            TextViewBindingAdapter.setText(this.isoView, isoText);
            BindingAdapters.setVisible(this.focalLengthView, uiStatesImgInfoHasFocalLength);
            TextViewBindingAdapter.setText(this.focalLengthView, uiStatesImgInfoMm);
            TextViewBindingAdapter.setText(this.deviceModelView, uiStatesImgInfoDeviceModel);
            TextViewBindingAdapter.setText(this.locationView, uiStatesImgInfoLocation);
            BindingAdapters.setVisible(this.shutterSpeedView, uiStatesImgInfoHasShutterSpeed);
            TextViewBindingAdapter.setText(this.shutterSpeedView, shutterSpeedText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.setVisible(this.timeView, uiStatesHasTimeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapters.setVisible(this.deviceModelView, uiStatesHasDeviceModelGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BindingAdapters.setVisible(this.locationView, uiStatesHasLocationGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiStates.hasTime
        flag 1 (0x2L): uiStates.watermarkEnabled
        flag 2 (0x4L): uiStates.logoPath
        flag 3 (0x8L): uiStates.hasLocation
        flag 4 (0x10L): uiStates.imgInfo
        flag 5 (0x20L): uiStates.hasDeviceModel
        flag 6 (0x40L): uiStates.styleIndex
        flag 7 (0x80L): uiStates.hasMmOrIso
        flag 8 (0x100L): uiStates
        flag 9 (0x200L): null
    flag mapping end*/
}
