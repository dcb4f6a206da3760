/*
 * Declares a one-method contract that takes a KClass and an ArrayList of type variables and
 * returns an Object.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface TypeResolver {
	Object resolve(KClass kClass, ArrayList typeVariableList);
}
