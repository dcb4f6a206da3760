/*
 * Abstract class that declares no fields or methods of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractBaseHolder {
}
