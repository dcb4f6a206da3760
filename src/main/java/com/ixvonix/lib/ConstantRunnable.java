/*
 * Carries one fixed value for two callers: transform returns it unchanged whatever the source,
 * while run returns ApsAsyncUtil.e applied to it.
 */
package com.ixvonix.lib;

import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.google.firebase.components.ComponentFactory;

public final class ConstantRunnable implements ApsAsyncUtil.ApsReturnRunnable, ComponentFactory {
    public final Object value;

    public ConstantRunnable(final Object value) {
        this.value = value;
    }

    @Override
    public Object transform(final TransformSource source) {
        return this.value;
    }

    @Override
    public Object run() {
        return ApsAsyncUtil.e(value);
    }
}
