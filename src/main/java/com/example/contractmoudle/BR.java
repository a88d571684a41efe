package com.example.contractmoudle;

/**
 * Each name is a fixed int id; 0, _all, stands for every bindable property.
 */
public class BR {
  public static final int _all = 0;

  public static final int LoginViewModel = 1;

  public static final int SplashViewModel = 2;

  public static final int ac = 3;

  public static final int activity = 4;

  public static final int adapter = 5;

  public static final int data = 6;

  public static final int deviceInfo = 7;

  public static final int menu = 8;

  public static final int message = 9;

  public static final int viewModel = 10;

  public static final int vm = 11;
}
