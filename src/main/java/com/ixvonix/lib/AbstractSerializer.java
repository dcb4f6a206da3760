package com.ixvonix.lib;

/**
 * Declares no members of its own. Subclasses get BriefTracker's behaviour unchanged.
 */
public abstract class AbstractSerializer extends BriefTracker {}
