// Stand-in for Mobile Ads' ad loader (y4.jb1): a label, b executor, c scheduler, d context, e request, f component.
package y4;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class jb1 {
    public String a;
    public Executor b;
    public ScheduledExecutorService c;
    public Object d;
    public Request e = new Request();
    public g10 f = new g10();

    public static class Request {
        public n3.d4_2 d;
    }
}
