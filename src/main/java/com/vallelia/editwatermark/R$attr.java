package com.vallelia.editwatermark;

/**
 * Attribute ids. The same values, in the same order, make up R$styleable.SlideLayout.
 */
public final class R$attr {
  private R$attr() {
  }

  public static final int moony_SlideLayout_color=0x7f04031a;
  public static final int moony_SlideLayout_exposureHeight=0x7f04031b;
  public static final int moony_SlideLayout_maxHeight=0x7f04031c;
  public static final int moony_SlideLayout_non_lineal_Id=0x7f04031d;
  public static final int moony_SlideLayout_scrollViewId=0x7f04031e;
  public static final int moony_SlideLayout_slideEnabled=0x7f04031f;
}
