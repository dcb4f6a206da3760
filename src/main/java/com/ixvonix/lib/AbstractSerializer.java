package com.ixvonix.lib;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * Declares no members of its own. Subclasses get BriefTracker's behaviour unchanged.
 */
public abstract class AbstractSerializer extends SerialKind {}
