package com.gallania.trenddna;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
