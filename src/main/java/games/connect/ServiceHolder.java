/*
 * Holds a single ServiceWrapper in field a.
 */
package games.connect;

public final class ServiceHolder {
  public final ServiceWrapper a;

  public ServiceHolder(ServiceWrapper service) {
    this.a = service;
  }
}
