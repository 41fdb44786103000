/*
 * Stores game modes in a local SQLite table, one row per mode holding its ID and its JSON form.
 * onCreate and onUpgrade do nothing, so getGameModes and saveGameMode each run CREATE TABLE IF NOT
 * EXISTS first, and either can be called first. Saving writes the mode's JSON keyed by its ID.
 * Reading parses each row back with Gson and restores the ID from the row.
 */
package app.billing;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.IxvoTo.models.GameMode;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class GameModeDatabase extends SQLiteOpenHelper {
    public final Context context;


    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns an empty list when the table has no rows. A NULL ID or JSON_STR value makes the
     * Kotlin null checks throw NullPointerException.
     */
    public final ArrayList<GameMode> getGameModes() {
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        String query = "CREATE TABLE IF NOT EXISTS GameModeTable ( ID TEXT PRIMARY KEY  , JSON_STR TEXT )";
        writableDatabase.execSQL(query);
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        String query2 = "SELECT * FROM GameModeTable";
        Cursor fetching = readableDatabase.rawQuery(query2, null);
        Intrinsics.checkNotNullExpressionValue(fetching, "readableDatabase.rawQuery(query, null)");
        ArrayList<GameMode> gameModes;
        if (!fetching.moveToFirst()) {
            gameModes = new ArrayList<>();
        } else {
            gameModes = new ArrayList<>();
//           auxiliary values
            GameMode currentGamemode = null;
            // Column positions are looked up once, before the loop, and reused for every row.
            int posId = fetching.getColumnIndex("ID");
            int posJSON = fetching.getColumnIndex("JSON_STR");
//          obtain the information for each row
            do {
                String modeID = fetching.getString(posId);
                Intrinsics.checkNotNullExpressionValue(modeID, "cursor.getString(posID)");
                String jsonGamemodeString = fetching.getString(posJSON);
                Intrinsics.checkNotNullExpressionValue(jsonGamemodeString, "cursor.getString(posJSON)");
                // An empty JSON string or a failed parse leaves currentGamemode null, and that row
                // is skipped.
                if (jsonGamemodeString.length() == 0) {
                    currentGamemode = null;
                } else {
                    try {
                        Gson gson = new Gson();
                        Type token = (new GameModeToken()).getType();
//                        create current Gamemode from jsonstring
                        currentGamemode = (GameMode) gson .fromJson(jsonGamemodeString , token);
                        Log.i("Status", "FROM JSON: " + currentGamemode);
                    } catch (Exception c) {
//                        can't transform to Gameobject / no Gamemode available
                        c.printStackTrace();
                        currentGamemode = null;
                    }
                }

                if (currentGamemode != null) {
                    // The ID comes from the row's key column and replaces any ID the parsed JSON
                    // set.
                    currentGamemode.setId(modeID);
                    gameModes.add(currentGamemode);
                }

            } while (fetching.moveToNext());
        }
        fetching.close();

//      availableGameModes is filled, return it
        return gameModes;
    }

    /**
     * Expects mode.getId() to be non-null. An empty ID is replaced by
     * GameMode.Companion.nextId(context) before saving, and the new ID is written back onto mode.
     */
    public final void saveGameMode(GameMode mode) {
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        String createGamemodesDatabase = "CREATE TABLE IF NOT EXISTS GameModeTable ( ID TEXT PRIMARY KEY  , JSON_STR TEXT )";
        writableDatabase.execSQL(createGamemodesDatabase);
        ContentValues valueRow = new ContentValues();
        boolean missingId = mode.getId().length() == 0 || (Intrinsics.areEqual(mode.getId(), ""));

//        find a id, if the mode doesnt have one
        if (missingId) {
            GameMode.Companion companion = GameMode.Companion;
            String newID = companion.nextId(this.context);
            mode.setId(newID);
        }
//        id is set and now saved with the gamemode
        String idString = "ID";
        valueRow.put(idString, mode.getId());
        String JSONString = "JSON_STR";
        valueRow.put(JSONString, mode.getJSONString());
//        insert/replace the gamemode via json
        SQLiteDatabase gamemodeDB = this.getWritableDatabase();
        String gamemodeTableName = "GameModeTable";
        // replace inserts the row, or overwrites the existing row with the same primary-key ID.
        // Saving a mode twice therefore keeps a single row holding its latest JSON.
        gamemodeDB.replace(gamemodeTableName, null, valueRow);
    }

    /**
     * Opens the database named in the super call at schema version 1. The context is kept for
     * generating new IDs.
     */
    public GameModeDatabase( Context context) {
        super(context, "com.IxvoTo.SQLDATABASE", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
