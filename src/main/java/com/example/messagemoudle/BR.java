package com.example.messagemoudle;

/**
 * Ids follow the ASCII order of the bindable names, so capitalised names come first. Id 0 is
 * reserved for _all.
 */
public class BR {
  public static final int _all = 0;

  public static final int SplashViewModel = 1;

  public static final int ac = 2;

  public static final int viewModel = 3;
}
