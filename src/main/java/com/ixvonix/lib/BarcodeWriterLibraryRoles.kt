/*
 * Runs a call under a job tied to its caller, and copies up to a given number of bytes from a
 * source to a sink. runOnDispatcher builds a context from the repository's context, a child job of
 * spec.parentJob and CallDispatcherHolder.dispatcher, and links the calling coroutine's job to it.
 * It then runs ActiveJobRunner asynchronously and awaits the result. copyStream hands the copy to
 * the sink's copyFrom when both ends are PaintingRepository, or else to copyStreamChunked, which
 * loops through a buffer borrowed from the shared pool.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.tonyodev.fetch2.Download
import java.io.File
import java.io.RandomAccessFile
import java.util.EnumMap
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonNull
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Left out of the build (build/left-out.txt). The first commit's text of BarcodeWriter's copies of
 * Ktor internals (the client engine's call dispatch, byte-channel copy), which R8 merged into
 * BarcodeWriter. Nothing in the app calls them and they need Ktor's internal channel and buffer
 * pool members, so they were dropped; they stand here unchanged.
 */
object BarcodeWriterLibraryRoles {
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        suspend fun runOnDispatcher(repository: FetchRepository, spec: RunSpec): Any? {
            val parentJob = spec.parentJob
            // A child of spec.parentJob, so cancelling the parent also cancels the call.
            val callJob = Job(parentJob)
            val callContext = repository.coroutineContext.plus(callJob).plus(CallDispatcherHolder.dispatcher)
            val userJob = coroutineContext[Job]

            // Cancel the call job together with the calling coroutine's job
            if (userJob != null) {
                // With onCancelling = true, the caller's cancellation reaches the call job as soon
                // as cancelling starts. With invokeImmediately = true, the handler runs at once if
                // the caller is already cancelling.
                val handle = userJob.invokeOnCompletion(onCancelling = true, invokeImmediately = true) {
                    callJob.cancel()
                }
                // Disposing the handle when the call ends keeps the caller's job from holding a
                // handler for a finished call.
                callJob.invokeOnCompletion { handle.dispose() }
            }
            // The context is also added as a CallContextElement, so the runner can read it from
            // its own coroutine context.
            val deferred = repository.async(
                callContext + CallContextElement(callContext),
                block = ActiveJobRunner(repository, spec, null)
            )

            return deferred.await()
        }

        @JvmStatic
        suspend fun copyStream(src: Source, dst: Sink, bytesn: Long): Long {
            // Copying an object into itself fails with IllegalArgumentException.
            require(src !== dst)
            // A zero count returns without touching either end.
            if (bytesn == 0L) return 0L

            if (src is PaintingRepository && dst is PaintingRepository) {
                return (dst as PaintingRepository).copyFrom((src as PaintingRepository), bytesn)
            }
            return copyStreamChunked(src, dst, bytesn)
        }

        @JvmStatic
        suspend fun copyStreamChunked(src: Source, dst: Sink, bytesn: Long): Long {
            val sourceBuffer = bufferPools.shared.acquire()
            val needFlush = !(dst as PaintingRepository).autoFlush
            var totalBytesRead = 0L
            try {
                while (true) {
                    val bytesToRead = bytesn - totalBytesRead
                    if (bytesToRead == 0L) break
                    // Each round asks for at most the buffer's capacity or what remains. For
                    // example, a capacity of 4096 with 10000 bytes to go asks for 4096.
                    val size = minOf(sourceBuffer.capacity.toLong(), bytesToRead).toInt()
                    // Resets the buffer to empty, with its limit set to this round's size.
                    sourceBuffer.readPosition = sourceBuffer.startGap
                    sourceBuffer.writePosition = sourceBuffer.startGap
                    sourceBuffer.limit = size
                    val read = (src as PaintingRepository).readAvailable(sourceBuffer)
                    // A result of -1 means the source has ended, and the count copied so far is
                    // returned.
                    if (read == -1) break

                    val output = dst as PaintingRepository
                    output.writeAvailable(sourceBuffer)
                    // Write out whatever was not taken without suspending
                    if (sourceBuffer.writePosition > sourceBuffer.readPosition) {
                        output.writeFully(sourceBuffer)
                    }
                    totalBytesRead += read
                    // Flushes only when the sink does not flush by itself and the source has
                    // nothing ready, so written bytes do not wait in the sink during the next
                    // read.
                    if (needFlush && (src as PaintingRepository).availableForRead() == 0) {
                        output.requestFlush(1)
                    }
                }

                return totalBytesRead
            } catch (e: Throwable) {
                (dst as PaintingRepository).close(e)
                throw e
            } finally {
                // Runs on every exit, so the buffer goes back to the pool.
                sourceBuffer.release(bufferPools.shared)
            }
        }
}
