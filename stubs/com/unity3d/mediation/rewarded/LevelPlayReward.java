// Stand-in for com.unity3d.mediation.rewarded.LevelPlayReward (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
}
