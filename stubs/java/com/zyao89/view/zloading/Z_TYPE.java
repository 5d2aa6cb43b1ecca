/*
 * Stand-in for ZLoading's Z_TYPE (not served here): the kind of loading animation. The stand-in
 * dialog has one, a turning circle.
 */
package com.zyao89.view.zloading;

public enum Z_TYPE {
    ROTATE_CIRCLE
}
