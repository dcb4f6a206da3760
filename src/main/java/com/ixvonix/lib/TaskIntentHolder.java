/*
 * Pairs an Intent, fixed at construction, with its own TaskCompletionSource, which is created per
 * holder and never replaced.
 */
package com.ixvonix.lib;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskIntentHolder
{
    public final Intent intent;
    public final TaskCompletionSource task = new TaskCompletionSource ();

    public TaskIntentHolder (Intent newIntent)
    {
        intent = newIntent;
    }
}
