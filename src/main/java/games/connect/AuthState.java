/*
 * Four authentication states: not started, in progress, succeeded, failed.
 */
package games.connect;

public enum AuthState {

  UNINITIALIZED,

  AUTHENTICATING,

  AUTHENTICATED,

  AUTHENTICATION_FAILED
}
