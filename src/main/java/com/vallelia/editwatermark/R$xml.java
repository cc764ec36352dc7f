package com.vallelia.editwatermark;

/**
 * XML resource id. This holder class cannot be instantiated.
 */
public final class R$xml {
  private R$xml() {
  }

  public static final int file_paths=0x7f130000;
}
