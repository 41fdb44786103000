/*
 * Client for the GamesConnect API; signIn builds a call carrying the SignInRequest and submits it
 * through c with mode 1 or 2.
 */
package games.connect;

import android.content.ContextWrapper;

import y4.v7_2;

public final class GamesConnectClient extends f4.d_2 {

  /**
   * API pairs the name with GamesClientBuilder, which builds the connection client from
   * GamesOptions.
   */
  public static final f4.a_2<GamesOptions> API = new f4.a_2<>("GamesConnect.API", new GamesClientBuilder(), new f4.a_2.f_2<>());

  public o5.v_2 signIn(SignInRequest request, boolean silentSignIn) {
    g4.m_2.a_2 builder = new g4.m_2.a_2<>();
    builder.d = 6737;
    builder.a = new v7_2(8, this, request);
    builder.b = silentSignIn;
    g4.l0_2 autoResolveHackListenerHolder = builder.a();
    // Silent sign-in submits with 1 and interactive with 2; the same flag is also stored in
    // builder.b.
    if (silentSignIn) {
      return c(1, autoResolveHackListenerHolder);
    }
    return c(2, autoResolveHackListenerHolder);
  }

  public GamesConnectClient(
      ContextWrapper context, GamesOptions options) {
    super(context, API, options, f4.d_2.a_2.c);
  }
}
