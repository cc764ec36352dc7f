package com.vallelia.editwatermark;

/**
 * Animation resource ids. This class holds constants only, and the private constructor blocks
 * instances.
 */
public final class R$anim {
  private R$anim() {
  }

  public static final int base_dialog_scale_in=0x7f01000c;
  public static final int base_dialog_scale_out=0x7f01000d;
}
