/*
 * Implements many callback interfaces in one class, with behaviour chosen by the method called
 * and, in d_5, by the integer type. Each method casts the shared target object to the class it
 * expects, so a handler only works for the methods that match the constructor used to build it.
 * Roles include building a reward dialog for an activity, feeding a region of a byte buffer into
 * message digests, counting down a one-shot latch, scaling a time to a bounded index, and reading
 * a manifest meta-data value.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.os.Binder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.IxvoTo.activities.ActivityPlaying
import com.wuerfelapp.R

import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import n3.b4_2
import n3.d4_2
import n3.r_2

import o5.h_2
import o5.i_2

import p3.b1_2

import q4.b_2

import s4.a_2

import u6.i2_2

import x6.w

import y4.ao0
import y4.b21
import y4.bo
import y4.ce1
import y4.co2
import y4.cq0
import y4.cu1
import y4.d50
import y4.d6_2
import y4.d80
import y4.dl0
import y4.fm0
import y4.g10
import y4.g80
import y4.gi1
import y4.h61
import y4.h80
import y4.hb1
import y4.hy
import y4.ib1
import y4.in0
import y4.is0
import y4.jb1
import y4.jj1
import y4.ku1
import y4.l01
import y4.ln2
import y4.m01
import y4.mg1
import y4.mn
import y4.mp0
import y4.n21
import y4.og1
import y4.op
import y4.oq0
import y4.oy
import y4.pq0
import y4.pu1
import y4.qp
import y4.r30
import y4.re1
import y4.sd2
import y4.t01
import y4.u70
import y4.ux
import y4.uy
import y4.wm
import y4.wu1
import y4.xl0
import y4.yg1
import y4.yp
import y4.zc2
import y4.zn0

/**
 * Shared callback implementation; [type] selects the behaviour and [target] holds the object it works on.
 */
