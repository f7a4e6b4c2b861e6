/*
 * Writes the body of an MP4 ctts box: one flags word, the entry count, then each entry's sample
 * count and sample offset as ints in the buffer's byte order.
 */
package app.tracking;

import io.privonor.sdk.internal.w1_2;

import java.nio.ByteBuffer;

public final class CttsBox extends FullBox {
    public final CttsEntry[] entries;

    public CttsBox(CttsEntry[] cttsEntryArr) {
        super(new w1_2("ctts"));
        this.entries = cttsEntryArr;
    }

    @Override
    public final void writeContent(ByteBuffer byteBuffer) {
        // Masking with 16777215 keeps only the low 24 flag bits, so the leading version byte is
        // always written as zero.
        byteBuffer.putInt(this.flags & 16777215);
        CttsEntry[] cttsEntryArr = this.entries;
        byteBuffer.putInt(cttsEntryArr.length);
        for (CttsEntry cttsEntry : cttsEntryArr) {
            byteBuffer.putInt(cttsEntry.sampleCount);
            byteBuffer.putInt(cttsEntry.sampleOffset);
        }
    }
}
