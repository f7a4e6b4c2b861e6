/*
 * Stores five arguments for PawnsWidgets.RollableNumbers plus a changed-bits word, and on invoke
 * calls RollableNumbers with them and the supplied composer.
 */
package com.galdavex.android.widget;

public final class FeatureBlockRecomposer implements as.d_2 {
    public final int rowIndex;
    public final int columnCount;
    public final int spacing;
    public final long duration;
    public final q1.m0_2 shape;
    /**
     * Only read in invoke, where it becomes the single flags word.
     */
    public final int changedBits;

    public FeatureBlockRecomposer(final int rowIndex, final int columnCount, final int spacing, final long duration, final q1.m0_2 shape, final int changedBits) {
        this.rowIndex = rowIndex;
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.duration = duration;
        this.shape = shape;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        // Bit 0 is ORed in before a0_2.L, so stored bits 0 become 1 and 8 become 9; no default
        // mask is passed to RollableNumbers here.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changedBits | 0x1);
        final int rowIndex = this.rowIndex;
        final int columnCount = this.columnCount;
        final int spacing = this.spacing;
        final long duration = this.duration;
        final q1.m0_2 shape = this.shape;
        PawnsWidgets.RollableNumbers(rowIndex, columnCount, spacing, duration, shape, composer, updateChangedFlags);
        return mr.q_2.a;
    }
}