class DiceTaskHandler : ln2, d6_2, g80, zn0, in0, wm, l01, gi1, pq0, m3.e_2, cu1, pu1, is0, o5.d_2, o5.f_2<Any?>,
    o5.e_2, o5.c_2<Any?>, w {
    /**
     * Only d_5 reads this, and it checks for 5, 6 and 7. The dedicated constructors set 0
     * (activity), 2 (byte buffer) and 18 (latch), so handlers built by them take the else branch
     * of d_5.
     */
    val type: Int
    /**
     * Never reassigned. Every method casts it to its own expected type, so calling a method whose
     * cast does not match throws ClassCastException.
     */
    @JvmField val target: Any?

    constructor() {
        // The latch starts at count 1, and e, g and m each count it down. The first of them
        // releases anything awaiting it, and later calls do nothing because the count stays at
        // zero.
        type = 18
        target = CountDownLatch(1)
    }

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    constructor(type: Int, target: Any?, variant: Int) {
        this.type = type
        this.target = target
    }

    /**
     * createRewardDialog casts the target to Activity, so it needs this constructor or another one
     * given an Activity.
     */
    constructor(activity: ActivityPlaying) {
        type = 0
        target = activity
    }

    /**
     * slice() starts at the caller's current position and ends at its limit, with its own position
     * and limit, so a() can move them without touching the caller's buffer. Example: a buffer at
     * position 10 with limit 50 gives a slice of capacity 40, which zza then reports.
     */
    constructor(buffer: ByteBuffer) {
        type = 2
        target = buffer.slice()
    }

    override fun c() {
        (target as cq0).q().zza()
        val ao: ao0 = (target as cq0).r()
        // Q0 runs while holding the lock of the ao0 object, so it does not interleave with other
        // code that synchronizes on that same object.
        synchronized(ao) {
            ao.Q0(mp0.j)
        }
    }

    /**
     * The argument is cast to SQLiteDatabase and passed to b21.c together with the target config;
     * the method always returns null.
     */
    override fun d_6(database: Any?): Any? {
        val config = target as u70
        b21.c(database as SQLiteDatabase, config)
        return null
    }

    override fun i(request: r30): wu1 {
        // Binder.getCallingUid gives the caller's uid only during an incoming binder transaction;
        // outside one it returns this process's own uid.
        return ((target as m01).c.b() as t01).G4(request, Binder.getCallingUid())
    }

    @Throws(oq0::class)
    override fun j(flag: Boolean, context: Context, listener: xl0) {
        val adapter = target as n21
        // If D2 fails, q0 is never called. Either failure is first wrapped in og1 and then
        // rethrown as oq0 carrying the original throwable as its cause.
        try {
            val first = adapter.b as yg1
            try {
                first.a.D2(flag)
            } catch (e: Throwable) {
                throw og1(e)
            }
            val second = adapter.b as yg1
            try {
                second.a.q0(b_2(context))
            } catch (e: Throwable) {
                throw og1(e)
            }
        } catch (og: og1) {
            throw oq0(og.cause)
        }
    }

    override fun k(timeUs: Long): Long {
        val stream = target as co2
        // The time is multiplied by e before dividing by one million, and the result is passed to
        // h61.v with bounds 0 and j − 1. Example: timeUs 2,500,000 with e 44,100 gives 110,250.
        return h61.v(timeUs * stream.e / 1000000L, 0L, stream.j + -1L)
    }

    /**
     * Every branch starts from the Congratulations title and the two generic messages. Cups cover
     * IDs 1–4 and dice cover IDs 1–8; any other ID shows the Error message, hides the image and
     * keeps the default title.
     */
    fun createRewardDialog(rewardID: Int, isCup: Boolean): AlertDialog {
        val activity = target as Activity
        val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val layoutInflater = activity.getSystemService("layout_inflater") as LayoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_reward, null)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvMessage1 = dialogView.findViewById<TextView>(R.id.tvMessage1)
        val tvName = dialogView.findViewById<TextView>(R.id.tvName)
        val ivDices = dialogView.findViewById<ImageView>(R.id.ivDices)
        val tvMessage2 = dialogView.findViewById<TextView>(R.id.tvMessage2)

        tvTitle.text = activity.getString(R.string.Congratulations)
        tvMessage1.text = activity.getString(R.string.RewardMessage1)
        tvMessage2.text = activity.getString(R.string.RewardMessage2)

        if (isCup) {
            when (rewardID) {
                1 -> {
                    tvTitle.text = activity.getString(R.string.WelcomeBack)
                    tvMessage1.text = activity.getString(R.string.RewardMessageCupWood)
                    tvName.text = activity.getString(R.string.WoodCup) + " " + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.cup_1wood)
                }
                2 -> {
                    tvTitle.text = activity.getString(R.string.WelcomeBack)
                    tvMessage1.text = activity.getString(R.string.RewardMessageCupLeather)
                    tvName.text = activity.getString(R.string.LeatherCup) + " " + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.cup_2leather)
                }
                3 -> {
                    tvTitle.text = activity.getString(R.string.WelcomeBack)
                    tvMessage1.text = activity.getString(R.string.RewardMessageCupSilver)
                    tvName.text = activity.getString(R.string.SilverCup) + " " + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.cup_3silver)
                }
                4 -> {
                    tvTitle.text = activity.getString(R.string.WelcomeBack)
                    tvTitle.text = activity.getString(R.string.GoldStandard)
                    tvMessage1.text = activity.getString(R.string.RewardMessageCupGold)
                    tvName.text = activity.getString(R.string.GoldCup) + " " + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.cup_4gold)
                }
                else -> {
                    tvMessage1.text = activity.getString(R.string.Error)
                    ivDices.visibility = View.GONE
                }
            }

        }
        else {
            // Unlike the cup branch, dice rewards keep the Congratulations title and change only
            // the first message, the name and the image.
            when (rewardID) {
                1 -> {
                    tvMessage1.text = activity.getString(R.string.RewardMessageMetal)
                    tvName.text = activity.getString(R.string.MetalDices) + " " + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.dicepreview_1metall_2)
                }
                2 -> {
                    tvMessage1.text = activity.getString(R.string.RewardMessageWood)
                    tvName.text = activity.getString(R.string.WoodDices) + " " + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.dicepreview_2wood_2)
                }
                3 -> {
                    tvMessage1.text = activity.getString(R.string.RewardMessageStone)
                    tvName.text = activity.getString(R.string.StoneDices) + " " + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.dicepreview_3stone_2)
                }
                4 -> {
                    tvMessage1.text = activity.getString(R.string.RewardMessageMagic)
                    tvName.text = activity.getString(R.string.MagicDices) + " " + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.dicepreview_4magic_2)
                }
                5 -> {
                    tvMessage1.text = activity.getString(R.string.RewardMessageSpace)
                    tvName.text = activity.getString(R.string.SpaceDices) + " " + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.dicepreview_5space_2)
                }
                6 -> {
                    tvMessage1.text = activity.getString(R.string.RewardMessageSpace2)
                    tvName.text = activity.getString(R.string.Space2Dices) + " " + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.dicepreview_6space2_2)
                }
                7 -> {
                    tvMessage1.text = activity.getString(R.string.RewardMessageSteampunk)
                    tvName.text = activity.getString(R.string.SteamDices) + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.dicepreview_7steampunk_2)
                }
                8 -> {
                    tvMessage1.text = activity.getString(R.string.RewardMessageRunes)
                    tvName.text = activity.getString(R.string.RunesDices) + activity.getString(R.string.ForFree)
                    ivDices.setImageResource(R.drawable.dicepreview_8runes_2)
                }
                else -> {
                    tvMessage1.text = activity.getString(R.string.Error)
                    ivDices.visibility = View.GONE
                }
            }
        }

        // Assemble the dialog
        builder.a.r = dialogView
        // The Now text is paired with a ShopNavigationListener that holds this handler. The Later
        // text is set with a null listener, so that button has no click action of its own.
        builder.a.h = activity.getString(R.string.Now)
        builder.a.i = ShopNavigationListener(this)
        builder.a.j = activity.getString(R.string.Later)
        builder.a.k = null

        val dialog = builder.a()

        // ShopDialogColorListener also receives this handler; it runs once the dialog is shown,
        // after the builder has created the window.
        dialog.setOnShowListener(ShopDialogColorListener(this))

        // Make background transparent
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        return dialog
    }

    /**
     * Reads the local_testing_dir string from the application's manifest meta-data. It returns
     * null when the package lookup fails, when no meta-data bundle exists, or when the key is
     * absent.
     */
    override fun zza_2(): Any? {
        val context = ((target as w) as i2_2).a()
        val metaData = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        } ?: return null
        return metaData.getString("local_testing_dir")
    }

    /**
     * Types 5, 6 and 7 each expect their own target and item classes. Any other type is treated as
     * an sd2 target paired with a d50 item.
     */
    override fun d_5(item: Any?) {
        when (type) {
            5 -> {
                val session = item as ux
                // Logged before every engine session handoff, so each new session request appears
                // in the log.
                b1_2.k("Getting a new session for JS Engine.")
                val engine: h80 = target as hy
                val engineSession: oy = session.i()
                (engine.k as d80).b(engineSession)
            }
            6 -> {
                val context = target as Context
                (item as fm0).c(context)
            }
            7 -> {
                val request = target as d4_2
                (item as ce1).c(request)
            }
            else -> {
                val source = target as sd2
                val receiver = item as d50
                zc2.Y
                receiver.A(source.f)
            }
        }
    }

    /**
     * Builds a request whose label becomes "UNKNOWN" when flag O5 is true. The future is passed to
     * re1.H with the millisecond value of flag P5 and loader.c, then to re1.F with hb1.a, then to
     * re1.A with the Exception class and ib1.a. The last two steps run on loader.b.
     */
    override fun zza_3(): wu1 {
        val loader = target as jb1
        val label = loader.a
        val unknownFlag: op = yp.O5
        val registry = r_2.d
        // The flag value is cast to Boolean, so a flag registered with another value type throws
        // here.
        val reportedLabel = if (registry.c.a(unknownFlag) as Boolean) "UNKNOWN" else label
        val builder: g10 = loader.f.m()
        val config = uy()
        config.j = loader.d
        val requestBuilder = mg1()
        requestBuilder.c = "adUnitId"
        requestBuilder.a = loader.e.d
        requestBuilder.b = b4_2()
        config.k = requestBuilder.a()
        builder.l = dl0(config)
        val settings = v3.e_2()
        settings.j = reportedLabel
        builder.m = v3.f_2(settings)
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        HashSet<Any>()
        val future = ku1.q(builder.b().b())
        val timeoutFlag: qp = yp.P5
        return re1.A(
            re1.F(
                re1.H(future, registry.c.a(timeoutFlag) as Long, TimeUnit.MILLISECONDS, loader.c) as ku1,
                hb1.a,
                loader.b
            ),
            Exception::class.java,
            ib1.a,
            loader.b
        )
    }

    /**
     * Position and limit are shared mutable state of the target buffer, so setting both and taking
     * the slice happen under one lock to keep concurrent calls from mixing their ranges. Example:
     * offset 4096 and size 1024 select bytes 4096 through 5119.
     */
    override fun a(digests: Array<MessageDigest>, offset: Long, size: Int) {
        val buffer = synchronized(target as ByteBuffer) {
            val source = target as ByteBuffer
            val start = offset.toInt()
            (source as Buffer).position(start)
            ((target as ByteBuffer) as Buffer).limit(start + size)
            (target as ByteBuffer).slice()
        }
        // update consumes the slice up to its limit, so the position is reset to 0 before each
        // digest. This way every digest receives the same bytes.
        for (digest in digests) {
            (buffer as Buffer).position(0)
            digest.update(buffer)
        }
    }

    override fun b() {
        (target as cq0).n().v0()
    }

    override fun e(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun f(view: View) {}

    /**
     * A failure counts down the same latch as e and m, so a waiter is released whether the work
     * succeeds or fails.
     */
    override fun g(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun h(task: h_2<Any?>) {
        (target as i_2<Any?>).d(if (task.m() && (task.j() as Boolean)) a_2.b else a_2.c)
    }

    override fun l(client: bo) {
        // Hands the target, cast to mn, to the client rather than acting on the client itself.
        client.l(target as mn)
    }

    override fun m() {
        (target as CountDownLatch).countDown()
    }

    override fun n(throwable: Throwable) {}

    override fun q(result: Any?) {
        (target as jj1).e()
    }

    override fun zza(): Long {
        // Capacity is fixed when the slice is made in the constructor, so the position and limit
        // changes made by a() do not affect this value.
        return (target as ByteBuffer).capacity().toLong()
    }
}
