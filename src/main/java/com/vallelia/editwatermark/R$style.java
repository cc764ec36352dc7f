package com.vallelia.editwatermark;

/**
 * Style ids. Underscores stand for the dots in the style names, so
 * Theme_IDOImgEditWatermark_AppBarOverlay names Theme.IDOImgEditWatermark.AppBarOverlay.
 */
public final class R$style {
  private R$style() {
  }

  public static final int Base_Theme_IDOImgEditWatermark=0x7f110057;
  public static final int MyDialogStyle=0x7f110131;
  public static final int ScreenDialogDialogAnimStyle=0x7f110152;
  public static final int Theme_IDOImgEditWatermark=0x7f110223;
  public static final int Theme_IDOImgEditWatermark_AppBarOverlay=0x7f110224;
  public static final int Theme_IDOImgEditWatermark_PopupOverlay=0x7f110225;
}
