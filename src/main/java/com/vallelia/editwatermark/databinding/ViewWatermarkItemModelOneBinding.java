/*
 * Abstract binding base for one item view; it holds an ImageView and a @Bindable
 * EditActivity.EditUIStates, reserves four observable-field slots and leaves setUiStates for a
 * subclass to implement.
 */
package com.vallelia.editwatermark.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallelia.editwatermark.ui.edit.EditActivity;

public abstract class ViewWatermarkItemModelOneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @Bindable
    public EditActivity.EditUIStates mUiStates;

    public ViewWatermarkItemModelOneBinding(Object _bindingComponent, View _root
            , ImageView icon
    ) {
        super(_bindingComponent, _root, 4);
        this.icon = icon;
    }

    /**
     * Accepts null; ViewWatermarkItemModelOneBindingImpl then treats all four observed fields as
     * absent.
     */
    public abstract void setUiStates(@Nullable EditActivity.EditUIStates uiStates);

}
