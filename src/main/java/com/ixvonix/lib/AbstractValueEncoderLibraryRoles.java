package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.ThemeDetailActivity;

import java.io.IOException;
import java.util.regex.Matcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of AbstractValueEncoder's
 * copies of a Ktor buffer append and of kotlinx-coroutines' blocking channel send, which R8 merged
 * into AbstractValueEncoder. The first needs Ktor's internal buffer members and nothing calls it;
 * the second now hands on to kotlinx's trySendBlocking. They stand here unchanged.
 */
public abstract class AbstractValueEncoderLibraryRoles {
  /**
   * Copies at most maxSize readable bytes and advances both buffers. When the space before limit
   * is too small, limit is raised to capacity. It throws only if capacity minus writePosition is
   * below size. Example: capacity 100, limit 90, write 85, size 10 moves limit to 100.
   */
  public static final int appendBuffer(ChunkBuffer to, ChunkBuffer from, int maxSize) {
    int size = Math.min(from.writePosition - from.readPosition, maxSize);
    int limit = to.limit;
    int writePosition = to.writePosition;
    int free = limit - writePosition;
    if(free <= size) {
      int capacity = to.capacity;
      if(capacity - limit + free < size) {
        throw new IllegalArgumentException("Can\'t append buffer: not enough free space at the end");
      }
      if(writePosition + size - limit > 0) {
        to.limit = capacity;
      }
    }
    int readPosition = from.readPosition;
    BufferMemory.copy(from.memory, to.memory, readPosition, size, writePosition);
    from.advanceRead(size);
    to.advanceWrite(size);
    return size;
  }

  /**
   * Tries a non-blocking offer first. On Failure it blocks the calling thread until the element is
   * sent. Both outcomes are discarded.
   */
  public static final void runSuspendBlocking(MessageChannel channel, Object element) {
    Object result = channel.offer(element);
    if(!(result instanceof Failure)) {
      UnitValue unit = (UnitValue)result;
    }
    else {
      SafeInvokeCoroutine block = new SafeInvokeCoroutine(channel, element, null);
      Object outcome = ((ChannelResult)CoroutineLauncher.runBlockingOn(EmptyContext.INSTANCE, block)).value;
    }
  }

}
