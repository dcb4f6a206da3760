/*
 * Acts as a gate before the painting task list: it either shows a full-screen ad or goes straight
 * on. onStart skips the ad when AppState.enabled is false, or when the static adShown flag is
 * false, resetting the flag to true. Otherwise it launches AdCheckCoroutine on the lifecycle
 * scope. A RESULT_OK for request 200 also sets the flag and routes on.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvonix.lib.AdCheckCoroutine;
import com.ixvonix.lib.AppState;
import com.ixvonix.lib.ListenerRegistry;
import com.ixvonix.lib.SwitchCallback;
import com.safedk.android.utils.Logger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class ShowFullScreenAdActivity extends AppCompatActivity {

    /**
     * Shared by all instances: a false value makes the next onStart skip the ad once.
     */
    public static boolean adShown = true;

    public final void openTaskListAndFinish() {
        // 检查是结束Activity还是跳转到下一个页面
        if (getIntent().hasExtra("key_end_and_finish")) {
            // 结束Activity
            BaseActivity.shouldCheckAd = false;
            this.finish();
        } else {
            // 跳转到下一个页面
            startActivitySafely(this,
                    new Intent(this, PaintingTaskListActivity.class).putExtras(getIntent()));
            this.finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 200) {
            adShown = true;
            openTaskListAndFinish();
        }
    }

    /**
     * Selector 5 picks this callback's behaviour inside the shared SwitchCallback class.
     */
    public final SwitchCallback adCallback = new SwitchCallback(this, 5);

    @Override
    public final void onStart() {
        super.onStart();

        if (!AppState.enabled) {
            openTaskListAndFinish();
            return;
        }

        if (!adShown) {
            adShown = true;
            openTaskListAndFinish();
            return;
        }

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdCheckCoroutine(this, null));
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored. The log line above is still written.
        if (intent == null) return;
        context.startActivity(intent);
    }
}
