/*
 * Carries the client info whose k field supplies the game run token for a silent sign-in call.
 */
package games.connect;

import y4.eg1;
import y4.m61;

/** Wrapper class for passing data to Authenticate. */
public final class GamesConnectRequester {
  public final m61 clientInfo;

  public GamesConnectRequester(m61 clientInfo) {
    this.clientInfo = clientInfo;
  }

  public o5.v_2 signInSilently(f4.d_2 gamesConnectClient) {
    // Assumes clientInfo.k holds a String; any other type throws ClassCastException.
    String gameRunToken = (String) clientInfo.k;
    g4.m_2.a_2 builder = new g4.m_2.a_2<>();
    builder.d = 6695;
    builder.a = new eg1(gameRunToken);
    // Submits with 1, the same code GamesConnectClient.signIn uses when silent.
    return gamesConnectClient.c(1, builder.a());
  }
}
