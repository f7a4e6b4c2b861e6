/*
 * Buffers writes in memory and forwards them to a wrapped sink. Each write appends to the buffer
 * and then forwards only the byte count from completeSegmentByteCount, so some bytes can stay
 * buffered until flush, emit or close. flush sends everything and flushes the sink. close writes
 * what remains, closes the sink even if that write fails, and rethrows the first error.
 */
package io.buffer

import java.nio.ByteBuffer

import okio.ByteString

internal class RealBufferedSink(
  @JvmField val sink: Sink
) : BufferedSink {
  @JvmField val bufferField = Buffer()
  @JvmField var closed = false

  override fun write(source: Buffer, byteCount: Long) {
    check(!closed) { "closed" }
    buffer.write(source, byteCount)
    emitCompleteSegments()
  }

  override fun writeAll(source: Source): Long {
    // Reads chunks of up to DEFAULT_BUFFER_SIZE until the source returns -1, forwarding complete
    // segments after each chunk; the result is the total number of bytes read.
    var totalBytesRead = 0L
    while (true) {
      val readCount = source.read(buffer, DEFAULT_BUFFER_SIZE.toLong())
      if (readCount == -1L) break
      totalBytesRead += readCount
      emitCompleteSegments()
    }
    return totalBytesRead
  }

  override fun write(source: ByteBuffer): Int {
    check(!closed) { "closed" }
    val result = buffer.write(source)
    emitCompleteSegments()
    return result
  }

  override fun write(byteString: ByteString): BufferedSink {
    check(!closed) { "closed" }
    buffer.write(byteString)
    emitCompleteSegments()
    return this
  }

  override fun write(source: ByteArray): BufferedSink {
    check(!closed) { "closed" }
    buffer.write(source)
    return emitCompleteSegments()
  }

  override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.write(source, offset, byteCount)
    return emitCompleteSegments()
  }

  override fun writeUtf8(string: String): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeUtf8(string)
    return emitCompleteSegments()
  }

  override fun writeByte(b: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeByte(b)
    return emitCompleteSegments()
  }

  override fun writeShort(s: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeShort(s)
    return emitCompleteSegments()
  }

  override fun writeInt(i: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeInt(i)
    return emitCompleteSegments()
  }

  override fun writeDecimalLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeDecimalLong(v)
    return emitCompleteSegments()
  }

  override fun writeHexadecimalUnsignedLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeHexadecimalUnsignedLong(v)
    return emitCompleteSegments()
  }

  override fun flush() {
    check(!closed) { "closed" }

    // An empty buffer skips the write, but the sink is still flushed.
    if (buffer.size > 0L) {
      sink.write(buffer, buffer.size)
    }
    sink.flush()
  }

  /**
   * Moves every buffered byte to the sink like flush does, but never flushes the sink.
   */
  fun emit(): BufferedSink {
    check(!closed) { "closed" }

    val byteCount = buffer.size
    if (byteCount > 0L) sink.write(buffer, byteCount)
    return this
  }

  override val buffer: Buffer get() = bufferField

  override fun isOpen(): Boolean = !closed

  override fun timeout() = sink.timeout()

  override fun close() {
    // A second close does nothing.
    if (closed) return

    // Emit buffered data to the underlying sink. If this fails, we still need
    // to close the sink; otherwise we risk leaking resources.
    var thrown: Throwable? = null
    try {
      if (buffer.size > 0L) {
        sink.write(buffer, buffer.size)
      }
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      // The write error wins over a close error, so the first failure is the one reported.
      if (thrown == null) thrown = e
    }

    // Set before rethrowing, so a failed close is not retried by a later call.
    closed = true

    if (thrown != null) throw thrown
  }

  fun emitCompleteSegments(): BufferedSink {
    check(!closed) { "closed" }

    // When this count is zero nothing reaches the sink and the bytes stay buffered.
    val byteCount = buffer.completeSegmentByteCount()
    if (byteCount > 0L) sink.write(buffer, byteCount)
    return this
  }

  override fun toString(): String = "buffer($sink)"
}
