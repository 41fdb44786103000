package games.connect;

/**
 * GamesApiManager implements this, and GamesServiceFactory caches it.
 */
public interface GamesConnectService {
  o5.h_2 getPermissionTask();

  o5.v_2 signIn(GamesConnectRequester requester);

  o5.v_2 getSignInTask();

  /** Runs an achievements call once signed in. */
  o5.h_2 d(g5.l_2 call);
}
