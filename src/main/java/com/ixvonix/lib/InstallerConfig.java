package com.ixvonix.lib;

import java.util.concurrent.Executor;

// Kind 0: the direct executor: each task runs at once on the calling thread.
public final class InstallerConfig implements Executor {
    public final int kind;

    public InstallerConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
