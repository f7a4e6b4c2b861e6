package app.coroutines.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import app.coroutines.core.CoroutineContext;

import internal.Segment;

public final class SemaphoreSegment extends Segment {
    /**
     * Length matches slotCount, so valid indexes run from 0 to segmentSize - 1.
     */
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int chunks) {
        super(id, prev, chunks);
    }

    @Override
    public final int slotCount() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void onCancellation(int index, CoroutineContext context) {
        // The cell is marked cancelled before onSlotCleaned runs; context is not used.
        this.cells.set(index, SemaphoreConstants.cancelled);
        onSlotCleaned();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
