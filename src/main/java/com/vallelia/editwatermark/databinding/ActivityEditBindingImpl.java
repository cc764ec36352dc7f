/*
 * Binds the edit screen's layout to six variables (three handlers, a click holder, a logo adapter
 * and a UI state object) and to the ObservableFields inside that state. It sets text, text colors,
 * checked states, enabled state, visibility, listeners, a horizontal logo list, a background image
 * load and a delayed scroll. setVariable, onFieldChange and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and reapplies only the blocks whose masks intersect them. Three included watermark
 * model bindings receive the same state object and are invalidated, given the lifecycle owner,
 * checked for pending work and executed along with this one.
 */
package com.vallelia.editwatermark.databinding;

import android.content.Context;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.vallelia.base.State;
import com.vallelia.editwatermark.BR;
import com.vallelia.editwatermark.R;
import com.vallelia.editwatermark.adapter.LogoAdapter;
import com.vallelia.editwatermark.bean.ImgInfo;
import com.vallelia.editwatermark.ui.edit.EditActivity;

import java.util.Objects;

import listener.ActionButton;

import app.datastore.ImageViewTarget;
import app.datastore.GlideRequest;
import app.datastore.BindingAdapters;
import app.datastore.GlideRequests;

public class ActivityEditBindingImpl extends ActivityEditBinding {

