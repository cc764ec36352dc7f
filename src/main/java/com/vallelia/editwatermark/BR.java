package com.vallelia.editwatermark;

/** The BR ids of this module, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int checkProxy = 2;
  public static final int clickProxy = 3;
  public static final int editFocusProxy = 4;
  public static final int editTextWatcherProxy = 5;
  public static final int state = 6;
  public static final int vstates = 7;
}
