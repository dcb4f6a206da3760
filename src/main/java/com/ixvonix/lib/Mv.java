package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/** The remote-config entries (FirebaseConfigItem) listed by the debug config screen. */
public final class Mv {
    public static final List b = new ArrayList();
}
