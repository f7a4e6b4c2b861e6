/*
 * Holds two ints, first and second, that are set once at construction.
 */
package app.tracking;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int i, int i10) {
        this.first = i;
        this.second = i10;
    }
}
