package com.ixvonix.lib;

/**
 * Declares no methods. It only joins Zl and BaseListener into one type.
 */
public interface ComboListener extends Zl, BaseListener {
}
