/*
 * Gives the view_watermark_item_model_three layout a typed binding: its image view and seven text
 * views, plus the EditUIStates variable bound to them. A concrete subclass supplies setUiStates,
 * while this class only fixes the fields and passes the root view to ViewDataBinding.
 */
package com.vallelia.editwatermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallelia.editwatermark.ui.edit.EditActivity;

/** Binding for the full watermark: device model, time, logo, lens parameters and location. */
public abstract class ViewWatermarkItemModelThreeBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once from the constructor's arguments in the same
   * order.
   */
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView timeView;
  @NonNull
  public final TextView apertureView;
  @NonNull
  public final TextView isoView;
  @NonNull
  public final TextView focalLengthView;
  @NonNull
  public final TextView deviceModelView;
  @NonNull
  public final TextView locationView;
  @NonNull
  public final TextView shutterSpeedView;

  /**
   * Public and mutable, but null until a value is set through setUiStates or directly.
   */
  @Bindable
  public EditActivity.EditUIStates uiStates;

  public ViewWatermarkItemModelThreeBinding(Object _bindingComponent, View _root, ImageView imageView,
      TextView timeView, TextView apertureView, TextView isoView, TextView focalLengthView,
      TextView deviceModelView, TextView locationView, TextView shutterSpeedView) {
    // 8 observable slots: the subclass registers slots 0 through 7.
    super(_bindingComponent, _root, 8);
    this.imageView = imageView;
    this.timeView = timeView;
    this.apertureView = apertureView;
    this.isoView = isoView;
    this.focalLengthView = focalLengthView;
    this.deviceModelView = deviceModelView;
    this.locationView = locationView;
    this.shutterSpeedView = shutterSpeedView;
  }

  public abstract void setUiStates(@Nullable EditActivity.EditUIStates uiStates);
}
