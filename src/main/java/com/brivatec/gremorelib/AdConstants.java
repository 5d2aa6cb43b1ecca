/*
 * Holds one shared integer constant, DEFAULT_CODE, fixed at 0.
 */
package com.brivatec.gremorelib;

public class AdConstants {
    public static final int DEFAULT_CODE = 0;
}
