package com.ixvonix.lib;

/** A tapped history or hot search word: search for it. */
public interface KeywordClickListener {
    void onKeywordClick(String keyword);
}
