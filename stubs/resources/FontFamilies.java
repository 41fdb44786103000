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
        public final FileEntry[] entries;

        public FilesEntry(FileEntry[] entries) {
            this.entries = entries;
        }
    }

    public static final class FileEntry {
        public final String fileName;
        public final int weight;
        public final boolean italic;
        public final String variationSettings;
        public final int ttcIndex;
        public final int resourceId;

        public FileEntry(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }
    }
}
