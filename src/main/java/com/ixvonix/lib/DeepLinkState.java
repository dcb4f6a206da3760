package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The bonus that the app was opened with (a "?bonus=" deep link), if any, and the link that
 * Singular resolved for the open (a URL whose "referrer=" names the page to show), which the
 * list screen follows.
 */
public final class DeepLinkState {
    public static boolean hasBonus;
    public static String bonusKey;
    public static final MutableLiveData<String> link = new MutableLiveData<>();
}
