/*
 * Abstract binding base that holds five views and two @Bindable variables, mClickActions and
 * mUiStates. The constructor stores the views in parameter order. It reserves one observable-field
 * slot, which ActivitySettingBindingImpl uses for the versionInfo field of mUiStates.
 */
package com.vallelia.editwatermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallelia.editwatermark.ui.setting.SettingActivity;

import listener.ActionButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout menuLayout;
    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final RelativeLayout feedbackLayout;
    @Bindable
    public ActionButton mClickActions;
    @Bindable
    public SettingActivity.SettingUIStates mUiStates;

    public ActivitySettingBinding(Object _bindingComponent, View _root
            , TextView titleText
            , ImageView backButton
            , RelativeLayout menuLayout
            , RelativeLayout aboutLayout
            , RelativeLayout feedbackLayout
    ) {
        // This count has to be raised before a subclass can register a second observable field
        // with updateRegistration.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.backButton = backButton;
        this.menuLayout = menuLayout;
        this.aboutLayout = aboutLayout;
        this.feedbackLayout = feedbackLayout;
    }

}
