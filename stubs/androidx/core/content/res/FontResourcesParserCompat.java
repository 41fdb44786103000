// Stand-in for androidx.core's FontResourcesParserCompat: its parsed font-family XML entries.
package androidx.core.content.res;

import androidx.core.provider.FontRequest;

public final class FontResourcesParserCompat {
    public interface FamilyResourceEntry {
    }

    /** A family fetched from a font provider. */
    public static final class ProviderResourceEntry implements FamilyResourceEntry {
        public final FontRequest request;
        public final int timeout;
        public final int fetchStrategy;
        public final String systemFontFamilyName;

        public ProviderResourceEntry(FontRequest request, int fetchStrategy, int timeout, String systemFontFamilyName) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.timeout = timeout;
            this.systemFontFamilyName = systemFontFamilyName;
        }
    }

    /** A family made of font resources. */
    public static final class FontFamilyFilesResourceEntry implements FamilyResourceEntry {
        public FontFileResourceEntry[] entries;
    }

    public static final class FontFileResourceEntry {
        public int weight;
        public boolean italic;
        public int resourceId;
    }
}
