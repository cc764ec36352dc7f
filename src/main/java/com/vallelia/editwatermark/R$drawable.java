package com.vallelia.editwatermark;

/**
 * Drawable resource ids. They rise with the alphabetical order of the names, but only equality
 * between them carries meaning.
 */
public final class R$drawable {
  private R$drawable() {
  }

  public static final int black_radius_bg=0x7f080079;
  public static final int checkbox_style=0x7f080082;
  public static final int gray_all_radius_bg=0x7f08008b;
  public static final int ic_add_badge=0x7f08008c;
  public static final int ic_add_model=0x7f08008d;
  public static final int ic_back=0x7f08008f;
  public static final int ic_cancel=0x7f080096;
  public static final int ic_check_normal=0x7f080097;
  public static final int ic_check_pressed=0x7f080098;
  public static final int ic_del=0x7f08009b;
  public static final int ic_delete_logo=0x7f08009c;
  public static final int ic_edit_ok=0x7f08009d;
  public static final int ic_import=0x7f08009e;
  public static final int ic_replace_bg=0x7f0800a7;
  public static final int ic_right_arrow=0x7f0800a8;
  public static final int ic_save=0x7f0800a9;
  public static final int ic_select_bg=0x7f0800ab;
  public static final int ic_select_img=0x7f0800ac;
  public static final int ic_setting=0x7f0800ad;
  public static final int ic_tab_bottom_black=0x7f0800ae;
  public static final int white_radius_bg=0x7f08010d;
}
