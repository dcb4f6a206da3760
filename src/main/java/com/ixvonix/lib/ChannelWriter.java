/*
 * Copies ByteBuffers into a FileChannel and stops once a shared running total reaches maxBytes.
 * The LongRef counter is shared state: each call adds the bytes it wrote, so writers that share
 * one counter draw on one allowance.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChannelWriter extends Lambda implements ValueConsumer {

  public final long maxBytes;
  public final Ref.LongRef counter;
  public final FileChannel channel;

  public ChannelWriter(long maxBytes, Ref.LongRef counter, FileChannel channel) {
    super(1);
    this.maxBytes = maxBytes;
    this.counter = counter;
    this.channel = channel;
  }

  @Override
  public Object invoke(Object obj) {
    try {
      execute((ByteBuffer) obj);
    } catch (IOException e) {
      // The IOException escapes unwrapped even though invoke declares no checked exceptions.
      throw sneakyThrow(e);
    }
    return Unit.INSTANCE;
  }

  public void execute(ByteBuffer bb) throws IOException {
    Intrinsics.checkNotNullParameter(bb, "bb");

    Ref.LongRef counter = this.counter;
    long initialAvailable = maxBytes - counter.element;
    long remaining = bb.remaining();

    WritableByteChannel ch = this.channel;

    if (initialAvailable < remaining) {
      // Write only up to the remaining allowance, then restore the buffer's limit.
      int originalLimit = bb.limit();
      // The int cast holds because this branch only runs when the allowance is below remaining,
      // which is an int. Example: maxBytes 100, counter 90 and 25 bytes remaining set the limit 10
      // past position, so 10 bytes are written and 15 stay unread in the buffer.
      bb.limit(bb.position() + (int) initialAvailable);

      while (bb.hasRemaining()) {
        ch.write(bb);
      }

      bb.limit(originalLimit);
      counter.element += initialAvailable;
    } else {
      long count = 0;
      while (bb.hasRemaining()) {
        count += ch.write(bb);
      }
      counter.element += count;
    }
  }

  // Rethrows a checked exception without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
