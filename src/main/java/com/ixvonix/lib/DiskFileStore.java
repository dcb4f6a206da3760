/*
 * Adds nothing to NamedBase; passes two files and a name through.
 */
package com.ixvonix.lib;

import java.io.File;

public final class DiskFileStore extends NamedBase {

   public DiskFileStore(File file, File otherFile, String name) {
      super(file, otherFile, name);
   }
}
