package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Progress of the free-VIP week: its dates, the tasks done and the points collected, saved as JSON in the preference prefFreeVip.
 */
@JsonObject
public final class FreeVipDataInfo {
    @JsonField(name = "startDate")
    public String startDate = null;
    @JsonField(name = "lastShowDate")
    public String lastShowDate = null;
    @JsonField(name = "endDate")
    public String endDate = null;
    @JsonField(name = "count")
    public int count = 0;
    @JsonField(name = "state")
    public int state = 0;
    @JsonField(name = "claimCount")
    public int claimCount = 0;
    @JsonField(name = "progress")
    public int progress = 0;
    @JsonField(name = "points")
    public int points = 0;
    @JsonField(name = "weekendTaskDone")
    public boolean weekendTaskDone = false;
    @JsonField(name = "expireTime")
    public long expireTime = 0L;

    public FreeVipDataInfo() {
    }

    /** All fields at their defaults. */
    public FreeVipDataInfo(int defaults) {
    }
}
