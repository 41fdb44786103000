/*
 * Handles the confirm button of the add-player dialog: the dialog's view and the player-selection
 * activity are captured at construction, and a click appends the trimmed text to the activity's
 * playerNames, resets its game state and calls d on its adapter.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.IxvoTo.activities.ActivityPlayerSelection;
import com.wuerfelapp.R;

public final class AddPlayerListener implements DialogInterface.OnClickListener {
    public final View view;
    public final ActivityPlayerSelection activity;

    public AddPlayerListener(View view, ActivityPlayerSelection activityPlayerSelection) {
        this.view = view;
        this.activity = activityPlayerSelection;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityPlayerSelection activityPlayerSelection = this.activity;
        // Blank or whitespace-only input is ignored, so nothing is added and dismiss is not called
        // here; e.g. "  Ann " is stored as "Ann".
        if (!TextUtils.isEmpty(kotlin.text.StringsKt.trim(((EditText) view.findViewById(R.id.etThrowLimit)).getText().toString()).toString())) {
            String name = kotlin.text.StringsKt.trim(((EditText) view.findViewById(R.id.etThrowLimit)).getText().toString()).toString();
            activityPlayerSelection.playerNames.add(name);
            activityPlayerSelection.resetGameState();
            RecyclerView.Adapter adapter = activityPlayerSelection.adapter;
            adapter.d();
            dialogInterface.dismiss();
        }
    }
}
