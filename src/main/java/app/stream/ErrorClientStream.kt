/*
 * Supplies a client stream that ends with a fixed status as soon as it is started. Every other
 * operation is inherited unchanged from the no-op base class. Start marks the stream as started,
 * tells each tracer that the stream closed, and then closes the listener with the status, the
 * progress value and fresh empty metadata. The two-argument constructor uses PROCESSED as the
 * progress.
 */
package app.stream

import app.rpc.Metadata
import app.rpc.Status
import app.rpc.StreamTracer
import com.google.common.base.q_2
import io.grpc.internal.`ClientStreamListener$RpcProgress`
import kotlin.jvm.internal.k_2

class ErrorClientStream : NoopClientStream {
    @JvmField
    val error: Status
    @JvmField
    val progress: `ClientStreamListener$RpcProgress`
    @JvmField
    val tracers: Array<StreamTracer>
    @JvmField
    var started = false

    constructor(error: Status, tracers: Array<StreamTracer>) : this(error, `ClientStreamListener$RpcProgress`.PROCESSED, tracers)

    constructor(error: Status, progress: `ClientStreamListener$RpcProgress`, tracers: Array<StreamTracer>) : super(0) {
        q_2.e("error must not be OK", !error.isOk())
        this.error = error
        this.progress = progress
        this.tracers = tracers
    }

    public override fun appendToString(toStringHelper: k_2) {
        toStringHelper.b("error", error)
        toStringHelper.b("progress", progress)
    }

    override fun start(listener: StreamListener) {
        q_2.l("already started", !started)
        started = true
        // Tracers learn of the close before the listener does, in array order. With an empty
        // array, only the listener is told.
        for (tracer in tracers) {
            tracer.streamClosed(error)
        }
        listener.closed(error, progress, Metadata())
    }
}
