/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.ixvonix.lib;

public abstract class AbstractHolder {}
