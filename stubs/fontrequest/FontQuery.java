// Stand-in for androidx.core's FontRequest (fontrequest.FontQuery): which provider to ask for which font.
package fontrequest;

import java.util.List;

public final class FontQuery {
    public final String identifier;

    public FontQuery(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.identifier = providerAuthority + "-" + providerPackage + "-" + query;
    }
}
