package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.HashMap;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Runs work for a fragment once the main thread is free: idle handlers when the queue is idle,
 * runnables on the fragment's view (or the main thread). Nothing runs for a fragment that has
 * left its activity.
 */
public final class FragmentTaskRunner {
    public static final FragmentTaskRunner instance = new FragmentTaskRunner();

    private final Handler main = new Handler(Looper.getMainLooper());

    /** The idle handlers added for each fragment, by its toString(), so that it can remove them. */
    public final HashMap<String, ArrayList<MessageQueue.IdleHandler>> handlers = new HashMap<>();

    public void post(Fragment fragment, Object task) {
        main.post(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            if (task instanceof MessageQueue.IdleHandler) {
                Looper.myQueue().addIdleHandler((MessageQueue.IdleHandler) task);
                ArrayList<MessageQueue.IdleHandler> added = handlers.get(fragment.toString());
                if (added == null) {
                    added = new ArrayList<>();
                    handlers.put(fragment.toString(), added);
                }
                added.add((MessageQueue.IdleHandler) task);
            } else if (task instanceof Runnable) {
                View view = fragment.getView();
                if (view != null) {
                    view.post((Runnable) task);
                } else {
                    ((Runnable) task).run();
                }
            }
        });
    }
}
