package com.ixvonix.lib;

import java.util.Set;

/**
 * Built request parameters: each name with its list of values.
 */
public interface ParameterValues {
    Set entries();
}
