/*
 * Contract for reporting an active flag and returning an EmptyJob snapshot.
 */
package com.ixvonix.lib;

public interface ActiveStateProvider {
    EmptyJob getSnapshot();

    boolean isActive();
}
