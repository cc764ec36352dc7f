package com.vallelia.base;

/**
 * Holder for id constants. The private constructor blocks instances.
 */
public final class R$id {
  private R$id() {
  }

  public static final int qmui_click_debounce_action=0x7f0901a5;
  public static final int qmui_click_timestamp=0x7f0901a6;
}
