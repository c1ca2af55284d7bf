/*
 * Integer ids for binding variables, matching the id-to-name table in DataBinderMapperImpl.
 */
package com.pelvalix.mirror.cast.share.tv.device.app;

public class BR {
  public static final int OnClickListener = 1;

  public static final int _all = 0;

  public static final int onClick = 2;

  public static final int viewModel = 3;
}
