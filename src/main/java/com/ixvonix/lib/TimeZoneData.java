/*
 * Gson model that pairs a country code with its list of time zone identifiers, read from the
 * countryCode and timezones keys. The no-argument constructor sets an empty code and an empty
 * list, and these values stay in place when the JSON lacks those keys. Equality and the hash use
 * both fields.
 */
package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TimeZoneData {
    @NotNull
    @SerializedName("countryCode")
    private final String countryCode;
    @NotNull
    @SerializedName("timezones")
    private final List<String> timezones;

    public TimeZoneData() {
        this.countryCode = "";
        this.timezones = new ArrayList();
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final List getTimezones() {
        return timezones;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeZoneData)) return false;
        TimeZoneData data = (TimeZoneData) o;
        if (!Intrinsics.areEqual(this.countryCode, data.countryCode)) return false;
        if (!Intrinsics.areEqual(this.timezones, data.timezones)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are read without null checks, relying on the non-null values the constructor
        // sets.
        int result = countryCode.hashCode();
        result = 31 * result + timezones.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TimeZoneData(countryCode=" + countryCode + ", timezones=" + timezones + ')';
    }
}
