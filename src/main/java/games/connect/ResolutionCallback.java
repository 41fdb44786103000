/*
 * Completion listener for a resolution attempt: a successful resolution retries through
 * signInWithResolution with the result data, while a failed task or a canceled resolution falls
 * back to authenticator.signIn with no requester.
 */
package games.connect;

import android.util.Log;

/** Processes a resolution result for sign in. */
public final class ResolutionCallback implements o5.d_2 {
  public final GamesApiManager authenticator;
  public final o5.i_2 task;
  public final int requestCode;

  public ResolutionCallback(
      GamesApiManager authenticator, o5.i_2 task, int requestCode) {
    this.authenticator = authenticator;
    this.task = task;
    this.requestCode = requestCode;
  }

  @Override
  public void h(o5.h_2 completedTask) {
    o5.i_2 task = this.task;
    int requestCode = this.requestCode;
    // A failed task logs its exception at warning level 5 through GamesLog.logger, then falls
    // through to the fallback sign-in.
    if (!completedTask.m()) {
      Exception exception = completedTask.i();
      o4.a_2.F(exception);
      i4.h_2 logger = GamesLog.logger;
      String tag = GamesLog.buildTag("GamesApiManager");
      if (logger.a(5)) {
        Log.w(tag, "Resolution failed", exception);
      }
    } else {
      v4.b_2 resolveResult = (v4.b_2) completedTask.j();
      // resolveResult.a marks success; its b value becomes the Intent in ResolutionResultData,
      // sent with the stored request code as the sign-in type.
      if (resolveResult.a) {
        GamesLog.logDebug("GamesApiManager", "Resolution successful");
        SignInRequest signInRequest =
            new SignInRequest(
                requestCode, new ResolutionResultData(resolveResult.b));
        authenticator.signInWithResolution(task, signInRequest);
        // Returning here skips the fallback sign-in below.
        return;
      }

      GamesLog.logDebug("GamesApiManager", "Resolution attempt was canceled");
    }

    // Reached on task failure or a canceled resolution, passing a null requester with false and
    // true.
    authenticator.signIn(
        task, requestCode, (GamesConnectRequester) null, false, true);
  }
}
