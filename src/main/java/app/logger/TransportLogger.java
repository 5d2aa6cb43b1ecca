/*
 * Forwards to android.util.Log at error, debug, info and warning levels. It builds the tag on
 * every call and formats arguments with String.format before passing the text on.
 */
package app.logger;

import android.util.Log;

/** Simple logging utility that prefixes all calls with the tag "TransportRuntime". */
public final class TransportLogger {
  private TransportLogger() {}

  public static void error(String tag, String message, Throwable cause) {
    Log.e(tag(tag), message, cause);
  }

  public static void debug(String tag, String message) {
    Log.d(tag(tag), message);
  }

  public static void debugFormat(String tag, String messageFormat, Object arg1) {
    // The message is formatted before Log.d runs, even when debug output is not shown. A format
    // that does not match its arguments throws from String.format.
    Log.d(tag(tag), String.format(messageFormat, arg1));
  }

  public static void debugFormatTwo(
      String tag, String messageFormat, Object arg1, Object arg2) {
    Log.d(tag(tag), String.format(messageFormat, arg1, arg2));
  }

  public static void debugVarargs(String tag, String messageFormat, Object... args) {
    Log.d(tag(tag), String.format(messageFormat, args));
  }

  public static void info(String tag, String message) {
    Log.i(tag(tag), message);
  }

  public static void warn(String tag, String messageFormat, Object arg1) {
    Log.w(tag(tag), String.format(messageFormat, arg1));
  }

  private static String tag(String tag) {
    // A tag of "Uploader" is logged as "TransportRuntime.Uploader".
    return "TransportRuntime." + tag;
  }
}
