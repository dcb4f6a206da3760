package com.ixvonix.lib;

/**
 * Stands for kotlinx's PolymorphicKind, which Java cannot subclass (its only constructor is
 * synthetic); kind checks test PolymorphicKind itself. Declares no members of its own.
 */
public abstract class AbstractSerializer {}
