// Stand-in for a Mobile Ads client (y4.bo): l registers the listener.
package y4;

public class bo {
    public mn listener;

    public void l(mn listener) {
        this.listener = listener;
    }
}
