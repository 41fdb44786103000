// Stand-in for Play Games' RemoteCall of the GamesConnect sign-in (y4.v7_2): kind 8, client and request.
package y4;

public final class v7_2 {
    public v7_2(int kind, Object client, Object request) {
    }
}
