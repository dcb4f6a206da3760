/*
 * Wraps many one-argument operations in a single function object, and the taskType given at
 * construction picks which one runs. Cases 0 to 4 treat the argument as a SQLite statement or
 * connection and read or clear the unlock_task_info table. The later cases cast the argument to
 * the type a static helper expects and return that helper's result. Any value outside 0 to 25
 * falls to the default case. Whatever a branch throws, checked or not, leaves invoke through
 * rethrow without being wrapped.
 */
package com.ixvonix.lib;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.moloco.sdk.internal.publisher.nativead.ui.a$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity$d;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.k$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.n$f$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.o$a;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;

public final class DbStatementFunction implements SingleArgFunction {
    /**
     * Fixed per instance and read on every call, so one object always performs the same operation;
     * passing the wrong argument type fails at the cast with ClassCastException.
     */
    public final int taskType;

    public DbStatementFunction(int i) {
        this.taskType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.taskType) {
                case 0: {
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    // Returns J()'s boolean unchanged; this case does not close the statement, so
                    // closing stays with the caller, as it does in case 1.
                    return statement.J();
                }
                case 1: {
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    IntListBuilder ids = new IntListBuilder();
                    // Loops while J() returns true, collecting one int per row into the builder,
                    // then turns the builder into the returned list.
                    while (statement.J()) {
                        // Column 0 is read as a long and narrowed to int, so values outside int
                        // range wrap; for example 4294967297 becomes 1.
                        ids.add((int) statement.getLong(0));
                    }
                    return IntLists.build(ids);
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.K("DELETE FROM unlock_task_info");
                    try {
                        statement.J();
                    } finally {
                        // close runs in finally, so the statement is released even if J() throws;
                        // Unit is returned because the delete yields nothing to report.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Cases 3 and 4 share one body and build the same list.
                case 3:
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.K("SELECT * FROM unlock_task_info");
                    ArrayList list;
                    try {
                        // Both column positions are found by name through c once, before any row
                        // is read, and are reused for every row.
                        int idIndex = SQLiteStatementUtil.c(statement, "id");
                        int unlockByIndex = SQLiteStatementUtil.c(statement, "unlock_by");
                        list = new ArrayList<>();
                        while (statement.J()) {
                            String id = statement.y0(idIndex);
                            // unlock_by is checked with isNull before reading, so it can be null
                            // in the result; id is read without that check.
                            String unlockBy = statement.isNull(unlockByIndex) ? null : statement.y0(unlockByIndex);
                            list.add(new UnlockTaskInfo(id, unlockBy));
                        }
                    } finally {
                        // Closing in finally releases the statement whether the loop ends normally
                        // or throws; the list is returned only after that.
                        statement.close();
                    }
                    return list;
                }
                // From here on, each case casts the argument to one type and returns a single
                // static helper's result unchanged.
                case 5:
                    return com.moloco.sdk.acm.http.c.a((MetricsHttpClientConfig) obj);
                case 6:
                    return com.moloco.sdk.internal.http.a.a((SdkHttpClientConfig) obj);
                case 7:
                    return com.moloco.sdk.internal.publisher.E.a((com.moloco.sdk.internal.ortb.model.p) obj);
                case 8:
                    return com.moloco.sdk.internal.publisher.G.a((com.moloco.sdk.internal.ortb.model.p) obj);
                case 9:
                    // This case and the other SemanticsPropertyReceiver cases pass the receiver
                    // together with a fixed string label, and each case uses its own label.
                    return a$a.a("playback_control_button", (SemanticsPropertyReceiver) obj);
                case 10:
                    return com.moloco.sdk.internal.q.a((SdkConfigurationTarget) obj);
                case 11:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.B.a("Watermark Overlay",
                            (SemanticsPropertyReceiver) obj);
                case 12:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j.b((File) obj);
                case 13:
                    return MraidActivity$d.a((com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) obj);
                case 14:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d) obj);
                case 15:
                    return FullscreenWebviewActivity.a((OnBackPressedCallback) obj);
                case 16:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a.a("Ad Badge",
                            (SemanticsPropertyReceiver) obj);
                case 17:
                    return k$a.a((String) obj);
                case 18:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.a.a("rewarded_countdown_timer",
                            (SemanticsPropertyReceiver) obj);
                case 19:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.a.b("rewarded_countdown_timer_custom",
                            (SemanticsPropertyReceiver) obj);
                case 20:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.b.a("custom_countdown_timer_text",
                            (SemanticsPropertyReceiver) obj);
                case 21:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.b.b("custom_timer_container",
                            (SemanticsPropertyReceiver) obj);
                case 22:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.c.a("timer_container",
                            (SemanticsPropertyReceiver) obj);
                case 23:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.c.b("countdown_timer_text",
                            (SemanticsPropertyReceiver) obj);
                case 24:
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y) obj);
                case 25:
                    return n$f$a.a("mute_button", (SemanticsPropertyReceiver) obj);
                // Any taskType other than 0 to 25, including negative values, reaches this branch.
                default:
                    return o$a.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c) obj);
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including checked exceptions from the helpers, and throws
            // the same object again without changing it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there;
        // the cast has no effect at run time and this line always throws, so the method never
        // returns a value.
        throw (T) thrown;
    }
}
