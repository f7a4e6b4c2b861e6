/*
 * Declares a client stream's operations: message-count flow control, compression and size limits,
 * starting with a listener, half-closing, and cancelling with a status.
 */
package app.stream

import app.rpc.Status
import kotlin.jvm.internal.k_2

interface ClientStream : app.stream.Stream {
    fun request(numMessages: Int)

    fun setCompressor(compressor: app.rpc.Compressor)

    fun setMaxInboundMessageSize(maxSize: Int)

    public fun appendToString(toStringHelper: k_2)

    fun start(listener: StreamListener)

    fun halfClose()

    fun cancel(reason: Status)

    fun setDecompressorRegistry(decompressorRegistry: app.rpc.DecompressorRegistry)
}
