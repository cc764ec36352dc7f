package com.vallelia.pictureselector;

/**
 * Resource ids of this package; res/values/public.xml pins each one to the value here. aapt v1
 * requires attr to be the first type (0x01), so attr and anim carry each other's type byte.
 */
public final class R {
  private R() {
  }

  /**
   * Attribute resource IDs for the crop view. The SelectCropView array in R$styleable refers to
   * these values, so an ID changed here must match the one in that array.
   */
  public static final class attr {
      public static final int background_color = 2130772047;
      public static final int crop_enabled = 2130772312;
      public static final int crop_mode = 2130772313;
      public static final int frame_color = 2130772485;
      public static final int frame_stroke_weight = 2130772486;
      public static final int guide_color = 2130772490;
      public static final int guide_show_mode = 2130772491;
      public static final int guide_stroke_weight = 2130772492;
      public static final int handle_color = 2130772496;
      public static final int handle_show_mode = 2130772497;
      public static final int handle_size = 2130772498;
      public static final int handle_width = 2130772499;
      public static final int initial_frame_scale = 2130772544;
      public static final int min_frame_size = 2130772755;
      public static final int overlay_color = 2130772836;
      public static final int touch_padding = 2130773158;

  }

  /**
   * Color resource IDs. Resolve them with ContextCompat.getColor before use, because the int here is
   * an ID and not an ARGB value.
   */
  public static final class color {
      public static final int ps_color_20 = 2131100394;
      public static final int ps_color_66 = 2131100395;
      public static final int ps_color_80 = 2131100396;
      public static final int ps_color_ba3 = 2131100397;
      public static final int ps_color_bfe85d = 2131100398;
      public static final int ps_color_fa = 2131100399;
      public static final int ps_color_half_white = 2131100400;
      public static final int ps_color_transparent = 2131100401;
      public static final int ps_color_white = 2131100402;

  }

  /**
   * Drawable resource IDs. The holders pass img_select_ic_placeholder into the image load chain.
   */
  public static final class drawable {
      public static final int img_select_back = 2131230896;
      public static final int img_select_gif_tag = 2131230897;
      public static final int img_select_ic_placeholder = 2131230898;
      public static final int img_select_ic_tab_bottom = 2131230899;
      public static final int img_select_ic_video = 2131230900;
      public static final int img_select_num_oval_normal = 2131230901;
      public static final int img_select_num_oval_selected = 2131230902;
      public static final int img_select_shadow_bg = 2131230903;
      public static final int img_select_white_bottom_radius_bg = 2131230904;
      public static final int img_select_white_top_radius_bg = 2131230905;

  }

  /**
   * View IDs looked up with findViewById. Field order does not matter, because each constant stands
   * alone. A layout lacking an ID makes findViewById return null, so later calls on that view fail.
   */
  public static final class id {
      public static final int btnCheck = 2131296360;
      public static final int container = 2131296394;
      public static final int crop_reset = 2131296406;
      public static final int empty_text = 2131296458;
      public static final int fit_image = 2131296482;
      public static final int free = 2131296489;
      public static final int ic_video = 2131296507;
      public static final int img = 2131296517;
      public static final int img_recyclerView = 2131296521;
      public static final int ivPicture = 2131296536;
      public static final int not_show = 2131296633;
      public static final int p_img = 2131296646;
      public static final int p_layout = 2131296647;
      public static final int ratio_16_9 = 2131296682;
      public static final int ratio_2_3 = 2131296683;
      public static final int ratio_3_2 = 2131296684;
      public static final int ratio_3_4 = 2131296685;
      public static final int ratio_4_3 = 2131296686;
      public static final int ratio_9_16 = 2131296687;
      public static final int select_img_appbar = 2131296735;
      public static final int select_img_toolbar = 2131296736;
      public static final int tab_img = 2131296788;
      public static final int tab_layout = 2131296789;
      public static final int title = 2131296822;
      public static final int title_recyclerView = 2131296824;
      public static final int tvCheck = 2131296839;
      public static final int tv_duration = 2131296842;
      public static final int tv_media_tag = 2131296845;
      public static final int select_ok = 2131296737;
      public static final int show_on_touch = 2131296752;
      public static final int cropView = 2131296403;
      public static final int square = 2131296771;
      public static final int show_always = 2131296751;
      public static final int crop_cancel = 2131296404;
      public static final int crop_ok = 2131296405;

  }

  /**
   * Layout resource IDs, one per screen, dialog or grid item type.
   */
  public static final class layout {
      public static final int activity_img_crop = 2131492895;
      public static final int activity_img_select = 2131492896;
      public static final int dialog_img_preview = 2131492918;
      public static final int imgselect_item_grid_image = 2131492921;
      public static final int imgselect_item_grid_video = 2131492922;
      public static final int imgselect_item_title = 2131492923;

  }

  /**
   * Style resource ID for the selector dialog.
   */
  public static final class style {
      public static final int SelectImgDialogStyle = 2131820883;

  }

  /**
   * Attribute set for SelectCropView. Each index constant must equal the position of its attribute
   * in the array, because values read through a TypedArray are looked up by that index.
   */
  public static final class styleable {
      public static final int[] SelectCropView;
      public static final int SelectCropView_background_color = 0;
      public static final int SelectCropView_crop_enabled = 1;
      public static final int SelectCropView_crop_mode = 2;
      public static final int SelectCropView_frame_color = 3;
      public static final int SelectCropView_frame_stroke_weight = 4;
      public static final int SelectCropView_guide_color = 5;
      public static final int SelectCropView_guide_show_mode = 6;
      public static final int SelectCropView_guide_stroke_weight = 7;
      public static final int SelectCropView_handle_color = 8;
      public static final int SelectCropView_handle_show_mode = 9;
      public static final int SelectCropView_handle_size = 10;
      public static final int SelectCropView_handle_width = 11;
      public static final int SelectCropView_initial_frame_scale = 12;
      public static final int SelectCropView_min_frame_size = 13;
      public static final int SelectCropView_overlay_color = 14;
      public static final int SelectCropView_touch_padding = 15;

      static {
          int[] iArr = new int[16];
          iArr[0] = attr.background_color;
          iArr[1] = attr.crop_enabled;
          iArr[2] = attr.crop_mode;
          iArr[3] = attr.frame_color;
          iArr[4] = attr.frame_stroke_weight;
          iArr[5] = attr.guide_color;
          iArr[6] = attr.guide_show_mode;
          iArr[7] = attr.guide_stroke_weight;
          iArr[8] = attr.handle_color;
          iArr[9] = attr.handle_show_mode;
          iArr[10] = attr.handle_size;
          iArr[11] = attr.handle_width;
          iArr[12] = attr.initial_frame_scale;
          iArr[13] = attr.min_frame_size;
          iArr[14] = attr.overlay_color;
          iArr[15] = attr.touch_padding;
          SelectCropView = iArr;
      }

  }
}
