/*
 * Declares a one-method callback; implementers put their completion work in onComplete2.
 */
package com.ixvonix.lib;

public interface Callback2 {

    void onComplete2();
}
