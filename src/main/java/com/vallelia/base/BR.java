package com.vallelia.base;

/** The BR ids of this module, written by hand in place of the binding compiler's output. */
public class BR {
  public static final int _all = 0;
}
