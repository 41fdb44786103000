/*
 * Holds a single GamesConnectService in field a.
 */
package games.connect;

public final class ServiceWrapper {
  public final GamesConnectService a;

  public ServiceWrapper(GamesConnectService service) {
    this.a = service;
  }
}
