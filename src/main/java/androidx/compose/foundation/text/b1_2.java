/*
 * Holds an interaction source and an integer state created with z(0). a1_2 writes its interaction
 * bit mask into b.
 */
package androidx.compose.foundation.text;

public final class b1_2 {
    public final c0.i_2 a;
    public final androidx.compose.runtime.c1_2 b;

    public b1_2(c0.j_2 a) {
        this.a = a;
        this.b = androidx.compose.runtime.a0_2.z(0);
    }
}
