/*
 * Three sign-in modes: automatic, automatic pending explicit, and explicit.
 */
package games.connect;

public enum SignInMode {

  AUTOMATIC,

  AUTOMATIC_PENDING_EXPLICIT,

  EXPLICIT
}
