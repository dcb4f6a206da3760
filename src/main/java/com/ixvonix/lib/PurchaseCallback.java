package com.ixvonix.lib;

/**
 * Waits for the result of one sku's purchase and tells the consumer (may be null) whether it
 * went through: true once Play confirmed it, false when it failed.
 */
public final class PurchaseCallback {
    public final ValueConsumer consumer;

    public PurchaseCallback(ValueConsumer consumer, Object unused) {
        this.consumer = consumer;
    }

    public void onSuccess(String sku) {
        if (this.consumer != null) {
            this.consumer.invoke(Boolean.TRUE);
        }
    }

    public void onFailure(String sku, String debugMessage) {
        if (this.consumer != null) {
            this.consumer.invoke(Boolean.FALSE);
        }
    }
}
