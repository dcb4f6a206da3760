/*
 * Copies a body to an output stream according to its kind: bytes, a channel or nothing; any other
 * kind throws BadResponseException.
 */
package com.ixvonix.lib

import java.io.OutputStream

object ContentWriter {
    val defaultTypes = listOf(RequestVerb.Get, RequestVerb.Head)

    /**
     * Writes the body of [content] to [output]; the stream is closed afterwards.
     */
    suspend fun writeBody(content: BodyContent, output: OutputStream) {
        // use closes the stream even when a write or the else branch throws.
        output.use {
            when (content) {
                is ByteArrayBody -> output.write(content.bytes())
                is ChannelBody -> content.readChannel().copyTo(output, Long.MAX_VALUE)
                is EmptyBody -> Unit
                else -> throw BadResponseException("Failed to write body: ${content::class}")
            }
        }
    }
}
