// Stand-in for a Mobile Ads listener set (y4.ao0): Q0 applies an event to every listener.
package y4;

import java.util.ArrayList;
import java.util.List;

public class ao0 {
    public final List<Object> listeners = new ArrayList<>();

    public void Q0(mp0 event) {
        for (Object listener : listeners) {
            event.a(listener);
        }
    }
}
