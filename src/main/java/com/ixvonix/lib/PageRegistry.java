package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/** Makers (Function0) of the pages of a three-page pager, by position. */
public final class PageRegistry {
    public static final List pages = new ArrayList();
}
