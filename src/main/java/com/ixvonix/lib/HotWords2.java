/*
 * Holds a fixed list of six hot words, each with the same text in both fields, exposed directly
 * and through a MutableLiveData.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.HotWord;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class HotWords2 {
    public static final List HOT_WORDS = CollectionsKt.listOf(
        new HotWord[]{
            new HotWord("Dark", "Dark"),
            new HotWord("Fairy", "Fairy"),
            new HotWord("Wolf", "Wolf"),
            new HotWord("Cute", "Cute"),
            new HotWord("Friend", "Friend"),
            new HotWord("Princess", "Princess")
        }
    );
    /**
     * Seeded with HOT_WORDS, so observers receive the list as soon as they subscribe.
     */
    public static final MutableLiveData hotWordsLiveData = new MutableLiveData(HOT_WORDS);
}
