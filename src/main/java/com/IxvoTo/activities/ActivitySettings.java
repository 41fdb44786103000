/*
 * Shows and edits the app's settings. onCreate opens the preferences, loads the stored game modes
 * and decodes the active game mode from its JSON entry. It copies that mode's values back into the
 * preferences, and then refreshSettings writes every stored value into its view. One listener is
 * attached per view after that. The update*Visibility methods read the preferences, not widget
 * state, so each runs after the value it depends on is set. findCachedView keeps each view it
 * finds in viewCache, so repeated refreshes skip findViewById.
 */
package com.IxvoTo.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.IxvoTo.models.GameMode;
import com.wuerfelapp.R;

import app.billing.GameModeDatabase;
import app.billing.GameModeToken;
import app.billing.JsonListParser;

import app.base.ActivityHolder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.callbacks.SwitchingClickListener;
import listeners.CustomDiceSetSwitchListener;
import app.callbacks.TaskRunnable2;
import app.callbacks.ToolbarActionListener;
import app.callbacks.SkipClickListener;
import app.callbacks.NavigationClickListener;
import app.callbacks.SwitchingMenuClickListener;
import app.callbacks.PlayHiddenCheckListener;
import app.callbacks.MaxSidesClickListener;
import app.callbacks.WithPlayersToggleListener;
import app.callbacks.RandomNextPlayerToggleListener;
import app.callbacks.RotateToggleListener;
import app.callbacks.SettingsClickListener;
import app.callbacks.SettingsActionListener;
import app.callbacks.SettingsSwitchListener;
import app.callbacks.SettingsToggleListener;
import app.callbacks.ShakeToggleListener;
import app.callbacks.MotionThresholdListener;
import app.callbacks.SoundsToggleListener;
import listeners.ThrowLimitWatcher;
import app.callbacks.VibrationToggleListener;

/**
 * Settings screen. It reads and writes the shared preferences file
 * "com.IxvoTo.sharedPreferences" and mirrors each stored value in a view.
 */
public final class ActivitySettings extends ActivityHolder {
   public ArrayList<GameMode> gameModes = new ArrayList<GameMode>();
   /**
    * Decoded from the ACTIVE_GAMEMODE JSON in onCreate; it stays null when that entry is absent or
    * fails to parse, and refreshSettings then shows the Custom label.
    */
   public GameMode activeGameMode;
   /**
    * Set in onCreate before any other method here runs; getPrefs returns it, so a call before
    * onCreate gets null.
    */
   public SharedPreferences pref;
   /**
    * Set to true in onCreate; clearActiveGameMode does nothing while it is true.
    */
   public boolean ready;
   /**
    * Maps a view id to its view for findCachedView; an entry is added only once the view is found.
    */
   public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

   /**
    * Shows the players-and-throws section and its divider line when WITH_PLAYERS_AND_THROWS is
    * true, otherwise sets both to GONE; an absent key counts as false.
    */
   public final void updatePlayersVisibility() {
      short visibility;
      View view;
      if (this.getPrefs().getBoolean("WITH_PLAYERS_AND_THROWS", false)) {
         view = this.findCachedView(R.id.clWithPlayersAndThrows);
         visibility = View.VISIBLE;
      } else {
         view = this.findCachedView(R.id.clWithPlayersAndThrows);
         visibility = View.GONE;
      }

      view.setVisibility(visibility);
      this.findCachedView(R.id.lineWithPlayersAndThrows).setVisibility(visibility);
   }

   /**
    * The feedback block is hidden once either ADFREE or ISREVIEWED is true, and shown only when
    * both are false or absent.
    */
   public final void updateFeedbackVisibility() {
      if (this.getPrefs().getBoolean("ADFREE", false) || this.getPrefs().getBoolean("ISREVIEWED", false)) {
         ((ConstraintLayout)this.findCachedView(R.id.llFeedback)).setVisibility(View.GONE);
      } else {
         ((ConstraintLayout)this.findCachedView(R.id.llFeedback)).setVisibility(View.VISIBLE);
      }
   }

   /**
    * SHAKE_ON defaults to true here, the same default refreshSettings uses for swShake, so a key
    * that was never written shows the threshold row.
    */
   public final void updateShakeVisibility() {
      View view;
      byte visibility;
      if (this.getPrefs().getBoolean("SHAKE_ON", true)) {
         view = this.findCachedView(R.id.clRollByShake);
         visibility = View.VISIBLE;
      } else {
         view = this.findCachedView(R.id.clRollByShake);
         visibility = View.GONE;
      }

      view.setVisibility(visibility);
   }

