package com.example.chatmoudle;

public class BR {
  public static final int _all = 0;

  public static final int SplashViewModel = 1;

  public static final int ac = 2;

  public static final int data = 3;

  public static final int deviceInfo = 4;

  public static final int viewModel = 5;

  public static final int vm = 6;
}
