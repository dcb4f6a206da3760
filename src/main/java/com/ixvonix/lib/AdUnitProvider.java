package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

import java.util.ArrayList;
import java.util.List;

/** The ad units that the remote config lists for an ad location, in the order to try them. */
public final class AdUnitProvider {
    private AdUnitProvider() {
    }

    public static List getAdUnits(String locationKey) {
        String config = AdRemoteConfig.getInstance().getString(locationKey, "");
        List units = AppUtils3.parseAdUnits(PaintingApplication.instance, config);
        return units != null ? units : new ArrayList();
    }
}
