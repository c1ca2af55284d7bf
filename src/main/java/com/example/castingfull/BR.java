/*
 * Integer ids for binding variables; DataBinderMapperImpl.InnerBrLookup maps each back to its
 * name.
 */
package com.example.castingfull;

public class BR {
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int onClick = 2;

  public static final int viewModel = 3;
}
