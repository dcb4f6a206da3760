/*
 * Serializable base declaring abstract a() and b(), with serialVersionUID fixed at 0.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public abstract class Y00 implements Serializable {

   private static final long serialVersionUID = 0L;


   public abstract Object a();

   public abstract boolean b();
}
