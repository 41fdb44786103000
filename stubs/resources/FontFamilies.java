// Stand-in for androidx.core's FontResourcesParserCompat entries (resources.FontFamilies): parsed font-family XML.
package resources;

import fontrequest.FontQuery;

public final class FontFamilies {
    public interface FamilyEntry {
    }

    /** A family fetched from a font provider. */
    public static final class ProviderEntry implements FamilyEntry {
        public final FontQuery request;
        public final int timeout;
        public final int fetchStrategy;
        public final String systemFontFamilyName;

        public ProviderEntry(FontQuery request, int fetchStrategy, int timeout, String systemFontFamilyName) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.timeout = timeout;
            this.systemFontFamilyName = systemFontFamilyName;
        }
    }

    /** A family made of font resources. */
    public static final class FilesEntry implements FamilyEntry {
        public FileEntry[] entries;
    }

    public static final class FileEntry {
        public int weight;
        public boolean italic;
        public int resourceId;
    }
}
