/*
 * Holds the one binding id constant, ALL, which DataBinderMapperImpl maps to "_all".
 */
package com.obvetro.drivertestapp;

public class BrConstants {
  public static final int ALL = 0;

}
