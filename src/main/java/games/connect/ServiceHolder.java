package games.connect;

/**
 * Immutable holder of one ServiceWrapper, fixed at construction.
 */
public final class ServiceHolder {
  public final ServiceWrapper service;

  public ServiceHolder(ServiceWrapper service) {
    this.service = service;
  }
}
