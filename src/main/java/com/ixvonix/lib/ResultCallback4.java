/*
 * Callback that receives a Firebase inject Provider.
 */
package com.ixvonix.lib;

import com.google.firebase.inject.Provider;

public interface ResultCallback4 {
    void onResult(Provider provider);
}
