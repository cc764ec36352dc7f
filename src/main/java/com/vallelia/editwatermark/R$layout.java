package com.vallelia.editwatermark;

/**
 * Layout ids. Only the three activity and three view_watermark_item_model layouts are keys in
 * DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP. The others have no binding mapping.
 */
public final class R$layout {
  private R$layout() {
  }

  public static final int activity_edit=0x7f0c001d;
  public static final int activity_main=0x7f0c0021;
  public static final int activity_setting=0x7f0c0023;
  public static final int activity_splash=0x7f0c0024;
  public static final int dialog_msg_layout=0x7f0c0037;
  public static final int dialog_replace_layout=0x7f0c0038;
  public static final int view_item_add_logo=0x7f0c007e;
  public static final int view_item_logo=0x7f0c007f;
  public static final int view_watermark_item_model_one=0x7f0c0080;
  public static final int view_watermark_item_model_three=0x7f0c0081;
  public static final int view_watermark_item_model_two=0x7f0c0082;
}
