// Stand-in for firebase-components' EventHandler (events.Callback).
package events;

public interface Callback {
    void call();
}
