/*
 * A single-method callback through which an implementer writes its state into the Bundle it is
 * given.
 */
package com.ixvonix.lib;

import android.os.Bundle;

public interface StateSaver
{
  void saveState(Bundle outState);
}
