// Stand-in for a Mobile Ads mediation adapter wrapper (y4.yg1): a = the adapter.
package y4;

public class yg1 {
    public Adapter a;

    public interface Adapter {
        void D2(boolean flag);

        void q0(q4.b_2 context);
    }
}
