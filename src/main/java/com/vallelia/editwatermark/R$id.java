package com.vallelia.editwatermark;

/**
 * View ids that layouts refer to. findViewById returns null when the inflated layout has no view
 * with that id.
 */
public final class R$id {
  private R$id() {
  }

  /**
   * Each constant is a distinct int, so one id can be reused across layouts while still naming a
   * single view per hierarchy.
   */
  public static final int add_logo_text=0x7f090047;
  public static final int appbar=0x7f090052;
  public static final int badge_text=0x7f09005a;
  public static final int bottom_ck_layout=0x7f090062;
  public static final int bottom_layout=0x7f090063;
  public static final int camera_device_text=0x7f09006d;
  public static final int ck_badge=0x7f09007c;
  public static final int ck_date=0x7f09007d;
  public static final int ck_device=0x7f09007e;
  public static final int ck_location=0x7f09007f;
  public static final int ck_parameter=0x7f090080;
  public static final int date_text=0x7f09009d;
  public static final int del_logo_ok=0x7f0900a2;
  public static final int dialog_message=0x7f0900ab;
  public static final int dialog_no=0x7f0900ac;
  public static final int dialog_ok=0x7f0900ad;
  public static final int dialog_title=0x7f0900ae;
  public static final int drawLayout=0x7f0900be;
  public static final int edit_back=0x7f0900c5;
  public static final int edit_ok=0x7f0900c6;
  public static final int et_parameter_f=0x7f0900cf;
  public static final int et_parameter_iso=0x7f0900d0;
  public static final int et_parameter_mm=0x7f0900d1;
  public static final int et_parameter_s=0x7f0900d2;
  public static final int et_text=0x7f0900d3;
  public static final int et_text_nobg=0x7f0900d4;
  public static final int four_img=0x7f0900e7;
  public static final int icon_list_view=0x7f0900fe;
  public static final int icpText=0x7f0900ff;
  public static final int img=0x7f090105;
  public static final int img_delete=0x7f090106;
  public static final int img_layout=0x7f090107;
  public static final int img_logo=0x7f090108;
  public static final int img_select=0x7f09010a;
  /**
   * These share names with the view_watermark_item_model layouts, but they are view ids. They
   * cannot stand in for R$layout ids.
   */
  public static final int item_model_one=0x7f090113;
  public static final int item_model_three=0x7f090114;
  public static final int item_model_two=0x7f090115;
  public static final int iv_water_icon=0x7f09011a;
  public static final int l1=0x7f09011d;
  public static final int location_text=0x7f090129;
  public static final int main_imp=0x7f09012b;
  public static final int main_setting=0x7f09012c;
  public static final int main_toolbar=0x7f09012d;
  public static final int one_img=0x7f090182;
  public static final int parameter_text=0x7f09018c;
  public static final int r_layout=0x7f0901a7;
  public static final int replace_img=0x7f0901b1;
  public static final int save=0x7f0901bb;
  public static final int setting_back=0x7f0901e4;
  public static final int setting_feed_layout=0x7f0901e5;
  public static final int setting_privacy_layout=0x7f0901e6;
  public static final int setting_use_layout=0x7f0901e7;
  public static final int settingbar=0x7f0901e8;
  public static final int sp_logo=0x7f0901fa;
  public static final int sp_title=0x7f0901fb;
  public static final int three_img=0x7f090234;
  public static final int title=0x7f090236;
  public static final int top_layout=0x7f09023d;
  /**
   * The tv_ and et_parameter_ ids form parallel sets. A lookup with one set's id will not find a
   * view that only carries the other set's id.
   */
  public static final int tv_f=0x7f09024b;
  public static final int tv_iso=0x7f09024c;
  public static final int tv_mm=0x7f09024e;
  public static final int tv_water_date=0x7f09024f;
  public static final int tv_water_f=0x7f090250;
  public static final int tv_water_iso=0x7f090251;
  public static final int tv_water_mm=0x7f090252;
  public static final int tv_water_model=0x7f090253;
  public static final int tv_water_position=0x7f090254;
  public static final int tv_water_s=0x7f090255;
  public static final int tvs=0x7f090256;
  public static final int two_img=0x7f090257;
}
