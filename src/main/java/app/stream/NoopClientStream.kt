/*
 * Implements every client stream operation as doing nothing. A caller can hold a stream that
 * ignores writes, always reports itself not ready and stays silent on start. Subclasses can
 * override only start and appendToString, because every other member is final.
 */
package app.stream

import app.rpc.Status
import kotlin.jvm.internal.k_2

open class NoopClientStream() : ClientStream {
    final override fun setDeadline(timeout: app.rpc.Deadline) {}

    public final override fun request(numMessages: Int) {}

    final override fun setCompressor(compressor: app.rpc.Compressor) {}

    public final override fun setMaxInboundMessageSize(maxSize: Int) {}

    public override fun appendToString(toStringHelper: k_2) {
        toStringHelper.b.add("noop")
    }

    override fun start(listener: StreamListener) {}

    public companion object {
        /**
         * One shared instance is built when the class loads. The class has no fields, so this
         * single copy can stand in wherever a do-nothing stream is needed.
         */
        @JvmField
        val NOOP = NoopClientStream()
    }

    public final override fun flush() {}

    public final override fun optimizeForDirectExecutor() {}

    public final override fun enableFullStreamDecompression() {}

    public final override fun writeMessage(stream: app.message.MessageStream) {}

    public final override fun isReady() = false

    final override fun halfClose() {}

    final override fun cancel(reason: Status) {}

    final override fun setDecompressorRegistry(dr: app.rpc.DecompressorRegistry) {}

    // Constructor for subclasses; the argument is not used.
    constructor(ignored: Int) : this()
}
