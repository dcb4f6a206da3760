/*
 * Declares read access to a title and a text, both as CharSequence.
 */
package com.ixvonix.lib;

public interface HasTitleText {
    CharSequence getText();

    CharSequence getTitle();
}
