/*
 * Holds an immutable pair of a time and a reward; equality and hashing use both fields.
 */
package com.ixvonix.lib;

public final class PlayingTimeTask {

    public final int time;

    public final int reward;

    public PlayingTimeTask(final int time, final int reward) {
        this.time = time;
        this.reward = reward;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayingTimeTask)) {
            return false;
        }
        PlayingTimeTask task = (PlayingTimeTask) other;
        int otherTime = task.time;
        if (this.time != otherTime) {
            return false;
        }
        return reward == task.reward;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so time 10 and reward 5 hash to 10 * 31 + 5 =
        // 315.
        int result = Integer.hashCode(time) * 31;
        return Integer.hashCode(reward) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlayingTimeTask(time=").append(time).append(", reward=");
        return StringBuilderHelper.appendIntWithSuffix(reward, ")", builder);
    }
}
