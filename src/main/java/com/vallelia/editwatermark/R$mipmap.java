package com.vallelia.editwatermark;

/**
 * Mipmap resource ids. This holder class cannot be instantiated.
 */
public final class R$mipmap {
  private R$mipmap() {
  }

  public static final int ic_launcher=0x7f0e0000;
  public static final int ic_launcher_round=0x7f0e0001;
  public static final int ic_launcher_round_two=0x7f0e0002;
  public static final int ic_launcher_two=0x7f0e0003;
  public static final int m_four=0x7f0e0004;
  public static final int m_one=0x7f0e0005;
  public static final int m_three=0x7f0e0006;
  public static final int m_two=0x7f0e0007;
}
