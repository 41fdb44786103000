// Stand-in for Play Games' RemoteCall of the game-run-token sign-in (y4.eg1).
package y4;

public final class eg1 {
    public eg1(String gameRunToken) {
    }
}
