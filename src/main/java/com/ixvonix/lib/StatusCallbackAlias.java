/*
 * Adds nothing to StatusCallback, so implementers supply only its methods.
 */
package com.ixvonix.lib;

public abstract interface StatusCallbackAlias extends StatusCallback{
}
