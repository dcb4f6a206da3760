/*
 * Every read, skip and close goes to the wrapped stream. The class tracks only whether end of
 * stream has been seen, so callers polling available() keep reading until then.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

// Reports a large available() count until the wrapped stream reaches its end.
public final class EofAwareInputStream extends InputStream {

   public int available;
   public final InputStream wrapped;


   public EofAwareInputStream(InputStream wrapped) {
      this.wrapped = wrapped;
      // 2^30 bytes are claimed before any read, even for an empty stream; the count only ever
      // changes to 0.
      this.available = 1073741824;
   }

   @Override
   public final int available() {
      return this.available;
   }

   @Override
   public final void close() throws IOException {
      this.wrapped.close();
   }

   @Override
   public final int read() throws IOException {
      int value = this.wrapped.read();
      if(value == -1) {
         this.available = 0;
      }

      return value;
   }

   @Override
   public final long skip(long count) throws IOException {
      // Skipping does not update the count, even past the end; only a read that returns -1 does.
      return this.wrapped.skip(count);
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      int count = this.wrapped.read(buffer);
      if(count == -1) {
         this.available = 0;
      }

      return count;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count = this.wrapped.read(buffer, offset, length);
      if(count == -1) {
         this.available = 0;
      }

      return count;
   }
}
