/*
 * Base proxy for calls across a binder: createRequestParcel starts a parcel with the interface
 * token, the caller writes arguments, and transact sends it and recycles both parcels.
 */
package games.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteInterfaceProxy implements IInterface {
  public final String descriptor;
  public final IBinder remote;

  public RemoteInterfaceProxy(IBinder iBinder, String descriptor) {
    this.remote = iBinder;
    this.descriptor = descriptor;
  }

  public final Parcel createRequestParcel() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(this.descriptor);
    return obtain;
  }

  public final IBinder asBinder() {
    return this.remote;
  }

  /**
   * Takes ownership of the request parcel: it is recycled here even when the call throws, so
   * callers must not reuse it.
   */
  public final void transact(Parcel parcel, int transactionCode) {
    try {
      Parcel obtain = Parcel.obtain();
      try {
        this.remote.transact(transactionCode, parcel, obtain, 0);
        // readException rethrows here any exception the remote side wrote into the reply.
        obtain.readException();
      } finally {
        parcel.recycle();
        obtain.recycle();
      }
    } catch (Throwable th) {
      // Checked exceptions such as RemoteException pass through unchanged without being declared.
      throw rethrowUnchecked(th);
    }
  }

  /**
   * The unchecked cast to T lets the compiler treat any Throwable as unchecked; the return type
   * only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
