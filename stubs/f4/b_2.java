// Stand-in for GMS base's ApiException (f4.b_2).
package f4;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public b_2(Status status) {
        // Drops the status message ApiException appends.
        super(status.statusCode + ": ");
    }
}
