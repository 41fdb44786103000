/*
 * Inherits the playing screen and, in onCreate, lays the tutorial overlay over its content,
 * rebinds the play controls and the step buttons, then shows the first step. setUpRules replaces
 * the inherited rules in memory only. applyTutorialStep either shows stepTexts[tutorialStep] or,
 * once tutorialStep passes the last index, starts ActivityPlaying and finishes. That end path goes
 * through the overridden finish, so it writes the first-start flag as well.
 */
package com.IxvoTo.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.callbacks.ActivityActionListener
import app.callbacks.ClickDispatcher
import app.callbacks.MultiActionClickListener
import app.callbacks.NavigationClickListener
import app.callbacks.ScreenClickListener
import app.callbacks.SkipClickListener
import app.callbacks.SwitchingClickListener
import app.callbacks.ToolbarActionListener
import com.wuerfelapp.R

/**
 * First-run guide: the playing screen with the cup, the lay-out field and players on, and an overlay
 * that explains it step by step. Skip or the step after the last one opens the playing screen; leaving
 * stores FIRST_START_AFTER_INSTALLATION=false so the guide is shown once.
 */
class ActivityTutorial : ActivityPlaying()
{
    @JvmField
    var tutorialStep = 0

    // One explanation per step, in the order they are shown.
    val stepTexts = intArrayOf(R.string.Tutorial1, R.string.Tutorial2, R.string.Tutorial3, R.string.Tutorial4, R.string.Tutorial5)

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // addContentView adds the overlay on top of the content the superclass set, instead of
        // replacing it; the overlay fills the width and wraps its height.
        addContentView(layoutInflater.inflate(R.layout.activity_tutorial, null),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // The play controls run through the tutorial's own listener kinds
        findViewById<ImageView>(R.id.ivCup).setOnClickListener(ToolbarActionListener(this, 2))
        findViewById<ImageView>(R.id.ivHide).setOnClickListener(SwitchingClickListener(3, this))
        findViewById<ImageView>(R.id.ivRollDices).setOnClickListener(MultiActionClickListener(2, this))
        findViewById<ImageView>(R.id.ivReturnAll).setOnClickListener(ClickDispatcher(this, 1))
        findViewById<ImageView>(R.id.ivNextPlayer).setOnClickListener(NavigationClickListener(this, 3))
        findViewById<TextView>(R.id.tvPlayer).setOnClickListener(ScreenClickListener(this, 2))
        findViewById<Button>(R.id.btnNextStep).setOnClickListener(ActivityActionListener(this, 2))
        findViewById<Button>(R.id.btnSkip).setOnClickListener(SkipClickListener(this, 1))
        applyTutorialStep()
    }

    /**
     * The tutorial plays with the cup, the lay-out field and players, whatever the stored rules are,
     * with the player's own names where at least two are stored. Nothing of this is stored.
     */
    override fun setUpRules()
    {
        playHidden = true
        playLayOut = true
        withPlayers = true
        hasPlayers = true
        // With fewer than two stored names, the tutorial's own names are used: one stored name is
        // replaced, while three stored names are kept.
        if (playerNames.size < 2) playerNames = resources.getStringArray(R.array.TutorialPlayers).toCollection(ArrayList())
        // Keeps the index valid for the list now in place: a stored index of 2 with two names
        // falls back to 0.
        if (currentPlayer >= playerNames.size) currentPlayer = 0
    }

    /** Shows the explanation of the current step; after the last step the guide ends like skip. */
    fun applyTutorialStep()
    {
        // Returning here keeps stepTexts from being read past its end. With five texts, steps 0 to
        // 4 show a text and step 5 ends the guide.
        if (tutorialStep >= stepTexts.size) {
            startActivity(android.content.Intent(this, ActivityPlaying::class.java))
            finish()
            return
        }
        findViewById<TextView>(R.id.tvTutorial).text = getString(stepTexts[tutorialStep])
    }

    override fun finish()
    {
        getSharedPreferences("com.IxvoTo.sharedPreferences", MODE_PRIVATE).edit()
            .putBoolean("FIRST_START_AFTER_INSTALLATION", false).apply()
        super.finish()
    }

    companion object {
        @JvmField
        var startupValue: Int = 0
    }
}
