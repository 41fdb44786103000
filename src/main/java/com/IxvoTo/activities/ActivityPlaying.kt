package com.IxvoTo.activities

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.Vibrator
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import preferences.PreferenceWriter
import app.callbacks.AchievementRunnable
import app.callbacks.ActivityActionListener
import app.callbacks.ClickDispatcher
import app.callbacks.DeferredRunnable
import app.callbacks.DialogShowListener
import app.callbacks.DiceChoiceListener
import app.callbacks.ListDeliveryRunnable
import app.callbacks.NavigationClickListener
import app.callbacks.NavigationListener
import app.callbacks.PlayingClickListener
import app.callbacks.ScreenClickListener
import app.callbacks.SettingsActionListener
import app.callbacks.SoundLoadListener
import app.callbacks.TaskRunnable
import app.callbacks.TaskRunnable2
import app.callbacks.ToolbarActionListener
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import com.wuerfelapp.R
import dice.Dice
import dice.DiceSet
import dice.DiceSetFactory
import e.b_2
import app.billing.JsonListParser
import java.io.IOException
import java.util.Collections
import java.util.Random
import kotlin.math.sqrt

/**
 * Play screen for one game. All game state lives in these fields and is saved to the
 * "com.IxvoTo.sharedPreferences" file, in saveState and onPause, so the game can be
 * restored in onCreate.
 */
open class ActivityPlaying : app.base.ActivityHolder()
{
    // Variables related to the current diceset
    @JvmField
    var diceSet : DiceSet? = null
    /**
     * When this is true on start, onCreate clears the stored flag and then throws instead of
     * building the screen.
     */
    var customDicesSelected = false

    // Variables to keep track of the current game and what is currently shown
    lateinit var prefs : SharedPreferences
    @JvmField
    var playHidden = false
    @JvmField
    var playLayOut = false
    var sumShown = false
    var withPlayers = false
    var hasPlayers = false
    var hasMaxThrows = false
    /**
     * 0 means no throw limit; hasMaxThrows is derived as maxThrowCount > 0.
     */
    var maxThrowCount : Int = 0
    var randomNextPlayer = false
    var vibrator : Vibrator? = null
    var sensorManager : SensorManager? = null
    val shakeListener = ShakeListener()
    var soundPool : SoundPool? = null

    // Cup-related variables
    @JvmField
    var currentlyHidden = false
    var outsideChanged = false
    var cupCenterY = 0f
    var cupCenterX = 0f
    var diceHalfHeight = 0f
    var diceHalfWidth = 0f
    var positionsComputed = false

    // Special rules
    @JvmField
    var throwCount = 0
    /**
     * Set when a throw happens while the cup covers the dice. That throw is counted only when the
     * cup is lifted, so the counter never reveals a hidden throw early.
     */
    var pendingThrow = false

    // Statistics
    @JvmField
    var playingTime = 0L
    @JvmField
    var timerRunning = false
    @JvmField
    var timerStart = 0L
    /**
     * Added to playingTime and persisted in onPause.
     */
    @JvmField
    var timerElapsed: Long = 0


    /**
     * Recomputed by updateInsideDiceViews. While it is true, throwDices refuses to throw.
     */
    var allDicesHidden = true
    @JvmField
    var currentPlayer = 0
    @JvmField
    var playerNames = ArrayList<String>()

    // Motion shake variables
    var shakeAccel = 0f
    var shakeCurrent = 0f
    var shakeLast = 0f

    // Inside & Outside dice
    var insideDices = ArrayList<Dice>()
    var outsideDices = ArrayList<Dice>()
    var insideViews = ArrayList<ImageView>()
    var outsideViews = ArrayList<ImageView>()

    /**
     * Requested count from the preferences. onCreate replaces it with the real size of the loaded
     * set.
     */
    var diceCount = 1

    // Dialog options
    @JvmField
    var rollByNextPlayer = true
    @JvmField
    var hideByNextPlayer = true

    // Settings
    var adFree = true
    var soundsOn = true
    var vibrationsOn = true
    var shakeOn = true
    /**
     * Compared against the smoothed acceleration in ShakeListener. onCreate sets it to 6, 12 or 20
     * from the sensitivity preference.
     */
    var shakeThreshold = 12
    @JvmField
    var rotateToZero = true

    // The sounds used for dice rolls
    var diceSoundIds = intArrayOf(R.raw.eins1, R.raw.eins2, R.raw.eins3, R.raw.zwei1, R.raw.zwei2, R.raw.zwei3,
            R.raw.drei1, R.raw.drei2, R.raw.drei3, R.raw.vier1, R.raw.vier2, R.raw.vier3, R.raw.fuenf1, R.raw.fuenf2
            , R.raw.fuenf3)

