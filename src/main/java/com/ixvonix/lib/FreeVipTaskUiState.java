/*
 * Immutable snapshot of task-screen state: three task enabled flags, use-now and weekly button
 * flags, a weekend progress text, today's painted count and a formatted VIP day text. equals
 * compares the eight stored fields. hashCode and toString cover the same eight fields plus a task1
 * value fixed at false. So two states built with different task1Enabled arguments compare equal
 * and print alike.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class FreeVipTaskUiState {
    public final int todayPaintedNumber;
    public final boolean useNowEnabled;
    public final boolean task2Enabled;
    public final boolean weeklyButtonEnabled;
    public final boolean task4Enabled;
    public final String weekendProgress;
    public final boolean task3Enabled;
    public final String vipDaysFormatted;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FreeVipTaskUiState)) {
            return false;
        } else {
            FreeVipTaskUiState state = (FreeVipTaskUiState)other;
            // Fields are compared one at a time, and the first mismatch returns false. The strings
            // go through areEqual even though the constructor already rules out null for them.
            if (this.task2Enabled != state.task2Enabled) {
                return false;
            } else if (this.task3Enabled != state.task3Enabled) {
                return false;
            } else if (this.task4Enabled != state.task4Enabled) {
                return false;
            } else if (this.useNowEnabled != state.useNowEnabled) {
                return false;
            } else if (this.weeklyButtonEnabled != state.weeklyButtonEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.weekendProgress, state.weekendProgress)) {
                return false;
            } else if (this.todayPaintedNumber != state.todayPaintedNumber) {
                return false;
            } else if (!Intrinsics.areEqual(this.vipDaysFormatted, state.vipDaysFormatted)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237. It stands for the task1 flag that is never
        // stored, so every state starts from the same seed.
        int task1Hash = Boolean.hashCode(false);
        boolean task2Enabled = this.task2Enabled;
        boolean task3Enabled = this.task3Enabled;
        boolean task4Enabled = this.task4Enabled;
        boolean useNowEnabled = this.useNowEnabled;
        boolean weeklyButtonEnabled = this.weeklyButtonEnabled;
        String weekendProgress = this.weekendProgress;
        int todayPaintedNumber = this.todayPaintedNumber;
        String vipDaysFormatted = this.vipDaysFormatted;
        // Starting from 1237 * 31, the EventLogger helpers fold in task2, task3, task4, useNow,
        // weekly, weekendProgress and todayPaintedNumber, in that order, each with multiplier 31.
        // The hash of vipDaysFormatted is added last.
        return vipDaysFormatted.hashCode() + EventLogger.combineInt(todayPaintedNumber, EventLogger.combineString(EventLogger.combineBoolean(EventLogger.combineBoolean(EventLogger.combineBoolean(EventLogger.combineBoolean(EventLogger.combineBoolean(task1Hash * 31, 31, task2Enabled), 31, task3Enabled), 31, task4Enabled), 31, useNowEnabled), 31, weeklyButtonEnabled), 31, weekendProgress), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FreeVipTaskUiState(task1Enabled=");
        // Always prints false for task1Enabled, whatever the constructor received.
        builder.append(false);
        builder.append(", task2Enabled=");
        builder.append(this.task2Enabled);
        builder.append(", task3Enabled=");
        builder.append(this.task3Enabled);
        builder.append(", task4Enabled=");
        builder.append(this.task4Enabled);
        builder.append(", useNowEnabled=");
        builder.append(this.useNowEnabled);
        builder.append(", weeklyButtonEnabled=");
        builder.append(this.weeklyButtonEnabled);
        builder.append(", weekendProgress=");
        builder.append(this.weekendProgress);
        builder.append(", todayPaintedNumber=");
        builder.append(this.todayPaintedNumber);
        builder.append(", vipDaysFormatted=");
        // The EventLogger helper receives the builder, the last field and the closing parenthesis,
        // and its result is the returned string.
        return EventLogger.appendWithSuffix(builder, this.vipDaysFormatted, ")");
    }

    // task1Enabled is not stored; it is always reported as false.
    public FreeVipTaskUiState(boolean task1Enabled, boolean task2Enabled, boolean task3Enabled, boolean task4Enabled, boolean useNowEnabled, boolean weeklyButtonEnabled, String weekendProgress, int todayPaintedNumber, String vipDaysFormatted) {
        // Both checks throw for a null string before any field is set, which lets hashCode call
        // hashCode on vipDaysFormatted with no null test.
        Intrinsics.checkNotNullParameter(weekendProgress, "weekendProgress");
        Intrinsics.checkNotNullParameter(vipDaysFormatted, "vipDaysFormatted");
        this.task2Enabled = task2Enabled;
        this.task3Enabled = task3Enabled;
        this.task4Enabled = task4Enabled;
        this.useNowEnabled = useNowEnabled;
        this.weeklyButtonEnabled = weeklyButtonEnabled;
        this.weekendProgress = weekendProgress;
        this.todayPaintedNumber = todayPaintedNumber;
        this.vipDaysFormatted = vipDaysFormatted;
    }
}
