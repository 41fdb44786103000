/*
 * Runs one of five small jobs picked by kind against an untyped target. Kind 0 is the playing
 * screen's one-second timer tick, which keeps timerElapsed current and reposts itself while the
 * timer runs. Kind 1 clears the settings screen's ready flag. Kind 2 calls remove(), kind 3
 * creates two SQLite tables, and any other kind runs a scheduled task.
 */
package app.callbacks;

import android.os.Handler;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.google.firebase.firestore.local.SQLiteSchema;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable2 implements Runnable {

    /**
     * 0 to 3 have their own cases and any other value uses the default branch; the target must
     * have the type that branch casts to.
     */
    public final int kind;

    public final Object target;

    public TaskRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ActivityPlaying activityPlaying = (ActivityPlaying) this.target;
                Intrinsics.checkNotNullParameter(activityPlaying, "this$0");
                // When timerRunning is false, the tick neither updates timerElapsed nor reposts,
                // so the chain stops until something posts a new kind-0 instance.
                if (activityPlaying.timerRunning) {
                    activityPlaying.timerElapsed = System.currentTimeMillis() - activityPlaying.timerStart;
                    // Reschedule itself every second while the timer runs
                    if (activityPlaying.timerRunning) {
                        // The no-argument Handler binds to the calling thread's Looper, so the
                        // repost runs on the same thread. AchievementRunnable reads the elapsed
                        // value as part of play time.
                        new Handler().postDelayed(new TaskRunnable2(0, activityPlaying), 1000L);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                ActivitySettings activitySettings = (ActivitySettings) this.target;
                Intrinsics.checkNotNullParameter(activitySettings, "this$0");
                // Once ready is false, the settings switch listeners call clearActiveGameMode
                // after each change.
                activitySettings.ready = false;
                return;
            }
            case 2:
                ((r7.l_2) this.target).remove();
                return;
            case 3: {
                SQLiteSchema databaseHolder = (SQLiteSchema) this.target;
                // Plain CREATE TABLE statements without IF NOT EXISTS, so SQLite throws if either
                // table already exists.
                databaseHolder.database.execSQL("CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)");
                databaseHolder.database.execSQL("CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)");
                return;
            }
            default: {
                a8.b_2.a_2 scheduledTask = (a8.b_2.a_2) this.target;
                scheduledTask.this$0.d();
                // scheduledTask.this$0.d() has already run at this point; b() and the stored a
                // runnable run only when b is non-null.
                if (scheduledTask.b != null) {
                    scheduledTask.b();
                    scheduledTask.a.run();
                    return;
                }
                return;
            }
        }
    }
}
