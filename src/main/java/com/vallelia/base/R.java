package com.vallelia.base;

/** Resource ids of this package; res/values/public.xml pins each one to the value here. */
public final class R {
  private R() {
  }

  /**
   * Holder for id constants. The private constructor blocks instances.
   */
  public static final class id {

    public static final int qmui_click_debounce_action=0x7f0901a5;
    public static final int qmui_click_timestamp=0x7f0901a6;
  }
}
