package com.vallelia.editwatermark;

/**
 * Array resource id. This holder class cannot be instantiated.
 */
public final class R$array {
  private R$array() {
  }

  public static final int logo_string_array=0x7f030000;
}
