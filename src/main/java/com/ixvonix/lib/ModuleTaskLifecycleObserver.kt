package com.ixvonix.lib

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** When the module screen's picture dialog is destroyed, the module screen leaves its highlight state. */
class ModuleTaskLifecycleObserver(private val owner: ModuleTaskClickListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) owner.onCancel()
    }
}
