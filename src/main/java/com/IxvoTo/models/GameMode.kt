package com.IxvoTo.models

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * Describes a GameMode and holds its configuration.
 *
 * It holds all the needed information about a GameMode and its default config.
 * It can be serialised to JSON and parcelled.
 */
@Parcelize
@Keep
data class GameMode(
    var title: String = "",
    val hiddenPlay: Boolean = false,
    val outsidePlay: Boolean = false,
    val sumShown: Boolean = false,
    val withPlayersAndThrows: Boolean = false,
    val throwLimit: Int = 3,
    val shakeByNextPlayer: Boolean = true,
    val hideByNextPlayer: Boolean = true,
    val isCustom: Boolean = false,
    val diceCount: Int = 1,
    val maxSides: Int = 6,
    val diceSetID: String? = null,
    var id: String = ""
) : Parcelable {

    /**
     * Transform the current Model into a JSON String which can be saved wherever.
     * Used to store the currently displayed GameMode in SharedPreferences.
     */
    fun getJSONString(): String = Gson().toJson(this)

    /**
     * Save the model to the given sharedPreferences as its raw values and as a JSON string.
     */
    fun toPref(pref: SharedPreferences) =
        pref.edit()
            .putBoolean("PLAY_HIDDEN", hiddenPlay)
            .putBoolean("PLAY_LAY_OUT", outsidePlay)

            .putBoolean("SUMME_IS_SHOWN", sumShown)
            .putBoolean("WITH_PLAYERS_AND_THROWS", withPlayersAndThrows)
            .putInt("MAX_THROW_COUNT", throwLimit)
            .putBoolean("ROLL_BY_NEXT_PLAYER", shakeByNextPlayer)
            .putBoolean("HIDE_BY_NEXT_PLAYER", hideByNextPlayer)

            .putBoolean("CUSTOM_DICES_SELECTED", isCustom)
            .putInt("ANZAHL_WUERFEL", diceCount)
            .putInt("MAX_AUGENZAHL", maxSides)
            .putString("CUSTOM_DICESET_ID", diceSetID)

            .putString("ACTIVE_GAMEMODE", getJSONString())
            .apply()

    companion object {
        // Loaded from "GAMEMODE_ID_INT" on each call.
        private var idInt = 1

        /**
         * Loads the stored counter, increments it, stores it in the sharedPreferences and returns a new id.
         */
        @JvmStatic
        fun nextId(c: Context): String {
            idInt = c.getSharedPreferences("com.IxvoTo.sharedPreferences", Context.MODE_PRIVATE)
                .getInt("GAMEMODE_ID_INT", 1)
            // Incremented before storing and returning, so the saved "GAMEMODE_ID_INT" always
            // equals the number in the id just handed out.
            idInt += 1
            // apply() queues the write asynchronously, so the returned id does not wait for the
            // value to reach disk.
            c.getSharedPreferences("com.IxvoTo.sharedPreferences", Context.MODE_PRIVATE).edit()
                .putInt("GAMEMODE_ID_INT", idInt).apply()
            // The number is prefixed with "GMID_"; a counter of 5 yields "GMID_5".
            return "GMID_$idInt"
        }
    }
}
