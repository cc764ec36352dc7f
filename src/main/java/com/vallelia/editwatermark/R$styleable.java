package com.vallelia.editwatermark;

public final class R$styleable {
  private R$styleable() {
  }

  /**
   * These values equal the R$attr moony_SlideLayout_ ids in the same order. Each index below is a
   * position in this array, for example maxHeight at 2.
   */
  public static final int[] SlideLayout = { 0x7f04031a, 0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f04031e, 0x7f04031f };
  public static final int SlideLayout_moony_SlideLayout_color = 0;
  public static final int SlideLayout_moony_SlideLayout_exposureHeight = 1;
  public static final int SlideLayout_moony_SlideLayout_maxHeight = 2;
  public static final int SlideLayout_moony_SlideLayout_non_lineal_Id = 3;
  public static final int SlideLayout_moony_SlideLayout_scrollViewId = 4;
  public static final int SlideLayout_moony_SlideLayout_slideEnabled = 5;
}
