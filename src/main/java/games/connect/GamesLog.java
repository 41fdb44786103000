package games.connect;

import android.util.Log;

/** Wrapper class for logging warning and debug messages. */
public final class GamesLog {

  public static final i4.h_2 logger = new i4.h_2("Games");
  /** Logs warning. */
  public static void logWarning(String tag, String message) {
    // The tag is built even when the level is disabled.
    String fullTag = buildTag(tag);
    // 5 is the warning log level.
    if (logger.a(5)) {
      Log.w(fullTag, message);
    }
  }

  /** Logs debug message. */
  public static void logDebug(String tag, String message) {
    String fullTag = buildTag(tag);
    // 3 is the debug log level.
    if (logger.a(3)) {
      Log.d(fullTag, message);
    }
  }

  /**
   * For example, buildTag("Auth") yields "PlayGamesServices[Auth]".
   */
  public static String buildTag(String tag) {
    return String.format("%s[%s]", "PlayGamesServices", tag);
  }
}
