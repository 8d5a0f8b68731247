/*
 * Gives each bindable property name a small int key, from 0 to 4.
 */
package com.android.apps;

public class BR {
  public static final int _all = 0;

  public static final int clickActionListener = 4;

  public static final int clickCancelListener = 3;

  public static final int clickItemListener = 1;

  public static final int viewmodel = 2;
}
