package com.vallelia.editwatermark;

/**
 * Resource ids of this package; res/values/public.xml pins each one to the value here. aapt v1
 * requires attr to be the first type (0x01), so attr and anim carry each other's type byte.
 */
public final class R {
  private R() {
  }

  /**
   * Animation resource ids. This class holds constants only, and the private constructor blocks
   * instances.
   */
  public static final class anim {

    public static final int base_dialog_scale_in=0x7f04000c;
    public static final int base_dialog_scale_out=0x7f04000d;
  }

  /**
   * Array resource id. This holder class cannot be instantiated.
   */
  public static final class array {

    public static final int logo_string_array=0x7f030000;
  }

  /**
   * Attribute ids. The same values, in the same order, make up R$styleable.SlideLayout.
   */
  public static final class attr {

    public static final int moony_SlideLayout_color=0x7f01031a;
    public static final int moony_SlideLayout_exposureHeight=0x7f01031b;
    public static final int moony_SlideLayout_maxHeight=0x7f01031c;
    public static final int moony_SlideLayout_non_lineal_Id=0x7f01031d;
    public static final int moony_SlideLayout_scrollViewId=0x7f01031e;
    public static final int moony_SlideLayout_slideEnabled=0x7f01031f;
  }

  /**
   * Color resource ids, not ARGB values. Resolve them through Resources before drawing with them,
   * and compare them only for equality.
   */
  public static final class color {

    public static final int bg=0x7f060021;
    public static final int black=0x7f060022;
    public static final int black_bg=0x7f060023;
    public static final int blue=0x7f060024;
    public static final int colorOnPrimary=0x7f060033;
    public static final int colorOnSecondary=0x7f060034;
    public static final int colorPrimary=0x7f060035;
    public static final int colorPrimaryVariant=0x7f060036;
    public static final int colorSecondary=0x7f060037;
    public static final int colorSecondaryVariant=0x7f060038;
    public static final int gray_color=0x7f060067;
    public static final int gray_color_two=0x7f060068;
    public static final int green=0x7f060069;
    public static final int navigation_select_color_normal=0x7f0602db;
    public static final int navigation_select_color_pressed=0x7f0602dc;
    public static final int orange=0x7f0602df;
    public static final int orange_two=0x7f0602e0;
    public static final int pink=0x7f0602e1;
    public static final int text_gray_color=0x7f0602ff;
    public static final int white=0x7f060302;
    public static final int yellow=0x7f060303;
  }

  /**
   * Drawable resource ids. They rise with the alphabetical order of the names, but only equality
   * between them carries meaning.
   */
  public static final class drawable {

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
      public static final int ic_xmsdk_logo=0x7f08010e;
  }

  /**
   * View ids that layouts refer to. findViewById returns null when the inflated layout has no view
   * with that id.
   */
  public static final class id {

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
      public static final int top_bar=0x7f090258;
      public static final int logo_status_layout=0x7f090259;
      public static final int watermark=0x7f09025a;
  }

  /**
   * Layout ids. Only the three activity and three view_watermark_item_model layouts are keys in
   * DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP. The others have no binding mapping.
   */
  public static final class layout {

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

  /**
   * Mipmap resource ids. This holder class cannot be instantiated.
   */
  public static final class mipmap {

    public static final int ic_launcher=0x7f0e0000;
    public static final int ic_launcher_round=0x7f0e0001;
    public static final int ic_launcher_round_two=0x7f0e0002;
    public static final int ic_launcher_two=0x7f0e0003;
    public static final int m_four=0x7f0e0004;
    public static final int m_one=0x7f0e0005;
    public static final int m_three=0x7f0e0006;
    public static final int m_two=0x7f0e0007;
  }

  /**
   * String resource ids. Each is an int, not text, so pass it to getString or setText(int) rather
   * than concatenating it.
   */
  public static final class string {

    public static final int add=0x7f10001e;
    public static final int add_it_now=0x7f10001f;
    public static final int app_name=0x7f100021;
    public static final int app_name_op=0x7f100022;
    public static final int badge=0x7f100024;
    public static final int camera_device=0x7f100032;
    public static final int cancel=0x7f100033;
    public static final int cancel_edit=0x7f100034;
    public static final int date=0x7f100039;
    public static final int error_img=0x7f10003e;
    public static final int error_load_img=0x7f10003f;
    public static final int error_load_img_no_per=0x7f100040;
    public static final int exit_edit_tip=0x7f100041;
    /**
     * Like every constant here, this is an id. The displayed text is only available after resolving
     * it through Resources.
     */
    public static final int icp_text=0x7f100049;
    public static final int image_location_permission_text=0x7f10004a;
    public static final int import_img=0x7f10004b;
    public static final int location=0x7f10004d;
    public static final int main_add_template=0x7f10005d;
    public static final int main_edit=0x7f10005e;
    public static final int main_my_template=0x7f10005f;
    public static final int model=0x7f100076;
    public static final int no_location=0x7f1000b5;
    public static final int ok=0x7f1000b6;
    public static final int parameter=0x7f1000b7;
    public static final int privacy_text=0x7f1000bf;
    public static final int replace_img=0x7f1000c0;
    public static final int save_img=0x7f1000c1;
    public static final int saveing=0x7f1000c2;
    public static final int setting=0x7f1000c7;
    public static final int setting_agreement=0x7f1000c8;
    public static final int setting_feed=0x7f1000c9;
    public static final int setting_privacy=0x7f1000ca;
    public static final int storage_permission_text=0x7f1000ce;
    public static final int tip=0x7f1000cf;
    public static final int upload_successful=0x7f1000d0;
      public static final int save_failed=0x7f1000d1;
  }

  /**
   * Style ids. Underscores stand for the dots in the style names, so
   * Theme_IDOImgEditWatermark_AppBarOverlay names Theme.IDOImgEditWatermark.AppBarOverlay.
   */
  public static final class style {

    public static final int Base_Theme_IDOImgEditWatermark=0x7f110057;
    public static final int MyDialogStyle=0x7f110131;
    public static final int ScreenDialogDialogAnimStyle=0x7f110152;
    public static final int Theme_IDOImgEditWatermark=0x7f110223;
    public static final int Theme_IDOImgEditWatermark_AppBarOverlay=0x7f110224;
    public static final int Theme_IDOImgEditWatermark_PopupOverlay=0x7f110225;
  }

  public static final class styleable {

    /**
     * These values equal the R$attr moony_SlideLayout_ ids in the same order. Each index below is a
     * position in this array, for example maxHeight at 2.
     */
    public static final int[] SlideLayout = { 0x7f01031a, 0x7f01031b, 0x7f01031c, 0x7f01031d, 0x7f01031e, 0x7f01031f };
    public static final int SlideLayout_moony_SlideLayout_color = 0;
    public static final int SlideLayout_moony_SlideLayout_exposureHeight = 1;
    public static final int SlideLayout_moony_SlideLayout_maxHeight = 2;
    public static final int SlideLayout_moony_SlideLayout_non_lineal_Id = 3;
    public static final int SlideLayout_moony_SlideLayout_scrollViewId = 4;
    public static final int SlideLayout_moony_SlideLayout_slideEnabled = 5;
  }

  /**
   * XML resource id. This holder class cannot be instantiated.
   */
  public static final class xml {

    public static final int file_paths=0x7f130000;
  }
}
