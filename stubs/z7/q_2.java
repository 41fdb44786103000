// Stand-in for Firebase Firestore's GrpcCallProvider (z7.q_2): a = the task of its channel.
package z7;

public final class q_2 {
    public o5.h_2 a;
}
