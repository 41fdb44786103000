// Stand-in for a Mobile Ads ad-event hub (y4.cq0): q() session, r() listener set, n() renderer.
package y4;

public class cq0 {
    public Session session;
    public final ao0 listeners = new ao0();
    public Renderer renderer;

    public Session q() {
        return session;
    }

    public ao0 r() {
        return listeners;
    }

    public Renderer n() {
        return renderer;
    }

    public interface Session {
        void zza();
    }

    public interface Renderer {
        void v0();
    }
}
