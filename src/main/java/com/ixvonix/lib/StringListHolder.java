/*
 * Plain mutable holder for a title, a raw list of items and a value.
 */
package com.ixvonix.lib;

import java.util.List;

public final class StringListHolder
{
    public String title;
    public List items;
    public String value;
}
