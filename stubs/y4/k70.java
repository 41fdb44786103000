// Stand-in for Google Mobile Ads' executors (y4.k70): a = background, b = second background executor.
package y4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class k70 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
