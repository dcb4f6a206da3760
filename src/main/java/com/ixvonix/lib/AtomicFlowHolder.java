package com.ixvonix.lib;

/**
 * Receives the result of a finished flow.
 */
public final class AtomicFlowHolder {
    private volatile Object result;

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
