/*
 * Abstract binding base that keeps final references to the views of one screen, including three
 * nested item bindings, and exposes six @Bindable variables for a subclass to turn into view
 * state. The constructor only stores the views it is handed, in parameter order. It passes 20 to
 * ViewDataBinding as the number of observable-field slots a subclass may register with
 * updateRegistration. Nothing here reads the variables; all binding work is left to a concrete
 * subclass through executeBindings.
 */
package com.vallelia.editwatermark.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.editwatermark.adapter.LogoAdapter;
import com.vallelia.editwatermark.ui.edit.EditActivity;

import listener.ActionButton;

public abstract class ActivityEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout logoLayout;
    @NonNull
    public final RelativeLayout textLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final CheckBox boldCheckBox;
    @NonNull
    public final CheckBox italicCheckBox;
    @NonNull
    public final CheckBox underlineCheckBox;
    @NonNull
    public final CheckBox shadowCheckBox;
    @NonNull
    public final CheckBox strokeCheckBox;
    @NonNull
    public final TextView sizeLabel;
    @NonNull
    public final LinearLayout colorLayout;
    @NonNull
    public final ImageView colorPreview;
    @NonNull
    public final ImageView alphaImage;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final EditText xInput;
    @NonNull
    public final EditText yInput;
    @NonNull
    public final EditText sizeInput;
    @NonNull
    public final TextView fontLabel;
    @NonNull
    public final RecyclerView logoList;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final NestedScrollView scrollContainer;
    /**
     * Nested binding whose mUiStates has the same EditActivity.EditUIStates type as uiStates
     * below, so one state object can be handed down to this item through its setUiStates.
     */
    @NonNull
    public final ViewWatermarkItemModelOneBinding modelOneItem;
    /**
     * Like modelOneItem, a nested binding: the views inside it are fields of that binding, such as
     * icon in the model-one type, not fields of this class.
     */
    @NonNull
    public final ViewWatermarkItemModelThreeBinding modelThreeItem;
    @NonNull
    public final ViewWatermarkItemModelTwoBinding modelTwoItem;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView colorLabel;
    @NonNull
    public final TextView alphaLabel;
    @NonNull
    public final TextView positionLabel;
    @NonNull
    public final TextView rotationLabel;
    @Bindable
    public ActionButton clickActions;
    @Bindable
    public EditActivity.CheckedChangeDelegate colorHandler;
    @Bindable
    public EditActivity.TextWatcherDelegate fontHandler;
    @Bindable
    public EditActivity.FocusChangeDelegate positionHandler;
    /**
     * Held only as a bindable variable; this class never attaches it to logoList itself.
     */
    @Bindable
    public LogoAdapter logoAdapter;
    /**
     * Same type that ViewWatermarkItemModelOneBinding.setUiStates accepts.
     */
    @Bindable
    public EditActivity.EditUIStates uiStates;

    /**
     * The subclass passes views already resolved and cast, so this parameter order must match the
     * order it uses. Swapping two views of the same type, such as two of the five CheckBoxes or
     * two of the five EditTexts, would still compile but would bind the wrong widget.
     */
    public ActivityEditBinding(Object _bindingComponent, View _root
            , TextView titleText
            , LinearLayout logoLayout
            , RelativeLayout textLayout
            , TextView tipText
            , CheckBox boldCheckBox
            , CheckBox italicCheckBox
            , CheckBox underlineCheckBox
            , CheckBox shadowCheckBox
            , CheckBox strokeCheckBox
            , TextView sizeLabel
            , LinearLayout colorLayout
            , ImageView colorPreview
            , ImageView alphaImage
            , EditText textInput
            , EditText contentInput
            , EditText xInput
            , EditText yInput
            , EditText sizeInput
            , TextView fontLabel
            , RecyclerView logoList
            , ImageView backImage
            , NestedScrollView scrollContainer
            , ViewWatermarkItemModelOneBinding modelOneItem
            , ViewWatermarkItemModelThreeBinding modelThreeItem
            , ViewWatermarkItemModelTwoBinding modelTwoItem
            , TextView hintText
            , TextView confirmText
            , ImageView previewImage
            , TextView colorLabel
            , TextView alphaLabel
            , TextView positionLabel
            , TextView rotationLabel
    ) {
        // 20 sizes the table of observable registrations, so a subclass must use slot ids 0 to 19
        // in updateRegistration.
        super(_bindingComponent, _root, 20);
        // Plain assignments with no null checks, so the @NonNull promise on each field depends on
        // the caller passing real views.
        this.titleText = titleText;
        this.logoLayout = logoLayout;
        this.textLayout = textLayout;
        this.tipText = tipText;
        this.boldCheckBox = boldCheckBox;
        this.italicCheckBox = italicCheckBox;
        this.underlineCheckBox = underlineCheckBox;
        this.shadowCheckBox = shadowCheckBox;
        this.strokeCheckBox = strokeCheckBox;
        this.sizeLabel = sizeLabel;
        this.colorLayout = colorLayout;
        this.colorPreview = colorPreview;
        this.alphaImage = alphaImage;
        this.textInput = textInput;
        this.contentInput = contentInput;
        this.xInput = xInput;
        this.yInput = yInput;
        this.sizeInput = sizeInput;
        this.fontLabel = fontLabel;
        this.logoList = logoList;
        this.backImage = backImage;
        this.scrollContainer = scrollContainer;
        this.modelOneItem = modelOneItem;
        this.modelThreeItem = modelThreeItem;
        this.modelTwoItem = modelTwoItem;
        this.hintText = hintText;
        this.confirmText = confirmText;
        this.previewImage = previewImage;
        this.colorLabel = colorLabel;
        this.alphaLabel = alphaLabel;
        this.positionLabel = positionLabel;
        this.rotationLabel = rotationLabel;
    }

}
