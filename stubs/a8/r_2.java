// Stand-in for Firebase Firestore's Util (a8.r_2): its SecureRandom and autoId.
package a8;

import java.security.SecureRandom;

public final class r_2 {
    public static final SecureRandom a = new SecureRandom();

    /** A random 20-character document id. */
    public static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(a.nextInt(62)));
        }
        return id.toString();
    }
}
