package com.ixvonix.lib;

/** Start, stop or reset of the item with the given id. */
public interface IndexListener {
    void start(int id);

    void stop(int id);

    void reset(int id);
}
