// Stand-in for a Mobile Ads digest data source (y4.d6_2): a = feed a range into digests.
package y4;

import java.security.MessageDigest;

public interface d6_2 {
    void a(MessageDigest[] digests, long offset, int size);
}
