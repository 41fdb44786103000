/*
 * Each task-returning method creates a fresh o5.i_2, calls it, then returns its a field.
 * getPermissionTask and getSignInTask pass a fixed value to b, while d and the signIn overloads
 * pass a new f4.b_2 from signInRequired to a. signIn(requester) and signInWithResolution both go
 * through the five-argument signIn, which logs a debug line on every call. The constructor keeps
 * none of its arguments.
 */
package games.connect;

import android.app.Application;

import com.google.android.gms.common.api.Status;

/**
 * Sign-in of Play Games. There is no Play Games service to bind here, so nobody is ever signed in:
 * sign-in tasks complete as "not authenticated" and calls that need a signed-in player fail with
 * SIGN_IN_REQUIRED.
 */
public final class GamesApiManager implements GamesConnectService {
  public GamesApiManager(
      Application application, t4.k_2 activityTracker, GamesApiClientProvider clientProvider) {}

  @Override
  public o5.h_2 getPermissionTask() {
    o5.i_2<Boolean> source = new o5.i_2<>();
    source.b(Boolean.FALSE);
    return source.a;
  }

  @Override
  public o5.v_2 signIn(GamesConnectRequester requester) {
    o5.i_2 source = new o5.i_2();
    signIn(source, 0, requester, false, false);
    return source.a;
  }

  @Override
  public o5.v_2 getSignInTask() {
    o5.i_2<s4.a_2> source = new o5.i_2<>();
    source.b(s4.a_2.c);
    return source.a;
  }

  /** Achievement calls are accepted and change nothing while signed out. */
  @Override
  public o5.h_2 d(g5.l_2 call) {
    o5.i_2 source = new o5.i_2();
    source.a(signInRequired());
    return source.a;
  }

  public void signInWithResolution(o5.i_2 task, SignInRequest request) {
    // request.signInType is passed as the requestCode, with no requester and with afterResolution
    // set to true.
    signIn(task, request.signInType, null, false, true);
  }

  public void signIn(
      o5.i_2 task, int requestCode, GamesConnectRequester requester, boolean explicit, boolean afterResolution) {
    GamesLog.logDebug("GamesApiManager", "Sign-in failed: no Play Games service");
    task.a(signInRequired());
  }

  private static f4.b_2 signInRequired() {
    // 4 is SIGN_IN_REQUIRED.
    return new f4.b_2(new Status(4));
  }
}
