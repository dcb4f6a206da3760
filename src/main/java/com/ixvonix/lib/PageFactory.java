package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

public final class PageFactory {
    /** The page at index, from the maker registered there; null when none is. */
    public static Object create(int index) {
        if (index < 0 || index >= PageRegistry.pages.size()) {
            return null;
        }
        return ((Function0) PageRegistry.pages.get(index)).invoke();
    }
}