   /**
    * Back leaves settings by starting ActivityPlaying as a new screen and finishing this one.
    */
   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      this.startActivity(new Intent(this, ActivityPlaying.class));
      this.finish();
   }

   // Looks a view up once and keeps it cached by its id.
   public final View findCachedView(int id) {
      // A miss falls through to findViewById. A null result is not cached, so a later call with
      // the same id searches again. The first call for tvGameMode stores the TextView, and later
      // calls return it from viewCache.
      Integer hashKey = id;
      View cached = viewCache.get(hashKey);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         if (view != null) {
            viewCache.put(hashKey, view);
         } else {
            view = null;
         }
      }

      return view;
   }

   /**
    * Removes the stored active mode, sets the label to Custom and hides the remove icon, but only
    * while ready is false.
    */
   public final void clearActiveGameMode() {
      if (!this.ready) {
         this.getPrefs().edit().remove("ACTIVE_GAMEMODE").apply();
         ((TextView)this.findCachedView(R.id.tvGameMode)).setText(this.getString(R.string.Custom));
         ((ImageView)this.findCachedView(R.id.ivRemoveGameMode)).setVisibility(View.GONE);
      }

   }

   public final SharedPreferences getPrefs() {
      return this.pref;
   }

   /**
    * Pushes every stored setting into its view, so it must run after pref is set. Each default
    * here is what a never-written key shows, e.g. 3 throws, 1 die and 6 sides.
    */
   public final void refreshSettings() {
      this.updateFeedbackVisibility();
      if (this.activeGameMode != null) {
         ((TextView)this.findCachedView(R.id.tvGameMode)).setText(this.activeGameMode.getTitle());
         ((ImageView)this.findCachedView(R.id.ivRemoveGameMode)).setVisibility(View.VISIBLE);
      } else {
         ((TextView)this.findCachedView(R.id.tvGameMode)).setText(this.getString(R.string.Custom));
         ((ImageView)this.findCachedView(R.id.ivRemoveGameMode)).setVisibility(View.GONE);
      }

      ((SwitchCompat)this.findCachedView(R.id.swWithPlayersAndThrows)).setChecked(this.getPrefs().getBoolean("WITH_PLAYERS_AND_THROWS", false));
      // The count is the size of the list parsed from JSON_PLAYER_NAMES; with three stored names
      // the label reads the playerMSG text followed by 3).
      int playerCount = JsonListParser.parsePlayerNames(this.getPrefs().getString("JSON_PLAYER_NAMES", "")).size();
      ((TextView)this.findCachedView(R.id.tvMsg3)).setText(this.getString(R.string.playerMSG) + playerCount + ")");
      ((EditText)this.findCachedView(R.id.etThrowLimit)).setText(String.valueOf(this.getPrefs().getInt("MAX_THROW_COUNT", 3)));
      ((SwitchCompat)this.findCachedView(R.id.swRollByNextPlayer)).setChecked(this.getPrefs().getBoolean("ROLL_BY_NEXT_PLAYER", true));
      ((SwitchCompat)this.findCachedView(R.id.swHideByNextPlayer)).setChecked(this.getPrefs().getBoolean("HIDE_BY_NEXT_PLAYER", true));
      ((SwitchCompat)this.findCachedView(R.id.swRandomizeNextPlayer)).setChecked(this.getPrefs().getBoolean("RANDOM_NEXT_PLAYER", false));
      // Runs after the switch is set but reads the preference itself, so the section follows the
      // stored value.
      this.updatePlayersVisibility();
      ((SwitchCompat)this.findCachedView(R.id.swCustomDiceSet)).setChecked(this.getPrefs().getBoolean("CUSTOM_DICES_SELECTED", false));
      this.updateDiceSetVisibility();
      ((TextView)this.findCachedView(R.id.tvDiceCount)).setText(String.valueOf(this.getPrefs().getInt("ANZAHL_WUERFEL", 1)));
      ((TextView)this.findCachedView(R.id.tvMaxSides)).setText(String.valueOf(this.getPrefs().getInt("MAX_AUGENZAHL", 6)));
      ((SwitchCompat)this.findCachedView(R.id.swWithHiding)).setChecked(this.getPrefs().getBoolean("PLAY_HIDDEN", false));
      ((SwitchCompat)this.findCachedView(R.id.swWithOutside)).setChecked(this.getPrefs().getBoolean("PLAY_LAY_OUT", false));
      ((SwitchCompat)this.findCachedView(R.id.swShowSum)).setChecked(this.getPrefs().getBoolean("SUMME_IS_SHOWN", false));
      ((SwitchCompat)this.findCachedView(R.id.swSounds)).setChecked(this.getPrefs().getBoolean("SOUNDS_ON", true));
      ((SwitchCompat)this.findCachedView(R.id.swVibrations)).setChecked(this.getPrefs().getBoolean("VIBRATIONS_ON", true));
      ((SwitchCompat)this.findCachedView(R.id.swRotate)).setChecked(this.getPrefs().getBoolean("ROTATETOZERO", true));
      ((SwitchCompat)this.findCachedView(R.id.swShake)).setChecked(this.getPrefs().getBoolean("SHAKE_ON", true));
      // The bar shows the stored MOTION_SHAKE_THRESHOLD, 1 when never saved; setProgress clamps
      // values outside the bar's range.
      SeekBar shakeThresholdBar = (SeekBar)this.findCachedView(R.id.sbShakeThreshold);
      int threshold = this.getPrefs().getInt("MOTION_SHAKE_THRESHOLD", 1);
      shakeThresholdBar.setProgress(threshold);
      this.updateShakeVisibility();
   }

   /**
    * Marks that settings changed and clears the running game: the player index and throw count go
    * back to 0, hiding is turned off and both stored dice-value arrays are removed. Each apply
    * updates the in-memory preferences at once and writes to disk in the background.
    */
   public final void resetGameState() {
      SharedPreferences prefs = this.getPrefs();
      prefs.edit().putBoolean("SOMETHING_CHANGED", true).apply();
      this.getPrefs().edit().putInt("CURRENT_PLAYER_INT", 0).apply();
      this.getPrefs().edit().putInt("CURRENT_THROWS", 0).apply();
      this.getPrefs().edit().putBoolean("CURRENTLY_HIDDEN", false).apply();
      this.getPrefs().edit().remove("DICESET_VALUE_ARRAY").apply();
      this.getPrefs().edit().remove("DICESET_VALUE_ARRAY_LAYS_OUTSIDE").apply();
   }

   /**
    * Exactly one group is visible: the custom dice set row, or the two rows for dice count and max
    * sides.
    */
   public final void updateDiceSetVisibility() {
      if (this.getPrefs().getBoolean("CUSTOM_DICES_SELECTED", false)) {
         ((ConstraintLayout)this.findCachedView(R.id.clCustomDiceSet)).setVisibility(View.VISIBLE);
         ((ConstraintLayout)this.findCachedView(R.id.clDiceCount)).setVisibility(View.GONE);
         ((ConstraintLayout)this.findCachedView(R.id.clMaxSides)).setVisibility(View.GONE);
      } else {
         ((ConstraintLayout)this.findCachedView(R.id.clCustomDiceSet)).setVisibility(View.GONE);
         ((ConstraintLayout)this.findCachedView(R.id.clDiceCount)).setVisibility(View.VISIBLE);
         ((ConstraintLayout)this.findCachedView(R.id.clMaxSides)).setVisibility(View.VISIBLE);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_settings);
      // 0 is the value of Context.MODE_PRIVATE, so the same private file is opened as below; this
      // 0 is also passed as the int argument to several listeners.
      byte defaultValue = 0;
      SharedPreferences prefs = this.getSharedPreferences("com.IxvoTo.sharedPreferences", defaultValue);
      this.pref = prefs;
      GameModeDatabase database = new GameModeDatabase(this);
      this.gameModes = database.getGameModes();
      String json = this.getPrefs().getString("ACTIVE_GAMEMODE", "");
      boolean isEmpty;
      // A null or zero-length ACTIVE_GAMEMODE means no mode is active, and parsing is skipped.
      if (json != null && json.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         // Any parse failure is printed and swallowed, leaving activeGameMode null.
         try {
            GameMode parsedMode = (GameMode)(new Gson()).fromJson(json, (new GameModeToken()).getType());
            Log.i("Status", "FROM JSON: " + parsedMode);
            this.activeGameMode = parsedMode;
         } catch (Exception exception) {
            exception.printStackTrace();
         }
      }

      GameMode mode = this.activeGameMode;
      if (mode != null) {
         // Writes the mode's values into the preferences before refreshSettings reads them, so the
         // views show that mode's settings.
         mode.toPref(this.getPrefs());
      }

      // Handler() binds to this thread's looper, so TaskRunnable2 runs on it about 400 ms later,
      // after ready is already true.
      this.ready = true;
      (new Handler()).postDelayed(new TaskRunnable2(1, this), 400L);
      // Stored as false before refreshSettings, so on every opening the custom dice set switch
      // starts unchecked and the dice count and max sides rows are shown.
      this.getPrefs().edit().putBoolean("CUSTOM_DICES_SELECTED", false).apply();
      TextView diceDesignView = (TextView)this.findCachedView(R.id.tvDiceDesign);
      SharedPreferences designPrefs = this.getSharedPreferences("com.IxvoTo.sharedPreferences", Context.MODE_PRIVATE);
      String designName;
      // Values 1 to 8 pick a named design; 0, an absent key or any other value shows the normal
      // dice label. For example, 3 shows StoneDices.
      switch(designPrefs.getInt("WUERFELDESIGN_SELECTED", 0)) {
      case 1:
         designName = this.getString(R.string.MetalDices);
         break;
      case 2:
         designName = this.getString(R.string.WoodDices);
         break;
      case 3:
         designName = this.getString(R.string.StoneDices);
         break;
      case 4:
         designName = this.getString(R.string.MagicDices);
         break;
      case 5:
         designName = this.getString(R.string.SpaceDices);
         break;
      case 6:
         designName = this.getString(R.string.Space2Dices);
         break;
      case 7:
         designName = this.getString(R.string.SteamDices);
         break;
      case 8:
         designName = this.getString(R.string.RunesDices);
         break;
      default:
         designName = this.getString(R.string.NormalDices);
      }

      diceDesignView.setText(designName);
      // The views are filled before any listener below is attached, so this first fill's
      // setChecked and setText calls trigger none of them.
      this.refreshSettings();
      ((ImageView)this.findCachedView(R.id.ivBack)).setOnClickListener(new SwitchingClickListener(1, this));
      ((Button)this.findCachedView(R.id.btnFeedback)).setOnClickListener(new NavigationClickListener(this, 2));
      ((TextView)this.findCachedView(R.id.tvGameMode)).setOnClickListener(new SwitchingMenuClickListener(1, this));
      ((ImageView)this.findCachedView(R.id.ivRemoveGameMode)).setOnClickListener(new SettingsClickListener(this, 1));
      ((ImageView)this.findCachedView(R.id.ivAddGameMode)).setOnClickListener(new SettingsActionListener(this, 1));
      ((SwitchCompat)this.findCachedView(R.id.swWithPlayersAndThrows)).setOnCheckedChangeListener(new WithPlayersToggleListener(this));
      ((Button)this.findCachedView(R.id.btnEditPlayers)).setOnClickListener(new SkipClickListener(this, defaultValue));
      ((EditText)this.findCachedView(R.id.etThrowLimit)).addTextChangedListener(new ThrowLimitWatcher(this));
      ((SwitchCompat)this.findCachedView(R.id.swRollByNextPlayer)).setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
      ((SwitchCompat)this.findCachedView(R.id.swHideByNextPlayer)).setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
      ((SwitchCompat)this.findCachedView(R.id.swRandomizeNextPlayer)).setOnCheckedChangeListener(new RandomNextPlayerToggleListener(this));
      ((SwitchCompat)this.findCachedView(R.id.swCustomDiceSet)).setOnCheckedChangeListener(new CustomDiceSetSwitchListener(this));
      ((Button)this.findCachedView(R.id.btnEditDiceSet)).setOnClickListener(new SettingsClickListener(this, defaultValue));
      ((TextView)this.findCachedView(R.id.tvDiceCount)).setOnClickListener(new SettingsActionListener(this, defaultValue));
      ((TextView)this.findCachedView(R.id.tvMaxSides)).setOnClickListener(new MaxSidesClickListener(defaultValue, this));
      ((SwitchCompat)this.findCachedView(R.id.swWithHiding)).setOnCheckedChangeListener(new PlayHiddenCheckListener(this));
      ((SwitchCompat)this.findCachedView(R.id.swWithOutside)).setOnCheckedChangeListener(new SettingsToggleListener(this, defaultValue));
      ((SwitchCompat)this.findCachedView(R.id.swShowSum)).setOnCheckedChangeListener(new SettingsSwitchListener(this, defaultValue));
      ((TextView)this.findCachedView(R.id.tvDiceDesign)).setOnClickListener(new ToolbarActionListener(this, 1));
      ((SwitchCompat)this.findCachedView(R.id.swSounds)).setOnCheckedChangeListener(new SoundsToggleListener(this));
      ((SwitchCompat)this.findCachedView(R.id.swVibrations)).setOnCheckedChangeListener(new VibrationToggleListener(this));
      ((SwitchCompat)this.findCachedView(R.id.swRotate)).setOnCheckedChangeListener(new RotateToggleListener(this));
      ((SwitchCompat)this.findCachedView(R.id.swShake)).setOnCheckedChangeListener(new ShakeToggleListener(this));
      ((SeekBar)this.findCachedView(R.id.sbShakeThreshold)).setOnSeekBarChangeListener(new MotionThresholdListener(this));
   }
}
