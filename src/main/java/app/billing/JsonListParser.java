/*
 * Decodes JSON-encoded lists with Gson into a new ArrayList of Integers or of player-name Strings.
 * Both methods follow the same path: null or empty input and any parse failure give a fresh empty
 * list instead of an exception, and each successful decode is logged under the tag "Status".
 */
package app.billing;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Klasse zum Bearbeiten von (kodierten) Listen.
 */
public final class JsonListParser {
    /**
     * Wandeln JSON (Decodierung) in einen ArrayList von Integer-Werten
     *
     * @param JSON JSON-kodierte Liste
     * @return --ArrayList<Integer>
     */
    public static ArrayList<Integer> parseIntArrays(final String JSON) {
        ArrayList<Integer> intArrays;
        // Null is tested first so length() is never called on it, and an empty stored value never
        // reaches Gson.
        if ((JSON == null) || (JSON.length() == 0)) {
            intArrays = new ArrayList<>();
        } else {
            try {
                intArrays = (ArrayList<Integer>) new Gson().fromJson(JSON, new TypeToken<ArrayList<Integer>>() {
                }.getType());
                Log.i("Status", "FROM JSON: " + intArrays);
            } catch (final Exception e) {
                e.printStackTrace();

                intArrays = new ArrayList<>();
            }
        }

        return intArrays;
    }

    /**
     * Wandeln JSON (Decodierung) in einen ArrayList mit den Spielernamen.
     *
     * @param JSON JSON-kodierte Liste
     * @return --ArrayList<String>
     */
    public static ArrayList<String> parsePlayerNames(final String JSON) {
        ArrayList<String> playerNames;
        // Same guard and fallback as parseIntArrays, only with String elements.
        if ((JSON == null) || (JSON.length() == 0)) {
            playerNames = new ArrayList<>();
        } else {
            try {
                playerNames = (ArrayList<String>) new Gson().fromJson(JSON, new TypeToken<ArrayList<String>>() {
                }.getType());
                Log.i("Status", "FROM JSON: " + playerNames);
            } catch (final Exception e) {
                e.printStackTrace();

                playerNames = new ArrayList<>();
            }
        }

        return playerNames;
    }
}
