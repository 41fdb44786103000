/*
 * e takes the activity from the FirestoreHolder, converts every document in the snapshot to a
 * GameMode and saves it through a new GameModeDatabase, then writes the flag to the app's private
 * preferences. Only a splash activity moves on to the next screen; any other activity stays where
 * it is.
 */
package callbacks;

import android.app.Activity;
import android.content.Context;

import com.IxvoTo.activities.ActivitySplash;
import com.IxvoTo.models.GameMode;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.billing.FirestoreHolder;
import app.billing.GameModeDatabase;

/**
 * Success listener of the DEFAULT_GAME_MODES download: saves each downloaded game mode, records
 * the download so it is not repeated, then opens the next screen.
 */
public final class SplashCallback implements o5.f_2<QuerySnapshot> {
    public final FirestoreHolder namedOwner;

    public SplashCallback(FirestoreHolder namedOwner) {
        this.namedOwner = namedOwner;
    }

    @Override
    public final void e(QuerySnapshot snapshot) {
        Activity activity = namedOwner.activity;
        GameModeDatabase database = new GameModeDatabase(activity);
        for (DocumentSnapshot document : snapshot.getDocuments()) {
            database.saveGameMode(document.toObject(GameMode.class));
        }
        // The flag is written after the loop, so an exception while saving leaves it unset; an
        // empty snapshot still sets it.
        activity.getSharedPreferences("com.IxvoTo.sharedPreferences", Context.MODE_PRIVATE).edit().putInt("DOWNLOADED_GAMEMODE", 1).apply();
        if (activity instanceof ActivitySplash) {
            ((ActivitySplash) activity).openNextScreen();
        }
    }
}
