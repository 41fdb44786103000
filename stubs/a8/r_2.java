// Stand-in for Firebase Firestore's Util (a8.r_2): its SecureRandom.
package a8;

import java.security.SecureRandom;

public final class r_2 {
    public static final SecureRandom a = new SecureRandom();
}