    /**
     * Describes the layout's include sites for mapBindings, sized for the 36 slots of this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, so mapBindings can still place them in known
     * slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0-19 mark state fields or included bindings by local field id (bit n for id n). Bits
     * 20-25 mark the six setVariable variables, and bit 26 (0x4000000) means everything is
     * invalid. Bits 27-28 are only ever set on the local copy inside executeBindings to record
     * whether alignment is 0. Starting at -1 sets every bit, but the constructor replaces this
     * with bit 26 alone.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 6, a RelativeLayout, hosts the three included layouts as slots 31, 32 and 33, in
        // model one, two, three order.
        sIncludes.setIncludes(6, new String[]{"view_watermark_item_model_one", "view_watermark_item_model_two", "view_watermark_item_model_three"}, new int[]{31, 32, 33}, new int[]{R.layout.view_watermark_item_model_one, R.layout.view_watermark_item_model_two, R.layout.view_watermark_item_model_three});
        sViewsWithIds = new SparseIntArray();
        // appbar and top_bar take slots 34 and 35; neither slot is handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.appbar, 34);
        sViewsWithIds.put(R.id.top_bar, 35);
    }

    /**
     * mapBindings walks the inflated tree once and returns a 36-slot array, filled from the
     * layout's binding tags, the include table and the id table; the private constructor then
     * hands the slots out.
     */
    public ActivityEditBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 36, sIncludes, sViewsWithIds));
    }

    private ActivityEditBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Each slot is cast to its view type and passed in the superclass parameter order; the
        // include slots 31-33 must line up with sIncludes or the casts fail.
        super(component, view, (TextView) objects[17], (LinearLayout) objects[8], (RelativeLayout) objects[7], (TextView) objects[9], (CheckBox) objects[18], (CheckBox) objects[14], (CheckBox) objects[10], (CheckBox) objects[16], (CheckBox) objects[12], (TextView) objects[13], (LinearLayout) objects[4], (ImageView) objects[1], (ImageView) objects[30], (EditText) objects[24], (EditText) objects[28], (EditText) objects[22], (EditText) objects[26], (EditText) objects[19], (TextView) objects[20], (RecyclerView) objects[29], (ImageView) objects[5], (NestedScrollView) objects[3], (ViewWatermarkItemModelOneBinding) objects[31], (ViewWatermarkItemModelThreeBinding) objects[33], (ViewWatermarkItemModelTwoBinding) objects[32], (TextView) objects[15], (TextView) objects[11], (ImageView) objects[2], (TextView) objects[23], (TextView) objects[27], (TextView) objects[21], (TextView) objects[25]);
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // each view's tag free for other code.
        this.titleText.setTag(null);
        this.logoLayout.setTag(null);
        this.textLayout.setTag(null);
        this.tipText.setTag(null);
        this.boldCheckBox.setTag(null);
        this.italicCheckBox.setTag(null);
        this.underlineCheckBox.setTag(null);
        this.shadowCheckBox.setTag(null);
        this.strokeCheckBox.setTag(null);
        this.sizeLabel.setTag(null);
        this.colorLayout.setTag(null);
        this.colorPreview.setTag(null);
        this.alphaImage.setTag(null);
        this.textInput.setTag(null);
        this.contentInput.setTag(null);
        this.xInput.setTag(null);
        this.yInput.setTag(null);
        this.sizeInput.setTag(null);
        this.fontLabel.setTag(null);
        this.logoList.setTag(null);
        this.backImage.setTag(null);
        this.scrollContainer.setTag(null);
        // setContainedBinding makes each included binding a child of this one, so a rebind it
        // requests is routed through this binding.
        setContainedBinding(this.modelOneItem);
        setContainedBinding(this.modelThreeItem);
        setContainedBinding(this.modelTwoItem);
        this.hintText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ((RelativeLayout) objects[6]).setTag(null);
        this.confirmText.setTag(null);
        this.previewImage.setTag(null);
        this.colorLabel.setTag(null);
        this.alphaLabel.setTag(null);
        this.positionLabel.setTag(null);
        this.rotationLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Marks everything dirty so the first executeBindings applies every value, even while all
        // variables are still null.
        invalidateAll();
    }

    /**
     * Applies pending changes in one pass: reads only the inputs whose bits are set, derives flags
     * from them, then writes only the matching views, and finally runs the three included
     * bindings.
     */
    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        // Flags are copied and cleared under the same lock that setVariable and the change
        // handlers use, so a bit set after this point survives for the next pass instead of being
        // lost.
        synchronized (this) {
            currentDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // View Binding Listeners
        TextWatcher textWatcher = null;
        // Variables are read once into locals so the whole pass works from one set of values.
        EditActivity.TextWatcherDelegate fontHandler = this.fontHandler;
        CompoundButton.OnCheckedChangeListener checkedChangeListener = null;
        EditActivity.CheckedChangeDelegate colorHandler = this.colorHandler;
        EditActivity.FocusChangeDelegate positionHandler = this.positionHandler;
        ActionButton clickActions = this.clickActions;
        EditActivity.EditUIStates state = this.uiStates;
        LogoAdapter logoAdapter = this.logoAdapter;
        boolean isTextAlign = false;
        boolean isLogoAlign = false;
        boolean isSizeAlign = false;
        boolean isFontAlign = false;
        boolean canEdit = false;
        int textSizeValue = 0;
        int yPosValue = 0;
        int xPosValue = 0;
        String sizeTextValue = null;
        int alignVal = 0;
        int alphaValue = 0;
        String imagePathValue = null;
        int rotationValue = 0;
        boolean isMaraModeValue = false;
        boolean showModelOneValue = false;
        int hasImageValue = 0;
        boolean isVid = false;
        boolean notVideo = false;
        boolean canEditValue = false;
        boolean hasWm = false;
        boolean isUnderlineValue = false;
        String shutterSpeed = null;
        String iso = null;
        String focalLength = null;
        String aperture = null;

        // Each mask ORs the invalidate-all bit with the bit of one input; after invalidateAll the
        // flags are 0x4000000, so every block runs. A null handler leaves textWatcher null, and
        // null is then what the inputs receive.
        if ((currentDirtyFlags & 0x4100000L) != 0 && fontHandler != null) {
            textWatcher = fontHandler;
        }
        if ((currentDirtyFlags & 0x4200000L) != 0 && colorHandler != null) {
            checkedChangeListener = colorHandler;
        }
        // State-field masks also include 0x400000, the uiStates bit, so replacing the state object
        // re-reads every field from it; e.g. 0x400000 & 0x4400001 is nonzero, so selectedItem is
        // read again.
        if ((currentDirtyFlags & 0x4400001L) != 0) {
            ObservableField textSize = state != null ? state.selectedItem : null;
            // Registers this field under local id 0 so its change callbacks arrive in
            // onFieldChange with that id; a different or null field drops the listener on the
            // previous one.
            updateRegistration(0, textSize);
            // safeUnbox turns a missing state, field or value into 0, so a null state yields a
            // scroll target of 0 rather than an exception.
            textSizeValue = ViewDataBinding.safeUnbox(textSize != null ? (Integer) textSize.get() : null);
        }
        if ((currentDirtyFlags & 0x4400002L) != 0) {
            ObservableField yPos = state != null ? state.tabColor2 : null;
            updateRegistration(1, yPos);
            yPosValue = ViewDataBinding.safeUnbox(yPos != null ? (Integer) yPos.get() : null);
        }
        if ((currentDirtyFlags & 0x4400004L) != 0) {
            ObservableField xPos = state != null ? state.tabColor1 : null;
            updateRegistration(2, xPos);
            xPosValue = ViewDataBinding.safeUnbox(xPos != null ? (Integer) xPos.get() : null);
        }
        if ((currentDirtyFlags & 0x4400008L) != 0) {
            ObservableField sizeText = state != null ? state.watermarkText : null;
            updateRegistration(3, sizeText);
            sizeTextValue = sizeText != null ? (String) sizeText.get() : null;
        }
        if ((currentDirtyFlags & 0x4400010L) != 0) {
            ObservableField alignment = state != null ? state.selectedTab : null;
            updateRegistration(4, alignment);
            // Alignment 1 shows the text, content, x, y, color, alpha, position and rotation
            // views, 3 the font label, 4 the logo list, and 0 or 2 the size input; any other
            // value, such as 5, hides all of them.
            alignVal = ViewDataBinding.safeUnbox(alignment != null ? (Integer) alignment.get() : null);
            isTextAlign = (alignVal == 1);
            isLogoAlign = (alignVal == 4);
            isSizeAlign = (alignVal == 0);
            isFontAlign = (alignVal == 3);
            // Records in the local flags whether alignVal is 0: 0x10000000 if so, 0x8000000
            // otherwise. The second bit is what the size-input check tests together with alignVal
            // == 2.
            currentDirtyFlags |= (isSizeAlign ? 0x10000000L : 0x8000000L);
        }
        if ((currentDirtyFlags & 0x4400020L) != 0) {
            ObservableField isEdit = state != null ? state.locationVisible : null;
            updateRegistration(5, isEdit);
            canEdit = ViewDataBinding.safeUnbox(isEdit != null ? (Boolean) isEdit.get() : null);
        }
        if ((currentDirtyFlags & 0x4400040L) != 0) {
            ObservableField alphaVal = state != null ? state.tabColor4 : null;
            updateRegistration(6, alphaVal);
            alphaValue = ViewDataBinding.safeUnbox(alphaVal != null ? (Integer) alphaVal.get() : null);
        }
        if ((currentDirtyFlags & 0x4400080L) != 0) {
            ObservableField imagePath = state != null ? state.imagePath : null;
            updateRegistration(7, imagePath);
            imagePathValue = imagePath != null ? (String) imagePath.get() : null;
        }
        if ((currentDirtyFlags & 0x4400100L) != 0) {
            ObservableField rotation = state != null ? state.tabColor3 : null;
            updateRegistration(8, rotation);
            rotationValue = ViewDataBinding.safeUnbox(rotation != null ? (Integer) rotation.get() : null);
        }
        if ((currentDirtyFlags & 0x4400200L) != 0) {
            ObservableField isMaraMode = state != null ? state.hasLocation : null;
            updateRegistration(9, isMaraMode);
            isMaraModeValue = ViewDataBinding.safeUnbox(isMaraMode != null ? (Boolean) isMaraMode.get() : null);
        }
        if ((currentDirtyFlags & 0x4400800L) != 0) {
            ObservableField showModelOne = state != null ? state.hasMmOrIso : null;
            updateRegistration(11, showModelOne);
            showModelOneValue = ViewDataBinding.safeUnbox(showModelOne != null ? (Boolean) showModelOne.get() : null);
        }
        if ((currentDirtyFlags & 0x4401000L) != 0) {
            ObservableField hasImage = state != null ? state.tabColor0 : null;
            updateRegistration(12, hasImage);
            hasImageValue = ViewDataBinding.safeUnbox(hasImage != null ? (Integer) hasImage.get() : null);
        }
        if ((currentDirtyFlags & 0x4402000L) != 0) {
            ObservableField isVideo = state != null ? state.panelShown : null;
            updateRegistration(13, isVideo);
            isVid = ViewDataBinding.safeUnbox(isVideo != null ? (Boolean) isVideo.get() : null);
            // notVideo is the plain negation of panelShown's value, so a null field gives isVid
            // false and notVideo true.
            notVideo = ViewDataBinding.safeUnbox(!isVid);
        }
        if ((currentDirtyFlags & 0x4404000L) != 0) {
            ObservableField canEditVal = state != null ? state.hasTime : null;
            updateRegistration(14, canEditVal);
            canEditValue = ViewDataBinding.safeUnbox(canEditVal != null ? (Boolean) canEditVal.get() : null);
        }
        if ((currentDirtyFlags & 0x4410000L) != 0) {
            ObservableField watermarkList = state != null ? state.watermarkEnabled : null;
            updateRegistration(16, watermarkList);
            hasWm = ViewDataBinding.safeUnbox(watermarkList != null ? (Boolean) watermarkList.get() : null);
        }
        if ((currentDirtyFlags & 0x4420000L) != 0) {
            ObservableField imgInfoField = state != null ? state.imgInfo : null;
            updateRegistration(17, imgInfoField);
            // When the state, the field or its value is null, the four strings stay null and the
            // block that writes them sets null text on the four inputs.
            ImgInfo imgInfo = imgInfoField != null ? (ImgInfo) imgInfoField.get() : null;
            if (imgInfo != null) {
                shutterSpeed = imgInfo.getS();
                iso = imgInfo.getIso();
                focalLength = imgInfo.getMm();
                aperture = imgInfo.getF();
            }
        }
        if ((currentDirtyFlags & 0x4480000L) != 0) {
            ObservableField isUnderline = state != null ? state.hasDeviceModel : null;
            updateRegistration(19, isUnderline);
            isUnderlineValue = ViewDataBinding.safeUnbox(isUnderline != null ? (Boolean) isUnderline.get() : null);
        }

        // The logo adapter is installed only when the logoAdapter variable or invalidate-all is
        // dirty, never for state field changes.
        boolean putLogoItems = (currentDirtyFlags & 0x4800000L) != 0;

        // Focus Change Listeners
        boolean hasFocusChange = (currentDirtyFlags & 0x5000000L) != 0;
        // The listener is null when the handler is null or its bit is clean; listeners are only
        // reassigned when hasFocusChange holds, so a null handler then detaches them.
        View.OnFocusChangeListener focusListener = (hasFocusChange && positionHandler != null) ? positionHandler : null;

        // Click Listeners
        boolean hasClickChange = (currentDirtyFlags & 0x6000000L) != 0;
        // Takes the onClickListener field of clickActions as it stands during this pass; a null
        // holder gives a null listener.
        View.OnClickListener clickListener = (hasClickChange && clickActions != null) ? clickActions.onClickListener : null;

        // The size input is shown for alignment 0 and alignment 2
        boolean showSizeInput = (currentDirtyFlags & 0x8000000L) != 0 && alignVal == 2;
        boolean alignmentChanged = (currentDirtyFlags & 0x4400010L) != 0;
        if (alignmentChanged) {
            if (isSizeAlign) {
                showSizeInput = true;
            }
        } else {
            // When alignment was not re-read, the visibility block below does not run, so the size
            // input keeps its previous visibility.
            showSizeInput = false;
        }

        if ((currentDirtyFlags & 0x4402000L) != 0) {
            // panelShown drives these views: the enabled state and the underline and stroke
            // visibility receive notVideo, while alphaImage's visibility receives isVid, its
            // opposite.
            BindingAdapters.bindEnabled(this.titleText, notVideo);
            BindingAdapters.bindEnabled(this.boldCheckBox, notVideo);
            BindingAdapters.bindEnabled(this.italicCheckBox, notVideo);
            BindingAdapters.setVisible(this.underlineCheckBox, notVideo);
            BindingAdapters.bindEnabled(this.shadowCheckBox, notVideo);
            BindingAdapters.setVisible(this.strokeCheckBox, notVideo);
            BindingAdapters.setVisible(this.alphaImage, isVid);
            BindingAdapters.bindEnabled(this.hintText, notVideo);
        }

        // Apply Click Listeners
        if (hasClickChange) {
            // The same listener, or null, goes to all twelve clickable views.
            this.titleText.setOnClickListener(clickListener);
            this.logoLayout.setOnClickListener(clickListener);
            this.textLayout.setOnClickListener(clickListener);
            this.tipText.setOnClickListener(clickListener);
            this.sizeLabel.setOnClickListener(clickListener);
            this.colorLayout.setOnClickListener(clickListener);
            this.colorPreview.setOnClickListener(clickListener);
            this.alphaImage.setOnClickListener(clickListener);
            this.backImage.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
            this.confirmText.setOnClickListener(clickListener);
            this.previewImage.setOnClickListener(clickListener);
        }

        if ((currentDirtyFlags & 0x4400040L) != 0) {
            // The integer fields tabColor0 to tabColor4 go straight to setTextColor as color
            // values: tabColor4 to titleText, tabColor0 to tipText, tabColor2 to sizeLabel,
            // tabColor3 to hintText and tabColor1 to confirmText. A missing value becomes 0, which
            // is fully transparent.
            this.titleText.setTextColor(alphaValue);
        }
        if ((currentDirtyFlags & 0x4401000L) != 0) {
            this.tipText.setTextColor(hasImageValue);
        }
        if ((currentDirtyFlags & 0x4410000L) != 0) {
            // boldCheckBox follows watermarkEnabled, italic follows hasTime, underline
            // hasDeviceModel, shadow hasLocation and stroke hasMmOrIso.
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so unchanged values do not fire the change listener.
            CompoundButtonBindingAdapter.setChecked(this.boldCheckBox, hasWm);
        }
        if ((currentDirtyFlags & 0x4200000L) != 0) {
            // All five checkboxes share the color handler as their listener; a null handler
            // removes it.
            this.boldCheckBox.setOnCheckedChangeListener(checkedChangeListener);
            this.italicCheckBox.setOnCheckedChangeListener(checkedChangeListener);
            this.underlineCheckBox.setOnCheckedChangeListener(checkedChangeListener);
            this.shadowCheckBox.setOnCheckedChangeListener(checkedChangeListener);
            this.strokeCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        }
        if ((currentDirtyFlags & 0x4404000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.italicCheckBox, canEditValue);
        }
        if ((currentDirtyFlags & 0x4480000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.underlineCheckBox, isUnderlineValue);
        }
        if ((currentDirtyFlags & 0x4400020L) != 0) {
            // locationVisible sets the visibility of shadowCheckBox and hintText, separately from
            // the enabled state that panelShown sets above.
            BindingAdapters.setVisible(this.shadowCheckBox, canEdit);
            BindingAdapters.setVisible(this.hintText, canEdit);
        }
        if ((currentDirtyFlags & 0x4400200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.shadowCheckBox, isMaraModeValue);
        }
        if ((currentDirtyFlags & 0x4400800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.strokeCheckBox, showModelOneValue);
        }
        if ((currentDirtyFlags & 0x4400002L) != 0) {
            this.sizeLabel.setTextColor(yPosValue);
        }

        // View Visibility by alignment
        if (alignmentChanged) {
            // The four text inputs and the four labels follow isTextAlign together; sizeInput uses
            // the derived showSizeInput.
            BindingAdapters.setVisible(this.textInput, isTextAlign);
            BindingAdapters.setVisible(this.contentInput, isTextAlign);
            BindingAdapters.setVisible(this.xInput, isTextAlign);
            BindingAdapters.setVisible(this.yInput, isTextAlign);
            BindingAdapters.setVisible(this.sizeInput, showSizeInput);
            BindingAdapters.setVisible(this.fontLabel, isFontAlign);
            BindingAdapters.setVisible(this.logoList, isLogoAlign);
            BindingAdapters.setVisible(this.colorLabel, isTextAlign);
            BindingAdapters.setVisible(this.alphaLabel, isTextAlign);
            BindingAdapters.setVisible(this.positionLabel, isTextAlign);
            BindingAdapters.setVisible(this.rotationLabel, isTextAlign);
        }

        if ((currentDirtyFlags & 0x4420000L) != 0) {
            // imgInfo fills the four inputs: getF's value into textInput, getIso's into
            // contentInput, getMm's into xInput and getS's into yInput.
            TextViewBindingAdapter.setText(this.textInput, aperture);
            TextViewBindingAdapter.setText(this.contentInput, iso);
            TextViewBindingAdapter.setText(this.xInput, focalLength);
            TextViewBindingAdapter.setText(this.yInput, shutterSpeed);
        }

        // Apply Text Changed Listeners
        if ((currentDirtyFlags & 0x4100000L) != 0) {
            // The same watcher goes to all five inputs, and it is rebound only when fontHandler or
            // invalidate-all is dirty. In a pass where both run, the four imgInfo texts above are
            // written before this call.
            BindingAdapters.bindTextWatcher(this.textInput, textWatcher);
            BindingAdapters.bindTextWatcher(this.contentInput, textWatcher);
            BindingAdapters.bindTextWatcher(this.xInput, textWatcher);
            BindingAdapters.bindTextWatcher(this.yInput, textWatcher);
            BindingAdapters.bindTextWatcher(this.sizeInput, textWatcher);
        }

        // Apply Focus Listeners
        if (hasFocusChange) {
            this.textInput.setOnFocusChangeListener(focusListener);
            this.contentInput.setOnFocusChangeListener(focusListener);
            this.xInput.setOnFocusChangeListener(focusListener);
            this.yInput.setOnFocusChangeListener(focusListener);
            this.sizeInput.setOnFocusChangeListener(focusListener);
        }

        if ((currentDirtyFlags & 0x4400008L) != 0) {
            // watermarkText goes to both sizeInput and fontLabel; sizeInput's text is written
            // after its watcher was bound above in the same pass.
            TextViewBindingAdapter.setText(this.sizeInput, sizeTextValue);
            TextViewBindingAdapter.setText(this.fontLabel, sizeTextValue);
        }

        // Recycler View Setup
        if (putLogoItems) {
            RecyclerView recyclerView = this.logoList;
            Objects.requireNonNull(recyclerView, "recyclerView");
            // The adapter is set only while the list lacks an adapter or a layout manager, and
            // only when logoAdapter is non-null. A list that already has both keeps its adapter
            // even if a new one is passed.
            if ((recyclerView.getAdapter() == null || recyclerView.getLayoutManager() == null) && logoAdapter != null) {
                if (recyclerView.getLayoutManager() == null) {
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL with no reversal; an
                    // existing layout manager is kept.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                }
                recyclerView.setAdapter(logoAdapter);
                // Runs the list's layout animation on its next layout, so the newly attached items
                // animate in.
                recyclerView.scheduleLayoutAnimation();
            }
        }

        // Background image loading
        if ((currentDirtyFlags & 0x4400080L) != 0) {
            ImageView imageView = this.backImage;
            Objects.requireNonNull(imageView, "view");
            // A null or empty imagePath clears the image with resource 0; any other path is loaded
            // by Glide into backImage through ImageViewTarget.
            if (imagePathValue != null && imagePathValue.length() != 0) {
                Context context = imageView.getContext();
                // override makes Glide size the request at 2048 by 2048 pixels instead of waiting
                // for the view's measured size.
                RequestBuilder request = (GlideRequest) ((GlideRequest) ((GlideRequests) Glide.with(context)).asDrawable().override(2048, 2048)).load(imagePathValue);
                request.into(new ImageViewTarget(imageView));
            } else {
                imageView.setImageResource(0);
            }
        }

        // Delayed scroll of the container
        if ((currentDirtyFlags & 0x4400001L) != 0) {
            View scrollView = this.scrollContainer;
            Objects.requireNonNull(scrollView, "view");
            // selectedItem's integer is the y offset for scrollContainer, and -1 means no scroll.
            // E.g. 480 scrolls to y 480 after 300 ms, and 0, which a null state also gives,
            // scrolls to the top.
            if (textSizeValue != -1) {
                final int scrollY = textSizeValue;
                // The scroll runs 300 ms later instead of in this pass; each change queues its own
                // scroll and earlier ones are not cancelled, so two changes within 300 ms scroll
                // twice, in order.
                scrollView.postDelayed(() -> scrollView.scrollTo(0, scrollY), 300L);
            }
        }

        if ((currentDirtyFlags & 0x4400000L) != 0) {
            // The state object is handed to the included bindings only when the uiStates variable
            // or invalidate-all is dirty; field changes alone do not hand it over again.
            this.modelOneItem.setUiStates(state);
            this.modelThreeItem.setUiStates(state);
            this.modelTwoItem.setUiStates(state);
        }
        if ((currentDirtyFlags & 0x4400100L) != 0) {
            this.hintText.setTextColor(rotationValue);
        }
        if ((currentDirtyFlags & 0x4400004L) != 0) {
            this.confirmText.setTextColor(xPosValue);
        }
        // The included bindings are executed at the end of this pass, after the state object has
        // been handed to them above.
        ViewDataBinding.executeBindingsOn(this.modelOneItem);
        ViewDataBinding.executeBindingsOn(this.modelTwoItem);
        ViewDataBinding.executeBindingsOn(this.modelThreeItem);
    }

    /**
     * Reports pending work if any bit is set here or any of the three included bindings reports
     * pending work; only this object's flags are read under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.modelOneItem.hasPendingBindings()) {
            return true;
        }
        if (this.modelTwoItem.hasPendingBindings()) {
            return true;
        }
        if (this.modelThreeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 26 alone already matches every block in
            // executeBindings. The included bindings are invalidated as well before the rebind is
            // requested.
            this.mDirtyFlags = 67108864L;
        }
        this.modelOneItem.invalidateAll();
        this.modelTwoItem.invalidateAll();
        this.modelThreeItem.invalidateAll();
        super.requestRebind();
    }

    /**
     * Turns a change callback from a registered observable into a dirty bit. Local ids 0-19 map to
     * bit 1 << id; e.g. id 4 (selectedTab) sets 16, which the alignment mask 0x4400010 picks up.
     * Ids 10, 15 and 18 go to the included-binding handlers, and unknown ids return false, so no
     * rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUiStates((State) object, fieldId, 1L);
            case 1:
                return onChangeUiStates((State) object, fieldId, 2L);
            case 2:
                return onChangeUiStates((State) object, fieldId, 4L);
            case 3:
                return onChangeUiStates((State) object, fieldId, 8L);
            case 4:
                return onChangeUiStates((State) object, fieldId, 16L);
            case 5:
                return onChangeUiStates((State) object, fieldId, 32L);
            case 6:
                return onChangeUiStates((State) object, fieldId, 64L);
            case 7:
                return onChangeUiStates((State) object, fieldId, 128L);
            case 8:
                return onChangeUiStates((State) object, fieldId, 256L);
            case 9:
                return onChangeUiStates((State) object, fieldId, 512L);
            case 10:
                return onChangeModelThreeItem((ViewWatermarkItemModelThreeBinding) object, fieldId);
            case 11:
                return onChangeUiStates((State) object, fieldId, 2048L);
            case 12:
                return onChangeUiStates((State) object, fieldId, 4096L);
            case 13:
                return onChangeUiStates((State) object, fieldId, 8192L);
            case 14:
                return onChangeUiStates((State) object, fieldId, 16384L);
            case 15:
                return onChangeModelTwoItem((ViewWatermarkItemModelTwoBinding) object, fieldId);
            case 16:
                return onChangeUiStates((State) object, fieldId, 65536L);
            case 17:
                return onChangeUiStates((State) object, fieldId, 131072L);
            case 18:
                return onChangeModelOneItem((ViewWatermarkItemModelOneBinding) object, fieldId);
            case 19:
                return onChangeUiStates((State) object, fieldId, 524288L);
            default:
                return false;
        }
    }

    /**
     * Sets the bit only for a whole-object change (BR._all), which an ObservableField reports when
     * its value is set; other field ids are ignored and return false. The object itself is not
     * read.
     */
    private boolean onChangeUiStates(State object, int fieldId, long dirtyFlag) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= dirtyFlag;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1024 (local id 10) for a whole-object change of the model three binding.
     */
    private boolean onChangeModelThreeItem(ViewWatermarkItemModelThreeBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 32768 (local id 15) for a whole-object change of the model two binding.
     */
    private boolean onChangeModelTwoItem(ViewWatermarkItemModelTwoBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 262144 (local id 18) for a whole-object change of the model one binding.
     */
    private boolean onChangeModelOneItem(ViewWatermarkItemModelOneBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner to the three included bindings as to this one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.modelOneItem.setLifecycleOwner(lifecycleOwner);
        this.modelTwoItem.setLifecycleOwner(lifecycleOwner);
        this.modelThreeItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable ids 1-6 pick the variable. Each branch stores the value, ORs its bit (bits 20-25),
     * notifies property observers of this binding and requests a rebind; any other id returns
     * false and changes nothing. The value is cast, so one of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        if (5 == variableId) {
            this.fontHandler = (EditActivity.TextWatcherDelegate) object;
            synchronized (this) {
                // Bit 0x100000 is the one the text watcher blocks test.
                this.mDirtyFlags |= 1048576L;
            }
            this.notifyPropertyChanged(5);
            super.requestRebind();
        } else if (2 == variableId) {
            this.colorHandler = (EditActivity.CheckedChangeDelegate) object;
            synchronized (this) {
                // Bit 0x200000 is the one the checkbox listener block tests.
                this.mDirtyFlags |= 2097152L;
            }
            this.notifyPropertyChanged(2);
            super.requestRebind();
        } else if (6 == variableId) {
            this.uiStates = (EditActivity.EditUIStates) object;
            synchronized (this) {
                // Bit 0x400000 is in every state-field mask, so a new state object re-reads and
                // re-registers all of its fields.
                this.mDirtyFlags |= 4194304L;
            }
            this.notifyPropertyChanged(6);
            super.requestRebind();
        } else if (1 == variableId) {
            this.logoAdapter = (LogoAdapter) object;
            synchronized (this) {
                // Bit 0x800000 triggers only the logo list setup.
                this.mDirtyFlags |= 8388608L;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else if (4 == variableId) {
            this.positionHandler = (EditActivity.FocusChangeDelegate) object;
            synchronized (this) {
                // Bit 0x1000000 triggers only the focus listener block.
                this.mDirtyFlags |= 16777216L;
            }
            this.notifyPropertyChanged(4);
            super.requestRebind();
        } else if (3 == variableId) {
            this.clickActions = (ActionButton) object;
            synchronized (this) {
                // Bit 0x2000000 triggers only the click listener block.
                this.mDirtyFlags |= 33554432L;
            }
            this.notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
