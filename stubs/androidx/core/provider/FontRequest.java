// Stand-in for androidx.core's FontRequest: which provider to ask for which font.
package androidx.core.provider;

import java.util.List;

public final class FontRequest {
    public final String identifier;

    /**
     * The certificates are dropped here, whereas androidx keeps them to verify the provider.
     */
    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.identifier = providerAuthority + "-" + providerPackage + "-" + query;
    }
}
