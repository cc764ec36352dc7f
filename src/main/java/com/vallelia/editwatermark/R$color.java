package com.vallelia.editwatermark;

/**
 * Color resource ids, not ARGB values. Resolve them through Resources before drawing with them,
 * and compare them only for equality.
 */
public final class R$color {
  private R$color() {
  }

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
