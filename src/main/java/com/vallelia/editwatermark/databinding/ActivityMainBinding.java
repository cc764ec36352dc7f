/*
 * Abstract binding base that holds final references to six views and one @Bindable ActionButton
 * variable, mClickActions. It reserves 0 observable-field slots, so a subclass cannot register
 * observable fields and reacts only to variable changes.
 */
package com.vallelia.editwatermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import listener.ActionButton;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView settingsButton;
    @Bindable
    public ActionButton mClickActions;

    /**
     * Assigns the views in parameter order; ActivityMainBindingImpl fills these parameters from
     * its bindings array, so this order must stay matched to the indices it reads.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root
            , ImageView backButton
            , RelativeLayout toolbarLayout
            , ImageView shareButton
            , ImageView saveButton
            , ImageView deleteButton
            , ImageView settingsButton
    ) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.settingsButton = settingsButton;
    }

}
