package games.connect;

/** Wrapper class to hold extra data for Google Play games when signing in. */
public final class SignInTask {
  /**
   * Both fields are fixed at construction.
   */
  public final GamesConnectRequester requester;
  public final o5.i_2 task;

  public SignInTask(GamesConnectRequester requester, o5.i_2 task) {
    this.requester = requester;
    this.task = task;
  }
}
