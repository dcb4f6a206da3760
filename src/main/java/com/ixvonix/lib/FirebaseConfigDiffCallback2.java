/*
 * Tells DiffUtil that two FirebaseConfig entries are the same item when their keys match (b) and
 * that their contents are unchanged when equals holds (a).
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseConfigDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return ((FirebaseConfig) obj).equals((FirebaseConfig) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return Intrinsics.areEqual(((FirebaseConfig) obj).getKey(), ((FirebaseConfig) obj2).getKey());
    }
}
