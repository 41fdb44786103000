/*
 * Starts the app from a full-screen launch screen. onCreate initialises the games SDK. While
 * DOWNLOADED_GAMEMODE is below 1, it shows a progress indicator and registers a query on the
 * DEFAULT_GAME_MODES collection, whose task is given to SplashCallback and SplashRedirectListener,
 * both built on one FirestoreHolder. It then counts at most one visit per day and registers
 * SignInResultCallback on the games sign-in task. openNextScreen picks the tutorial or the playing
 * screen.
 */
package com.IxvoTo.activities;

import a8.g_2;
import a8.h_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import callbacks.SplashCallback;

import com.wuerfelapp.R;

import app.billing.FirestoreHolder;
import app.billing.SplashRedirectListener;

import app.base.ActivityHolder;

import games.connect.GamesConnectService;
import games.connect.GamesSdkInitializer;
import games.connect.GamesServiceFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.SignInResultCallback;

import o5.j_2;
import o5.u_2;

import r7.n;
import r7.o_2;

import t7.b0_2;
import t7.f_2;
import t7.g0_2;
import t7.h0_2;
import t7.m_2;
import t7.r0_2;
import t7.t_2;
import t7.v_2;

public class ActivitySplash extends ActivityHolder {
    /**
     * Opened in onCreate and read by openNextScreen, so that method must run after onCreate.
     */
    public SharedPreferences preferences;
    /**
     * Set true once the game mode query is registered; stays false when DOWNLOADED_GAMEMODE is
     * already 1 or more.
     */
    public boolean downloadStarted = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1024 is the window's fullscreen flag, and 4610 sets sticky immersive mode with the
        // navigation bar hidden.
        getWindow().setFlags(1024, 1024);
        getWindow().getDecorView().setSystemUiVisibility(4610);
        setContentView(R.layout.activity_splash_screen);
        GamesSdkInitializer.initialize(getApplication());
        this.preferences = getSharedPreferences("com.IxvoTo.sharedPreferences", Context.MODE_PRIVATE);
        // An unset DOWNLOADED_GAMEMODE reads as 0, so the download runs until a value of 1 or more
        // is stored.
        if (this.preferences.getInt("DOWNLOADED_GAMEMODE", 0) < 1) {
            ((ProgressBar)findViewById(R.id.progress)).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvWait)).setVisibility(View.VISIBLE);
            // Loads the DEFAULT_GAME_MODES collection once and reports the result to the listeners below
            FirestoreHolder firestoreHolder = new FirestoreHolder(this);
            r7.b_2 gameModesRef = firestoreHolder.firestore.a("DEFAULT_GAME_MODES");
            gameModesRef.a();
            o5.i_2 resultSource = new o5.i_2<>();
            o5.i_2 registrationSource = new o5.i_2<>();
            m_2.a_2 listenOptions = new m_2.a_2();
            listenOptions.a = true;
            listenOptions.b = true;
            listenOptions.c = true;
            g_2 executor = h_2.a;
            n snapshotListener = new n(resultSource, registrationSource);
            gameModesRef.a();
            o_2 eventListener = new o_2(gameModesRef, snapshotListener);
            f_2<r0_2> asyncListener = new f_2<>(executor, eventListener);
            v_2 client = gameModesRef.b.i;
            g0_2 query = gameModesRef.a;
            synchronized (client.d.a) {}
            h0_2 queryListener = new h0_2(query, listenOptions, asyncListener);
            client.d.b(new t_2(0, client, queryListener));
            registrationSource.b(new b0_2(gameModesRef.b.i, queryListener, asyncListener));
            o5.v_2 task = resultSource.a;
            // Both listeners attached below get the same firestoreHolder whose collection was
            // queried.
            SplashCallback successListener = new SplashCallback(firestoreHolder);
            u_2 mainExecutor = j_2.a;
            task.e(mainExecutor, successListener);
            task.d(mainExecutor, new SplashRedirectListener(firestoreHolder));
            this.downloadStarted = true;
        }
        // Day stamp so that visits are counted once per day
        Date d = Calendar.getInstance().getTime();
        // getYear() of 100, getMonth() of 2 and getDate() of 5 give 37200 + 62 + 5 = 37267.
        long curDate = (d.getYear() * 372) + (d.getMonth() * 31) + d.getDate();
        // A negative stamp is removed so the next read falls back to 0 and today counts as a new
        // day.
        if (this.preferences.getLong("LAST_DATE", 0L) < 0L) {
            this.preferences.edit().remove("LAST_DATE").apply();
        }
        // Each month gets 31 slots and each year 372, so a later day always gives a larger stamp:
        // the 31st of month index 2 gives 93, and the 1st of index 3 gives 94. Further launches on
        // the same day leave VISIT_COUNT unchanged.
        if (this.preferences.getLong("LAST_DATE", 0L) < curDate) {
            int count = this.preferences.getInt("VISIT_COUNT", 0) + 1;
            this.preferences.edit().putInt("VISIT_COUNT", count).apply();
            this.preferences.edit().putLong("LAST_DATE", curDate).apply();
        }
        GamesSdkInitializer.checkInitialized();
        GamesSdkInitializer.checkInitialized();
        AtomicReference sdkReference = GamesSdkInitializer.instance;
        GamesConnectService gamesClient = GamesServiceFactory.create(((GamesSdkInitializer) sdkReference.get()).application);
        GamesSdkInitializer.checkInitialized();
        GamesServiceFactory.create(((GamesSdkInitializer) sdkReference.get()).application);
        // SignInResultCallback is registered on the sign-in task with this activity.
        gamesClient.getSignInTask().c(new SignInResultCallback(this));
    }

    /**
     * FIRST_START_AFTER_INSTALLATION defaults to true, so a fresh install goes to the tutorial;
     * finish takes the launch screen off the back stack.
     */
    public final void openNextScreen() {
        Intent i;
        if (this.preferences.getBoolean("FIRST_START_AFTER_INSTALLATION", true)) {
            i = new Intent(this, ActivityTutorial.class);
        } else {
            i = new Intent(this, ActivityPlaying.class);
        }
        startActivity(i);
        finish();
    }
}
