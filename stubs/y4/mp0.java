// Stand-in for a Mobile Ads listener event (y4.mp0): a applies the event to one listener; j = ad-closed event.
package y4;

public interface mp0 {
    mp0 j = listener -> {
        if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    };

    void a(Object listener);
}
