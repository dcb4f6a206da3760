/*
 * Declares no members; it only gives BaseCallback a distinct type.
 */
package com.ixvonix.lib;

public interface DailyRewardListener extends BaseCallback {}
