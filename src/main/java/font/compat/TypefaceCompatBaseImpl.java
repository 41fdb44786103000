/*
 * createFromFontFamilyFiles scores each entry of the family, copies the winning entry's resource
 * into a temporary file through TypefaceCompatUtil and loads it with Typeface.createFromFile. The
 * finally block deletes that file on every path that created it.
 */
package font.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;

import androidx.core.content.res.FontResourcesParserCompat;

/**
 * Builds a typeface from font resources by copying the best-matching one to a temporary file.
 */
public class TypefaceCompatBaseImpl {

    /**
     * Picks the entry nearest the style (weight 700 when bold, 400 otherwise; italic as asked),
     * or null when the entry, its copy or its loading fails.
     */
    public Typeface createFromFontFamilyFiles(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        int weight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontResourcesParserCompat.FontFileResourceEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontResourcesParserCompat.FontFileResourceEntry file : entry.entries) {
            // Weight distance counts double, so any weight difference outweighs an italic
            // mismatch. For example, for bold upright, 700 italic scores 1, 600 upright scores 200
            // and 400 upright scores 600.
            int score = Math.abs(file.weight - weight) * 2 + (file.italic == italic ? 0 : 1);
            // Strict less-than keeps the first entry when two scores tie.
            if (best == null || score < bestScore) {
                best = file;
                bestScore = score;
            }
        }
        if (best == null) {
            return null;
        }
        File tempFile = TypefaceCompatUtil.createTempFontFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.writeResourceToFile(tempFile, resources, best.resourceId)) {
                return null;
            }
            // The finally block runs after createFromFile returns, so the file is deleted only
            // after it has been read.
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }
}
