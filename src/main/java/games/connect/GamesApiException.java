/*
 * Unchecked exception for games API errors, built from a message, a cause, or both.
 */
package games.connect;

public class GamesApiException extends RuntimeException {

  public GamesApiException(String message) {
    super(message);
  }

  public GamesApiException(Exception cause) {
    super(cause);
  }

  public GamesApiException(String message, Exception cause) {
    super(message, cause);
  }
}
