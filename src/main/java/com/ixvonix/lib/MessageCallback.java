package com.ixvonix.lib;

import android.os.Handler;
import android.os.Message;

// Kind 8: the task resource's handler; a message's what (22, 95) is the load progress to show.
public final class MessageCallback implements Handler.Callback {
    public final TaskAnimData owner;
    public final int kind;

    public MessageCallback(TaskAnimData owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        owner.setProgress(message.what);
        return true;
    }
}
