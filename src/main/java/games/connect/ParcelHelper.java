/*
 * readParcelable consumes an int marker before any object, so a writer must put that int first.
 * checkFullyRead tests dataAvail, so it belongs after the last read; any byte left over, such as a
 * field the reader skips, throws with the unread count.
 */
package games.connect;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads the optional Parcelables of a binder call and checks that nothing is left over. */
public final class ParcelHelper {
  /** A leading 0 means null; otherwise the creator reads the object. */
  public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    if (parcel.readInt() == 0) {
      return null;
    }
    return creator.createFromParcel(parcel);
  }

  public static void checkFullyRead(Parcel parcel) {
    int left = parcel.dataAvail();
    if (left > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
  }
}