    /** ANDROID: Overrides the method that is called when the view is created */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playing)

        // Changes the statusbar color
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryLight)

        // Initializes the settings menu click listener
        val flMenu = findViewById<FrameLayout>(R.id.flMenu)
        flMenu.setOnClickListener(SettingsActionListener(this@ActivityPlaying, 2))

        // Finds and initializes the navigation drawer
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        val toggle = b_2(this, drawerLayout)

        // Add the toggle as a listener of the drawer
        if (drawerLayout.C == null) {
            drawerLayout.C = ArrayList()
        }
        drawerLayout.C!!.add(toggle)

        // Synchronize toggle state with current drawer state
        val drawerView = toggle.b.e(8388611)
        toggle.e(if (drawerView != null && DrawerLayout.n(drawerView)) 1.0f else 0.0f)

        // Apply the appropriate indicator based on the current state
        val _drawerArrowDrawable = toggle.c
        val openDrawerView = toggle.b.e(8388611)
        val _contentDescRes: Int = if (openDrawerView != null && DrawerLayout.n(openDrawerView)) {
            toggle.e_4
        } else {
            toggle.d
        }
        if (!toggle.f && !toggle.a.a()) {
            Log.w(
                "ActionBarDrawerToggle",
                "DrawerToggle may not show up because NavigationIcon" +
                        " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);"
            )
            toggle.f = true
        }
        toggle.a.b(_drawerArrowDrawable, _contentDescRes) // Set the indicator

        // Registers the click listener for navigation items
        val navigationView = findViewById<NavigationView>(R.id.navigationDrawer)
        navigationView.setNavigationItemSelectedListener(NavigationListener(this))

        // Access SharedPreferences for this app
        prefs = getSharedPreferences("com.IxvoTo.sharedPreferences", MODE_PRIVATE)

        // First, the variables are loaded from the preferences
        customDicesSelected = prefs.getBoolean("CUSTOM_DICES_SELECTED", false)
        diceCount = prefs.getInt("ANZAHL_WUERFEL", 1)
        playHidden = prefs.getBoolean("PLAY_HIDDEN", false)
        playLayOut = prefs.getBoolean("PLAY_LAY_OUT", false)
        sumShown = prefs.getBoolean("SUMME_IS_SHOWN", false)
        withPlayers = prefs.getBoolean("WITH_PLAYERS_AND_THROWS", true)
        maxThrowCount = prefs.getInt("MAX_THROW_COUNT", 0)
        currentPlayer = prefs.getInt("CURRENT_PLAYER_INT", 0)
        throwCount = prefs.getInt("CURRENT_THROWS", 0)
        playerNames = JsonListParser.parsePlayerNames(prefs.getString("JSON_PLAYER_NAMES", ""))
        // With neither player names nor a throw limit there is nothing to show, so player mode is
        // turned off for this session.
        hasMaxThrows = maxThrowCount > 0
        hasPlayers = playerNames.isNotEmpty()
        if (!hasPlayers && !hasMaxThrows) withPlayers = false
        adFree = prefs.getBoolean("ADFREE", false)
        soundsOn = prefs.getBoolean("SOUNDS_ON", true)
        vibrationsOn = prefs.getBoolean("VIBRATIONS_ON", true)
        shakeOn = prefs.getBoolean("SHAKE_ON", true)
        rotateToZero = prefs.getBoolean("ROTATETOZERO", true)
        rollByNextPlayer = prefs.getBoolean("ROLL_BY_NEXT_PLAYER", true)
        hideByNextPlayer = prefs.getBoolean("HIDE_BY_NEXT_PLAYER", true)
        randomNextPlayer = prefs.getBoolean("RANDOM_NEXT_PLAYER", false)
        playingTime = prefs.getLong("PLAYING_TIME", 0L)
        // This runs before diceSet is built, so the dice loop and saveState inside resetGame do
        // nothing here. Only throwCount and currentPlayer are reset in memory.
        val somethingChanged = prefs.getBoolean("SOMETHING_CHANGED", false)
        if (somethingChanged)
        {
            resetGame()
        }

        // Collects the inside dice views
        insideViews.add(findViewById(R.id.ivDiceTopLeft))
        insideViews.add(findViewById(R.id.ivDiceTopMid))
        insideViews.add(findViewById(R.id.ivDiceTopRight))
        insideViews.add(findViewById(R.id.ivDiceMidLeft))
        insideViews.add(findViewById(R.id.ivDiceMidMid))
        insideViews.add(findViewById(R.id.ivDiceMidRight))
        insideViews.add(findViewById(R.id.ivDiceBottomLeft))
        insideViews.add(findViewById(R.id.ivDiceBottomMid))
        insideViews.add(findViewById(R.id.ivDiceBottomRight))

        // Collects the outside dice views
        outsideViews.add(findViewById(R.id.ivDiceOut1))
        outsideViews.add(findViewById(R.id.ivDiceOut2))
        outsideViews.add(findViewById(R.id.ivDiceOut3))
        outsideViews.add(findViewById(R.id.ivDiceOut4))
        outsideViews.add(findViewById(R.id.ivDiceOut5))
        outsideViews.add(findViewById<ImageView>(R.id.ivDiceOut6))
        outsideViews.add(findViewById<ImageView>(R.id.ivDiceOut7))
        outsideViews.add(findViewById<ImageView>(R.id.ivDiceOut8))
        outsideViews.add(findViewById<ImageView>(R.id.ivDiceOut9))

        // Click listener for the cup
        findViewById<ImageView>(R.id.ivCup).setOnClickListener(ActivityActionListener(this@ActivityPlaying, 0))

        // Click listener to return all Dices
        findViewById<ImageView>(R.id.ivReturnAll).setOnClickListener(PlayingClickListener(this@ActivityPlaying))

        // Click listener for the player name
        findViewById<TextView>(R.id.tvPlayer).setOnClickListener(ToolbarActionListener(this@ActivityPlaying, 0))

        // Click listener for the next player button
        findViewById<ImageView>(R.id.ivNextPlayer).setOnClickListener(ClickDispatcher(this@ActivityPlaying, 0))

        // Click listener to roll the dices
        findViewById<ImageView>(R.id.ivRollDices).setOnClickListener(ScreenClickListener(this@ActivityPlaying, 1))

        // Click listener for the button to hide the cup again
        findViewById<ImageView>(R.id.ivHide).setOnClickListener(NavigationClickListener(this@ActivityPlaying, 1))

        // A new game begins -> set the "custom selected switch" to false
        PreferenceWriter.putBoolean(prefs, "CUSTOM_DICES_SELECTED", false)

        // Initialize ads if not ad-free
        if (!adFree) {
            // Initializes the mobile ads SDK once
            val settingManager = n3.s2_2.a()
            // return@run only leaves this block, so the mute setup below still runs when
            // initialization is skipped.
            run {
                synchronized(settingManager.a) {
                    if (settingManager.c || settingManager.d) {
                        return@run
                    }
                    settingManager.c = true
                }
                synchronized(settingManager.e) {
                    try {
                        settingManager.d(this)
                        settingManager.f.v4(n3.r2_2(settingManager))
                        settingManager.f.y2(y4.iz())
                    } catch (e: RemoteException) {
                        y4.r70.h("MobileAdsSettingManager initialization failed", e)
                    }
                    y4.yp.b(this)
                    if (y4.fr.a.e() as Boolean && n3.r_2.d.c.a(y4.yp.p8) as Boolean) {
                        y4.r70.b("Initializing on bg thread")
                        y4.k70.a.execute(n3.p2_2(settingManager, this))
                    } else if (y4.fr.b.e() as Boolean && n3.r_2.d.c.a(y4.yp.p8) as Boolean) {
                        y4.k70.b.execute(n3.q2_2(settingManager, this))
                    } else {
                        y4.r70.b("Initializing on calling thread")
                        settingManager.c(this)
                    }
                }
            }

            // Mutes the ads if sounds are off
            val sound = !soundsOn
            val muteSettingManager = n3.s2_2.a()
            synchronized(muteSettingManager.e) {
                i4.n.j(
                    "MobileAds.initialize() must be called prior to setting app muted state.",
                    muteSettingManager.f != null
                )
                try {
                    muteSettingManager.f.C4(sound)
                } catch (e: RemoteException) {
                    y4.r70.e("Unable to set app mute state.", e)
                }
            }

            findViewById<AdView>(R.id.BannerMain).visibility = View.VISIBLE
            val ad = findViewById<AdView>(R.id.BannerMain)
            ad.a(g3.e_2(g3.e_2.a_2()))
        } else {
            findViewById<AdView>(R.id.BannerMain).visibility = View.GONE
        }

        if (!customDicesSelected) {
            val designSelected = prefs.getInt("WUERFELDESIGN_SELECTED", 0)
            val constructor = DiceSetFactory(
                this,
                designSelected,
                diceCount,
                prefs.getInt("MAX_AUGENZAHL", 6)
            )
            diceSet = constructor.diceSet

            if (diceSet == null) {
                Toast.makeText(this, "SOMETHING WENT WRONG LOADING THE DICESET", Toast.LENGTH_LONG)
                    .show()
            } else {
                // The set may hold a different number of dice than requested. The stored count
                // follows the set, so later starts agree with it.
                if (diceCount != diceSet!!.dice.size) {
                    diceCount = diceSet!!.dice.size
                    prefs.edit().putInt("ANZAHL_WUERFEL", diceCount).apply()
                }
                // Enlarges the dice views if the set consists of only 1 or 2 dices
                if (diceCount == 1) {
                    insideViews[0].scaleX = 1.5f
                    insideViews[0].scaleY = 1.5f
                } else if (diceCount == 2) {
                    insideViews[0].scaleX = 1.5f
                    insideViews[0].scaleY = 1.5f
                    insideViews[1].scaleX = 1.5f
                    insideViews[1].scaleY = 1.5f
                }

                val iv = insideViews[0]

                // Collects the distinct image uris of all sides of all dices
                val sides = ArrayList<Uri>()
                for (dice in diceSet!!.dice) {
                    for (side in dice.sideArrayList) {
                        if (!sides.contains(Uri.parse(side.uri))) {
                            sides.add(Uri.parse(side.uri))
                        }
                    }
                }

                if (sides.isNotEmpty()) {
                    // Set the target ImageView's visibility to GONE
                    iv.visibility = View.GONE

                    // Iterate through each uri and load it into the ImageView sequentially
                    for (uri in sides) {
                        com.bumptech.glide.b_2.d(this).l(uri).d(k2.l_2.a)
                            .r(r2.k_2.c, r2.h_2()).y(iv)
                    }

                    // After the loop, set the target ImageView's visibility to VISIBLE
                    iv.visibility = View.VISIBLE
                }
            }
            // If the diceSet is still null, returns
            val ds = diceSet ?: return

            // If something changed, we loaded default stuff and don't have to load stuff from the preferences
            if (!somethingChanged) {
                // Loads all side numbers of the current dice set
                val activeSides = JsonListParser.parseIntArrays(prefs.getString("DICESET_VALUE_ARRAY", ""))
                // A saved array is applied only if it is no longer than the set. A shorter one
                // restores the first entries, and the remaining dice keep their sides. Example: 3
                // saved values with 5 dice restores dice 0 to 2.
                if (activeSides.size <= ds.dice.size) {
                    for (i in activeSides.indices)
                    {
                        val dice = ds.dice[i]
                        dice.activeSide = activeSides[i]
                    }
                }

                // Loads all layOut booleans of the current dice set
                val outsides = JsonListParser.parseIntArrays(prefs.getString("DICESET_VALUE_ARRAY_LAYS_OUTSIDE", ""))
                if (outsides.size <= ds.dice.size) {
                    for (i in outsides.indices)
                    {
                        val dice = ds.dice[i]
                        // saveState writes 1 or 0; any value of 1 or more counts as outside.
                        dice.laysOutside = outsides[i] >= 1
                    }
                }

                if (withPlayers) {
                    playerNames = JsonListParser.parsePlayerNames(prefs.getString("JSON_PLAYER_NAMES", ""))

                    throwCount = prefs.getInt("CURRENT_THROWS", throwCount)
                    currentPlayer = prefs.getInt("CURRENT_PLAYER_INT", currentPlayer)

                    // If currentPlayer is bigger than available names, reset index and reset current player
                    if (currentPlayer >= playerNames.size) {
                        currentPlayer = 0
                        prefs.edit().putInt("CURRENT_PLAYER_INT", 0).apply()
                    }
                }

                // Restore whether the cup covered the dice.
                if (playHidden) {
                    currentlyHidden = prefs.getBoolean("CURRENTLY_HIDDEN", false)
                }
            }

            // The rules that this screen plays by are set; the tutorial brings its own
            setUpRules()

            // Sets the cup's image depending on selection
            var cupId: Int
            // Each design falls back to the red cup unless its unlock flag is set. Unknown indexes
            // also get red.
            when (prefs.getInt("WUERFELBECHERDESIGN_SELECTED", 0)) {
                4 -> {
                    cupId = R.drawable.cup_0red
                    if (prefs.getBoolean("UNLOCK_CUP_4GOLD", false)) {
                        cupId = R.drawable.cup_4gold
                    }
                }

                3 -> {
                    cupId = R.drawable.cup_0red
                    if (prefs.getBoolean("UNLOCK_CUP_3SILVER", false)) {
                        cupId = R.drawable.cup_3silver
                    }
                }

                2 -> {
                    cupId = R.drawable.cup_0red
                    if (prefs.getBoolean("UNLOCK_CUP_2LEATHER", false)) {
                        cupId = R.drawable.cup_2leather
                    }
                }

                1 -> {
                    cupId = R.drawable.cup_0red
                    if (prefs.getBoolean("UNLOCK_CUP_1WOOD", false)) {
                        cupId = R.drawable.cup_1wood
                    }
                }

                else -> {
                    cupId = R.drawable.cup_0red
                }
            }
            findViewById<ImageView>(R.id.ivCup).setImageResource(cupId)

            // If we have lay-out, than we'll have to sort out the dices accordingly
            if (ds != null) {
                insideDices = ArrayList()
                outsideDices = ArrayList()

                if (playLayOut) {
                    for (dice in ds.dice) {
                        if (dice.laysOutside) {
                            outsideDices.add(dice)
                        } else {
                            insideDices.add(dice)
                        }
                    }
                } else {
                    // Without lay-out, stale outside flags are cleared so every die is drawn
                    // inside.
                    ds.clearLaysOutside()
                    insideDices.addAll(ds.dice)
                }
            }

            // Sets the visibility of the lay-out field, depending on the current setting
            if (playLayOut) {
                findViewById<LinearLayout>(R.id.llOutsideField).visibility = View.VISIBLE
                updateOutsideDiceViews()
            } else {
                findViewById<LinearLayout>(R.id.llOutsideField).visibility = View.GONE
            }

            // If hiding is enabled, place the cup according to the current state
            if (playHidden) {
                // If the cup is not hiding the dices, show the dices and move the cup away
                if (!currentlyHidden) {
                    resetDicePositions()

                    // translationXBy is relative: 1500 px is added to the cup's current offset to
                    // push it off to the right. toggleCup brings it back with an absolute
                    // translationX(0f).
                    findViewById<ImageView>(R.id.ivCup).animate().translationXBy(1500f)
                        .setDuration(350).withEndAction(DeferredRunnable(0, this))

                    // If it was the next player throwing the dices, then we have to increase the throw count now
                    if (withPlayers && pendingThrow) {
                        throwCount += 1
                        pendingThrow = false
                        updatePlayerAndCounter()
                    }

                    // If the cup is hidden, move it into place and show it
                } else {
                    animateDicesToCup()

                    findViewById<ImageView>(R.id.ivCup).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivCup).animate().translationX(0f).translationY(0f).setDuration(350)
                }

                // If hiding is disabled, hide the cup and the hide button
            } else {
                findViewById<ImageView>(R.id.ivHide).visibility = View.GONE
                currentlyHidden = false
                findViewById<ImageView>(R.id.ivCup).visibility = View.GONE
                findViewById<ImageView>(R.id.ivCup).animate().translationXBy(1500f)
                resetDicePositions()
            }

            // If the sum is to be shown, show it !
            if (sumShown) {
                findViewById<TextView>(R.id.tvSum).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvSum).visibility = View.GONE
            }

            // If the player/counts are to be shown, set up these views
            if (withPlayers) {
                findViewById<ImageView>(R.id.ivNextPlayer).visibility = View.VISIBLE

                if (hasPlayers) {
                    findViewById<TextView>(R.id.tvPlayer).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvPlayer).visibility = View.GONE
                }

                if (hasMaxThrows) {
                    findViewById<TextView>(R.id.tvCounter).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvCounter).visibility = View.GONE
                }

                updatePlayerAndCounter()
            } else {
                findViewById<TextView>(R.id.tvPlayer).visibility = View.GONE
                findViewById<TextView>(R.id.tvCounter).visibility = View.GONE
                findViewById<ImageView>(R.id.ivNextPlayer).visibility = View.GONE
            }

            // Updates dice views to make them visible
            updateInsideDiceViews()

            // Adds a number notification to the shopping button
            updateShopBadge()

            // If vibrations are activated, initializes the vibrator
            if (vibrationsOn) {
                vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            }

            // If sounds are activated, initializes the sound pool
            if (soundsOn) {
                val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                // At most four dice sounds play at once.
                soundPool = SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build()
            }

            // If shaking reacting is activated, hook up the sensor and sensor listener
            if (shakeOn) {
                val manager = getSystemService(SENSOR_SERVICE) as SensorManager
                sensorManager = manager
                manager.registerListener(shakeListener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
                // Both magnitudes start at gravity, so a device at rest yields a delta near 0, and
                // the smoothed value decays from 10 by a factor of 0.9 per event.
                shakeAccel = 10f
                shakeCurrent = SensorManager.GRAVITY_EARTH
                shakeLast = SensorManager.GRAVITY_EARTH
                // Values above 2 or below 0 are clamped to the nearest level: a higher setting
                // gives a higher threshold, so a harder shake is needed.
                val sensitivity = prefs.getInt("MOTION_SHAKE_THRESHOLD", 1) // 0 = Low, 1 = Medium, 2 = High

                shakeThreshold = when {
                    sensitivity >= 2 -> 20 // HIGH: High threshold -> not sensitive
                    sensitivity <= 0 -> 6  // LOW: Low threshold -> sensitive
                    else -> 12
                }
            }
        } else {
            prefs.edit().putBoolean("CUSTOM_DICES_SELECTED", false).apply()
            // The flag is cleared first so the next start takes the preset path.
            throw NotImplementedError()
        }
    }

    /** ANDROID: Overrides the method that is called when the view is returned to is */
    override fun onResume()
    {
        super.onResume()

        // If shaking reacting is activated, hook up the sensor and sensor listener
        if (shakeOn) {
            val manager = sensorManager
            if (manager != null) {
                manager.registerListener(shakeListener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
    }

    /** ANDROID: Overrides the method that is called when the view is paused */
    override fun onPause()
    {
        // Saves the game state
        super.onPause()
        // State is saved first, then the elapsed time is added into the persisted playing time.
        saveState()

        timerRunning = false
        playingTime += timerElapsed
        timerElapsed = 0
        prefs.edit().putLong("PLAYING_TIME", playingTime).apply()

        // Hooks off the sensor listener again
        if (shakeOn) {
            sensorManager?.unregisterListener(shakeListener)
        }
    }

    /** ANDROID: Overrides the method that is called when the view is destroyed */
    override fun onDestroy()
    {
        super.onDestroy()
        // Releases the sound pool and its loaded sounds
        soundPool?.release()
    }

    /** GAME LOGIC: Called in onCreate once the stored rules and game are loaded; the playing screen keeps them */
    open fun setUpRules() {}

    /** GAME LOGIC: Throws all dices, including animations and everything. Do not use before initializing dices and related settings. */
    fun throwDices()
    {
        // The empty check comes first, so "no dice" is reported even when the throw limit is also
        // reached.
        if (allDicesHidden) {
            // Throw has failed, there are no dices to throw
            Toast.makeText(this, getString(R.string.NoDices), Toast.LENGTH_SHORT).show()
        } else if (withPlayers && hasMaxThrows && throwCount >= maxThrowCount) {
            // Throw has failed, the maximum number of throws is reached
            Toast.makeText(this, getString(R.string.NoThrow), Toast.LENGTH_SHORT).show()
        } else {
            // Computes the dice positions if not done yet
            computeDicePositions()

            // Puts a random sound to the soundPool
            if (soundsOn && soundPool != null) {
                // Gives indexes 0 to 14, covering all entries of diceSoundIds.
                val i = Random().nextInt(15)
                // A sound is loaded on every throw, and each call replaces the previous load
                // listener.
                val soundId = soundPool!!.load(this, diceSoundIds[i], 1)
                soundPool!!.setOnLoadCompleteListener(SoundLoadListener(soundId))
            }

            // If the settings say so, vibrate with a duration of 200 milliseconds
            if (vibrationsOn) {
                vibrator?.vibrate(200L)
            }

            // If players and throws are tracked, count the throw
            if (withPlayers) {
                // Hidden throws are parked in pendingThrow and counted when the cup is lifted.
                if (currentlyHidden) {
                    pendingThrow = true
                } else {
                    throwCount += 1
                }
            }

            // If it is currently hidden, a simplified throw animation is executed
            if (currentlyHidden) {
                // Moves the cup up and to the side and lets it move back to its assigned location
                findViewById<ImageView>(R.id.ivCup).translationY = -250f
                findViewById<ImageView>(R.id.ivCup).translationX = 100f
                findViewById<ImageView>(R.id.ivCup).animate().translationYBy(250f).translationXBy(-100f).setDuration(350)

                // If it currently shows the dices, a better animation can be used
            } else {
                // The size of the inside dices is required to compute where the center of the dices is, to then throw the dices over it
                if (!insideViews.isEmpty()) {
                    // Throw the dices over the cup, rotation is handled if it is enabled in the settings
                    for (dice in insideViews) {
                        // Each die starts displaced to a point 400 px above and 600 px right of
                        // the cup centre, then animates back to offset 0. Example: y=500,
                        // cupCenterY=800, half height 50 gives translationY = 800 - 500 - 50 - 400
                        // = -150.
                        dice.translationY = cupCenterY - dice.y - diceHalfHeight - 400f
                        dice.translationX = cupCenterX - dice.x - diceHalfWidth + 600f
                        // Rotation is zeroed first, so rotationBy ends on exactly the random angle
                        // below and does not pile up over throws.
                        dice.rotation = 0f
                        var rotation = 0
                        if (rotateToZero) {
                            rotation = Random().nextInt(10) - 5 // -5 .. 4
                            rotation *= 15 // -75 .. 60
                            // The total angle is a multiple of 15 between -795 and 420 degrees.
                            rotation += (Random().nextInt(4) - 2) * 360 // -2,-1,0,+1
                        }
                        dice.animate().translationX(0f).translationY(0f).rotationBy(rotation.toFloat()).setDuration(350)
                    }
                }
            }
            // Randomizes the currently displayed dices
            if (diceSet != null) {
                diceSet!!.roll()
                if (!currentlyHidden) {
                    // Achievements are only checked when the result is visible.
                    Handler().post(AchievementRunnable(0, this@ActivityPlaying))
                }
                // If we have lay-out and changes occurred, swap the concerned dices and reinitialize the ArrayList contents
                if (playLayOut && outsideChanged) {
                    // Removes all inside dices that lay outside from insideDices
                    val indexesToRemoveInside = ArrayList<Int>()
                    for (i in insideDices.indices) {
                        if (insideDices[i].laysOutside) {
                            indexesToRemoveInside.add(i)
                        }
                    }

                    // IMPORTANT: Collections.reverses to avoid incorrect index shifts
                    Collections.reverse(indexesToRemoveInside)
                    for (index in indexesToRemoveInside) insideDices.removeAt(index)

                    // Removes all outside dices that no longer lay outside from outsideDices
                    val indexesToRemoveOutside = ArrayList<Int>()
                    for (i in outsideDices.indices) {
                        if (!outsideDices[i].laysOutside) {
                            indexesToRemoveOutside.add(i)
                        }
                    }

                    // IMPORTANT: Collections.reverses to avoid incorrect index shifts
                    Collections.reverse(indexesToRemoveOutside)
                    for (index in indexesToRemoveOutside) outsideDices.removeAt(index)

                    // Updates dice views after changing everything and reverts to false
                    updateInsideDiceViews()
                    outsideChanged = false
                }
                // Updates the views for the dices, depending on their current activeSide
                updateInsideDiceViews()

                // Updates the content descriptions of the dices that stay inside
                var i = 0
                // i counts every die, not only the drawn ones, so it stays aligned with the slot
                // that shows insideDices[i].
                for (dice in insideDices) {
                    if (!dice.laysOutside && i < insideViews.size) {
                        setDiceDescription(insideViews[i], dice.activeSideValue, false)
                    }
                    i++
                }

                // Updates the content descriptions of the dices that lay outside too
                if (playLayOut) {
                    i = 0
                    for (dice in outsideDices) {
                        if (dice.laysOutside && i < outsideViews.size) {
                            setDiceDescription(outsideViews[i], dice.activeSideValue, true)
                        }
                        i++
                    }
                }
            }

            // Throw timer
            if (!timerRunning) {
                timerRunning = true
                timerStart = System.currentTimeMillis()
                if (timerRunning) Handler().postDelayed(TaskRunnable2(0, this@ActivityPlaying), 1000)
            }
        }
    }

    /** GAME LOGIC: Shows the dialog that ends the turn and announces the next player */
    fun showNextPlayerDialog(next: Int) {
        var nextId = next

        // At least two names are required, otherwise the loop that skips the current player could
        // never end.
        if (randomNextPlayer && playerNames.size >= 2) {
            val max = if (playerNames.size <= 0) 0 else playerNames.size
            var r = Random()
            // Avoids selection of the current player
            do {
                nextId = r.nextInt(max).also {
                    r = Random()
                }
            } while (currentPlayer == nextId)
        }

        // An index past the end wraps to the first player, so a caller can pass currentPlayer + 1.
        if (nextId >= playerNames.size) {
            nextId = 0
        }

        // Prepares the text for this dialog and shows it
        val words = if (hasPlayers) {
            // Safe to index: hasPlayers means the list is non-empty, and nextId is below its size.
            getString(R.string.NextPlayerIs) + playerNames[nextId]
        } else {
            getString(R.string.NextPlayer)
        }

        val builder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyAlertDialogStyle)

        builder.d(R.string.EndTurn)
        builder.a.g = words
        builder.b(R.string.Stop, null)
        builder.c(R.string.Next, DiceChoiceListener(this@ActivityPlaying, nextId))

        val dialog = builder.a()

        dialog.setOnShowListener(DialogShowListener(this@ActivityPlaying))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /** GAME LOGIC: Resets the game to a new starting position and saves it */
    fun resetGame() {
        // Reset all relevant values
        throwCount = 0
        currentPlayer = 0

        // Reset all dices to their null position
        if (diceSet != null) {
            // Side 0 is the starting side, and every die goes back inside.
            for (dice in diceSet!!.dice) {
                dice.activeSide = 0
                dice.laysOutside = false
            }
        }
        saveState()

        // Sets SOMETHING_CHANGED back to false
        PreferenceWriter.putBoolean(prefs, "SOMETHING_CHANGED", false)
    }

    /** GAME LOGIC: Returns all dices that currently lay outside back inside the cup */
    fun returnAllDices() {
        if (diceSet == null) {
            return
        }

        // Sets all dices in the cup and removes them from the field while making sure they have a view available by adding them to the insideDices ArrayList
        for (dice in outsideDices) {
            dice.laysOutside = false
            if (!insideDices.contains(dice)) {
                insideDices.add(dice)
            }
        }

        // Sets outsideChanged to true so all changed dice rolled outside will be returned inside the cup
        outsideChanged = true

        // Updates the dice views.
        updateInsideDiceViews()
    }

    /** GAME LOGIC: Saves the dice set and the game state to the preferences */
    fun saveState()
    {
        // With no set nothing is saved, including the throw count and the current player.
        if (diceSet == null) return

        val ds = diceSet!!

        // Saves the current activeSides in preferences
        val values = ArrayList<Int>()
        for (dice in ds.dice) {
            // Values are stored in ds.dice order, which is the index order onCreate uses to
            // restore them.
            values.add(dice.activeSide)
        }

        val json = Gson().toJson(values)
        Log.i("Status", "TO JSON: $json")
        prefs.edit().putString("DICESET_VALUE_ARRAY", json).apply()

        // Saves the current layOutside information in preferences
        val outsides = ArrayList<Int>()
        for (dice in ds.dice) {
            // Stored as 1 or 0; onCreate reads any value of 1 or more as outside.
            outsides.add(if (dice.laysOutside) 1 else 0)
        }

        val ald = Gson().toJson(outsides)
        Log.i("Status", "TO JSON: $ald")
        prefs.edit().putString("DICESET_VALUE_ARRAY_LAYS_OUTSIDE", ald).apply()

        // Save current game status
        prefs.edit().putInt("CURRENT_THROWS", throwCount).apply()
        prefs.edit().putInt("CURRENT_PLAYER_INT", currentPlayer).apply()
        prefs.edit().putBoolean("CURRENTLY_HIDDEN", currentlyHidden).apply()
    }

    /** GAME LOGIC: Computes the sum of all shown dices (or ? if hidden) */
    fun updateSum() {
        if (!sumShown) {
            return
        }

        var field = getString(R.string.Summe) + " "

        var sum = 0

        for (dice in insideDices) {
            if (!dice.laysOutside) {
                sum += dice.activeSideValue
            }
        }

        var outSum = 0
        if (playLayOut) {
            for (dice in outsideDices) {
                if (dice.laysOutside) {
                    outSum += dice.activeSideValue
                }
            }
        }

        // The inside sum is masked while the cup covers the dice. Outside dice are never covered,
        // so their sum stays visible. Example: inside 7, outside 4 shows "11 ( Inside 7 - Outside
        // 4 )".
        field += if (currentlyHidden) {
            "?"
        } else {
            sum + outSum
        }

        if (playLayOut) {
            field += if (currentlyHidden) {
                " (" + getString(R.string.Inside) + " ? - "
            } else {
                " ( " + getString(R.string.Inside) + " " + sum + " - "
            }
            field += getString(R.string.Outside) + " " + outSum + " )"
        }

        findViewById<TextView>(R.id.tvSum).text = field
    }

    /** GAME LOGIC & ACHIEVEMENT: Counts the newly unlocked dices & cups and shows the count as a badge */
    fun updateShopBadge() {
        // Load shared preferences
        val sharedPreferences: SharedPreferences = getSharedPreferences(
            "com.IxvoTo.sharedPreferences",
            MODE_PRIVATE
        )

        // Initialize counter for new items in shop
        var counter = 0

        // Check for each potential design the unlock-status
        if (sharedPreferences.getBoolean("UNLOCK_DICE_1METAL", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_1METAL", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_DICE_2WOOD", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_2WOOD", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_DICE_3STONE", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_3STONE", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_DICE_4MAGIC", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_4MAGIC", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_DICE_5SPACE", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_5SPACE", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_DICE_6SPACE2", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_6SPACE2", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_DICE_7STEAM", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_7STEAM", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_DICE_8RUNES", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_8RUNES", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_CUP_1WOOD", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_CUP_1WOOD", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_CUP_2LEATHER", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_CUP_2LEATHER", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_CUP_3SILVER", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_CUP_3SILVER", false)
        ) {
            counter++
        }

        if (sharedPreferences.getBoolean("UNLOCK_CUP_4GOLD", false)
            && !sharedPreferences.getBoolean("UNLOCK_UNSELECTED_CUP_4GOLD", false)
        ) {
            counter++
        }

        // If new items are present then draw the badge
        if (counter >= 1) {
            findViewById<TextView>(R.id.tvBadge).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBadge).text = counter.toString()

            // Set up the number next to the shopping icon also
            val view: TextView = findViewById<NavigationView>(R.id.navigationDrawer)
                .menu
                .findItem(R.id.nav_menu_Shopping)
                .actionView as TextView
            // Styles the badge in the navigation menu
            view.visibility = View.VISIBLE
            view.gravity = Gravity.CENTER
            view.setTypeface(null, Typeface.BOLD)
            view.setTextColor(ContextCompat.getColor(this, R.color.textWhite))
            view.textSize = 20f
            // 40 dp converted to pixels. At density 2.0 this gives 80 px.
            val result = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40f,
                resources.displayMetrics
            ).toInt()
            view.width = result
            view.background = ContextCompat.getDrawable(this, R.drawable.badge_background)
            view.text = counter.toString()
        } else {
            findViewById<TextView>(R.id.tvBadge).visibility = View.GONE
        }
    }

    /** VIEW: Updates all outside views according to their current activeSides */
    fun updateOutsideDiceViews() {
        // All outsideViews are to be processed
        for (i in outsideViews.indices) {
            // If the current outside dice lays outside, show it
            if (outsideDices.isNotEmpty() && i < outsideDices.size && outsideDices[i]!!.laysOutside)
            {
                outsideViews[i].visibility = View.VISIBLE

                // Sets the image according to the specific style and value
                val uri = Uri.parse(outsideDices[i]!!.activeSideUri)
                val iv = outsideViews[i]
                try
                {
                    com.bumptech.glide.b_2.d(this).l(uri).k(r2.k_2.b, r2.i_2(), true)
                        .d(k2.l_2.a).i().y(iv)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // If the slot is within the dice count, keep its space but hide it
            } else if (i < diceCount)
            {
                outsideViews[i].visibility = View.INVISIBLE
            } else {
                // If nothing else works, hide the view
                outsideViews[i].visibility = View.GONE
            }
        }
    }

    /** VIEW: Updates all inside views according to their current activeSides */
    fun updateInsideDiceViews()
    {
        var _allDicesHidden = true

        // Every View currently displayed inside the cup must be updated
        for (i in insideViews.indices) {
            // If the current inside dice does not lay outside, we can show it
            if (insideDices.isNotEmpty() && i < insideDices.size && !insideDices[i].laysOutside) {
                _allDicesHidden = false
                insideViews[i].visibility = View.VISIBLE

                // Sets the imageView according to the specific style and activeSide
                val uri = Uri.parse(insideDices[i].activeSideUri)
                val iv = insideViews[i]
                try {
                    com.bumptech.glide.b_2.d(this).l(uri).k(r2.k_2.b, r2.i_2(), true)
                        .d(k2.l_2.a).i().y(iv)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // If not, hide it in a smart way
            } else {
                // If the current inside dice does not even exist, hide it in a smarter way
                if (i < insideDices.size && insideDices[i].laysOutside) {
                    insideViews[i].visibility = View.INVISIBLE
                } else {
                    insideViews[i].visibility = View.GONE
                }
            }
        }

        // Assigned only after the loop, so throwDices sees a value from a complete pass.
        allDicesHidden = _allDicesHidden

        // If outsiders can lay outside, update their views
        if (playLayOut) {
            updateOutsideDiceViews()
        }

        // If players can (and are prompted to do so), they get updated here
        if (withPlayers) {
            updatePlayerAndCounter()
        }

        // If the current sum is to be shown, update and draw it
        if (sumShown) {
            updateSum()
        }
    }

    /** VIEW: Sets the contentDescription field of an ImageView depending on the activeSide of the dice */
    fun setDiceDescription(iv: ImageView?, value: Int, outside: Boolean)
    {
        // Hidden or missing views keep their old description.
        if (iv == null || iv.visibility != View.VISIBLE) return
        val numberPrefix = getString(R.string.DiceValue)
        val sum = if (outside) "$numberPrefix${getString(R.string.Out)}" else numberPrefix

        // Values 1 to 20 use localized words; any other value falls back to digits.
        val number = when (value) {
            1 -> getString(R.string.N1)
            2 -> getString(R.string.N2)
            3 -> getString(R.string.N3)
            4 -> getString(R.string.N4)
            5 -> getString(R.string.N5)
            6 -> getString(R.string.N6)
            7 -> getString(R.string.N7)
            8 -> getString(R.string.N8)
            9 -> getString(R.string.N9)
            10 -> getString(R.string.N10)
            11 -> getString(R.string.N11)
            12 -> getString(R.string.N12)
            13 -> getString(R.string.N13)
            14 -> getString(R.string.N14)
            15 -> getString(R.string.N15)
            16 -> getString(R.string.N16)
            17 -> getString(R.string.N17)
            18 -> getString(R.string.N18)
            19 -> getString(R.string.N19)
            20 -> getString(R.string.N20)
            else -> value.toString()
        }

        val contentDescription = sum + number
        if (contentDescription.isEmpty()) {
            return
        }
        iv.contentDescription = contentDescription
    }

    /** VIEW: Resets all dice views by resetting their alpha and translation values */
    fun resetDicePositions() {
        if (insideViews.isEmpty()) {
            return
        }

        // Shows up each of the insideViews by reverting to alpha and translations to 1 and 0 respectively
        for (dice in insideViews) {
            dice.alpha = 1f
            dice.animate().translationX(0f).translationY(0f).setDuration(350)
        }
    }

    /** VIEW: Updates the current player and throwCount TextViews */
    fun updatePlayerAndCounter() {
        // Only if players and throws are tracked
        if (!withPlayers) {
            return
        }

        // If we have player names set up, update the player field
        if (hasPlayers) {
            // Requires currentPlayer < playerNames.size, which onCreate enforces when restoring.
            findViewById<TextView>(R.id.tvPlayer).text = playerNames[currentPlayer]
        }

        // If we have a max throws set up, update the throw counter and recolor if needed
        if (!hasMaxThrows) {
            return
        }

        findViewById<TextView>(R.id.tvCounter).text =
            "${getString(R.string.throwCounter)} $throwCount"

        // At or past the limit the counter is recoloured and framed with badge icons; below it,
        // both are reset.
        if (throwCount >= maxThrowCount) {
            findViewById<TextView>(R.id.tvCounter).setTextColor(
                ContextCompat.getColor(this, R.color.colorPrimaryDarkKomple)
            )
            findViewById<TextView>(R.id.tvCounter).setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_badge, 0, R.drawable.ic_badge, 0
            )
        } else {
            findViewById<TextView>(R.id.tvCounter).setTextColor(ContextCompat.getColor(this, R.color.text))
            findViewById<TextView>(R.id.tvCounter).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,0,0,0
            )
        }
    }

    /** VIEW: Computes the positions used by the throw and cup animations */
    fun computeDicePositions()
    {
        // Retrieves the positions only once
        if (!positionsComputed && !insideViews.isEmpty()) {
            // Half the size of the first inside dice is needed to center the dices
            diceHalfHeight = (insideViews[0].height / 2).toFloat()
            diceHalfWidth = (insideViews[0].width / 2).toFloat()

            // The horizontal center of the screen and the vertical center of the play field
            cupCenterX = (resources.displayMetrics.widthPixels / 2.0).toFloat()
            cupCenterY =
                findViewById<ConstraintLayout>(R.id.clPlayField).height / 2.0f
            positionsComputed = true
        }
    }

    /** VIEW: Animates all dices to the center of the cup */
    fun animateDicesToCup()
    {
        for (dice in insideViews) {
            // Uses absolute x and y, so every die converges on the same point over the cup.
            dice.animate().y(cupCenterY - diceHalfHeight).x(cupCenterX - diceHalfWidth)
                .setDuration(350).withEndAction(TaskRunnable(0, this@ActivityPlaying, dice))
        }
    }

    /** VIEW: Performs a hiding or revealing action of the cup */
    fun toggleCup() {
        // Before the animation can start, all positions have to be determined
        computeDicePositions()

        // The state is flipped before branching, so the branch below handles the new state.
        currentlyHidden = !currentlyHidden

        // Depending on the current visibility, another action will be executed:
        // Note: This is NOT the same as just playing the regular throw animation, as here we e.g. do not randomize anything.
        if (currentlyHidden) {
            // Dices will be moved into the cup
            animateDicesToCup()

            // Cup will be moved from where it was standing to it's assigned location
            findViewById<ImageView>(R.id.ivCup).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivCup).animate().translationX(0f).translationY(0f)
                .setDuration(350)
        } else {
            // Shows the dices again by moving them back into place, keeping all changes done while being hidden
            resetDicePositions()

            // Moves the cup out of sight
            findViewById<ImageView>(R.id.ivCup).animate().translationXBy(1500f).setDuration(350)
                .withEndAction(DeferredRunnable(0, this@ActivityPlaying))

            // A throw made while hidden is counted once the cup is lifted
            if (withPlayers && pendingThrow) {
                throwCount += 1
                pendingThrow = false
                updatePlayerAndCounter()
            }
        }
        // Called after the flip, so the sum shows "?" exactly while the cup covers the dice.
        updateSum()
    }

    /** GAME LOGIC: Handles the current dice state after the next player dialog got shown */
    fun onDialogShown(dialog: androidx.appcompat.app.AlertDialog)
    {
        // On the first dialog we stop the rotation
        if (rotateToZero)
        {
            // Turned off only in memory, so rotation comes back on the next start.
            rotateToZero = false
        }

        // Runs the delayed dialog handling
        Handler().postDelayed(ListDeliveryRunnable(0, dialog, this@ActivityPlaying), 450)

        // Updates the shop badge
        updateShopBadge()
    }

    /** RECEIVER: Receives the accelerometer values from the sensor */
    inner class ShakeListener : SensorEventListener
    {
        // shakeAccel is a smoothed change in acceleration magnitude: each event keeps 90% of the
        // old value and adds the new delta. Example: value 8, magnitude jumps from 9.81 to 15: 7.2
        // + 5.19 = 12.39, which is above 12, so the dice are thrown. Every event above the
        // threshold calls throwDices again.
        override fun onSensorChanged(event: SensorEvent) {

            // Read out the values received and apply Pythagoras
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            shakeLast = shakeCurrent

            shakeCurrent = sqrt((z * z + (y * y + x * x)).toDouble())
                .toFloat()
            val delta = shakeCurrent - shakeLast
            shakeAccel = shakeAccel * 0.9f + delta

            // If the calculated acceleration is higher than the defined threshold, the device will be considered 'shaken'
            if (shakeAccel > shakeThreshold)
            {
                throwDices()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /** OnClick: Lays the clicked inside dice outside */
    fun diceClick(view: View)
    {
        // Dice cannot be laid out while the cup covers them.
        if (!playLayOut || currentlyHidden) return

        // Find the dice that got clicked with it's index and mark it as laying outside
        val dice = insideDices[view.tag.toString().toInt()]
        dice.laysOutside = true

        // Adds the dice to the outsideDices field
        if (!outsideDices.contains(dice)) {
            outsideDices.add(dice)
        }
        outsideChanged = true

        // The insideDices might or might not get hidden, in doubt lets fix the views
        updateInsideDiceViews()
    }

    /** OnClick: Puts the clicked outside dice back inside */
    fun diceOutsideClick(view: View)
    {
        // Unlike diceClick, this works while the cup is hidden.
        if (!playLayOut) return

        // Find the dice that got clicked with it's index and mark it as laying inside
        val dice = outsideDices[view.tag.toString().toInt()]
        dice.laysOutside = false

        // Adds the dice back to the insideDices field
        if (!insideDices.contains(dice)) {
            insideDices.add(dice)
        }
        outsideChanged = true

        // The insideDices might or might not get revealed, in doubt lets fix the views
        updateInsideDiceViews()
    }
}
