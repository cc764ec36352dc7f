package com.vallelia.editwatermark;

/**
 * String resource ids. Each is an int, not text, so pass it to getString or setText(int) rather
 * than concatenating it.
 */
public final class R$string {
  private R$string() {
  }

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
}
