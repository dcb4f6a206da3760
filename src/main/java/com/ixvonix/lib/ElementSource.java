package com.ixvonix.lib;

import java.util.Iterator;

/** A source of elements read in order (a sequence). */
public interface ElementSource {
    Iterator iterator();
}
