package com.sydevex.login;

/**
 * Ids of bindable properties, passed to setVariable and notifyPropertyChanged. Id 0 (_all) tells
 * observers that every property of the object changed. The values are the app's.
 */
public class BR {
  public static final int _all = 0;

  public static final int titleViewModel = 14;

  public static final int viewModel = 17;
}
