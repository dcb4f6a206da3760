/*
 * Runs an ArtworkWorker over the project's items from index 0; only whether originalBitmap is
 * non-null reaches the worker.
 */
package com.ixvonix.lib

import android.graphics.Bitmap

suspend fun processArtwork(
    session: ArtworkSession,
    project: ArtworkProject,
    config: ArtworkConfig,
    listener: ArtworkListener,
    originalBitmap: Bitmap?,
): Any? = ArtworkWorker(
    session,
    project.items,
    0,
    session,
    config,
    listener,
    originalBitmap != null
).process(session)
