package games.connect;

/** Listener for games connect service */
public final class GamesConnectCallbackListener extends GamesConnectCallbacksStub {

  /**
   * Receives either a token or a status from GamesConnectCallbacksStub.
   */
  public final o5.i_2 callback;

  /** Creates a listener that completes the given task. */
  public GamesConnectCallbackListener(final o5.i_2 callback) {
    super();
    this.callback = callback;
  }
}
