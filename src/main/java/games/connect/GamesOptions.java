/*
 * Options value compared by client version and package name, so options with equal fields produce
 * equal hashes.
 */
package games.connect;

import java.util.Arrays;

/** Data passed to the Api during client creation. */
public final class GamesOptions implements f4.a_2.c_2 {
  public final int clientVersion;
  public final String packageName;

  public GamesOptions(int clientVersion, String packageName) {
    this.clientVersion = clientVersion;
    this.packageName = packageName;
  }

  @Override
  public boolean equals(Object obj) {
    // Null is checked first, then identity; instanceof would reject null anyway, so this order
    // changes no result.
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof GamesOptions)) {
      return false;
    }

    GamesOptions other = (GamesOptions) obj;

    return clientVersion == other.clientVersion
        && i4.l_2.a(packageName, other.packageName);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two fields that equals compares; clientVersion is boxed into the array.
    return Arrays.hashCode(new Object[] {clientVersion, packageName});
  }
}
