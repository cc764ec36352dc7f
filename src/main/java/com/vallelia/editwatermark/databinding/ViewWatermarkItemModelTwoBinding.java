/*
 * Declares the shared logo view and the bindable uiStates variable for the second watermark
 * layout, and leaves setUiStates to the implementing class.
 */
package com.vallelia.editwatermark.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallelia.editwatermark.ui.edit.EditActivity;

public abstract class ViewWatermarkItemModelTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public EditActivity.EditUIStates uiStates;

  public ViewWatermarkItemModelTwoBinding(Object _bindingComponent, View _root, ImageView imageView) {
    // 5 is the number of observable slots, matching the five updateRegistration slots used by the
    // implementation.
    super(_bindingComponent, _root, 5);
    this.imageView = imageView;
  }

  public abstract void setUiStates(@Nullable EditActivity.EditUIStates uiStates);
}
