/*
 * Runtime-retained annotation carrying a discriminator string, so it can be read through
 * reflection.
 */
package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeDiscriminator {

    String discriminator();
}
