/*
 * Checks runtime permissions against the app context.
 */
package com.brivatec.gremorelib.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.brivatec.gremorelib.oututils.AppContext;

public class PermissionUtils {

  private static boolean hasPermission(String permission) {
    return ContextCompat.checkSelfPermission(AppContext.getContext(), permission)
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Returns true only if every permission is granted, stopping at the first one that is denied; an
   * empty argument list returns true.
   */
  public static boolean hasPermissions(String... permissions) {
    for (String permission : permissions) {
      if (!hasPermission(permission)) {
        return false;
      }
    }
    return true;
  }
}
