/*
 * Integer ids that bindings use for their variables and properties. The same ids are passed to
 * setVariable and notifyPropertyChanged, and the base mapper turns them back into names. Each name
 * has a distinct id, from 0 to 17.
 */
package com.norlanix.hat.base;

public class BR {
  /**
   * 0 signals that every property changed.
   */
  public static final int _all = 0;

  public static final int canCheckIn = 1;

  public static final int gift = 2;

  public static final int item = 3;

  public static final int item1 = 4;

  public static final int item2 = 5;

  public static final int item3 = 6;

  public static final int item4 = 7;

  public static final int item5 = 8;

  public static final int item6 = 9;

  public static final int item7 = 10;

  public static final int itemproduct01 = 11;

  public static final int itemproduct02 = 12;

  public static final int itemvip = 13;

  public static final int model = 14;

  public static final int totalCheckInDays = 15;

  /**
   * BaseRvDBAdapter.convert binds the owning activity, fragment or dialog fragment under this id.
   */
  public static final int view = 16;

  /**
   * Must equal the 17 checked in setVariable and passed to notifyPropertyChanged.
   */
  public static final int viewModel = 17;
}
