package com.ixvonix.lib;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Owner of a flag that a coroutine sets once its work ran; starts false. */
public final class FlagOwner {
    public final MutableStateFlow flag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
