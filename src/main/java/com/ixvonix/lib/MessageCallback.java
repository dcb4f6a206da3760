package com.ixvonix.lib;

import android.os.Handler;
import android.os.Message;

// Kind 8: the task resource's handler; its messages have no body in the tree, so none is consumed.
public final class MessageCallback implements Handler.Callback {
    public final TaskAnimData owner;
    public final int kind;

    public MessageCallback(TaskAnimData owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }
}
