/*
 * Holds one ctts entry, made of a fixed sample count and a mutable sample offset.
 */
package app.tracking;

public final class CttsEntry {
    public final int sampleCount;
    public int sampleOffset;

    public CttsEntry(int i, int i10) {
        this.sampleCount = i;
        this.sampleOffset = i10;
    }
}
