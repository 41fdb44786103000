/*
 * Parcelable value holding a single game run token string, with equality, hashing and text output
 * all based on that one string, and a parcel writer whose field numbering GameRunTokenCreator
 * reads back.
 */
package games.connect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class GameRunToken extends j4.a_2 {

  public static final Parcelable.Creator<GameRunToken> CREATOR = new GameRunTokenCreator();

  public final String gameRunToken;

  public GameRunToken(String gameRunToken) {
    this.gameRunToken = gameRunToken;
  }

  @Override
  public String toString() {
    i4.l_2.a_2 toStringHelper = new i4.l_2.a_2(this);
    toStringHelper.a(gameRunToken, "gameRunToken");
    return toStringHelper.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof GameRunToken)) {
      return false;
    }

    GameRunToken other = (GameRunToken) obj;

    // Equality depends only on the token string, so hashCode below must hash that same single
    // field and nothing else.
    return i4.l_2.a(this.gameRunToken, other.gameRunToken);
  }

  @Override
  public int hashCode() {
    // Hashes a one-element array so the result agrees with equals; a null token still works and
    // hashes to 31 * 1 + 0 = 31.
    return Arrays.hashCode(new Object[] {gameRunToken});
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The int returned by this first call is handed to the closing call, so these three calls must
    // stay paired and in this order.
    int beginObjectHeader = androidx.activity.m_2.s(parcel, 20293);
    // The token is written as field 1; GameRunTokenCreator stores only field 1, so both numbers
    // must stay in step.
    androidx.activity.m_2.n(parcel, 1, this.gameRunToken);
    androidx.activity.m_2.v(parcel, beginObjectHeader);
  }
}
