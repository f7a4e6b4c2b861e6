/*
 * Dispatches invoke to one of thirty static d_2 accessors chosen by an int selector, and reads the
 * value from the owner each time invoke is called. Selectors 0 to 28 each pick a distinct
 * accessor, and all others, including negatives, reach d_2.K. The accessors differ from those of
 * InternalAccessorSetOne, so the same selector number calls a different accessor in the two
 * classes.
 */
package app.defaults;

import app.compose.a_2;

import com.fyber.fairbid.internal.d_2;

public final class InternalAccessorSetTwo implements a_2 {
    /**
     * Fixed per instance; for example, 9 makes invoke return d_2.j(owner).
     */
    public final int selector;
    public final d_2 owner;

    public InternalAccessorSetTwo(d_2 owner2, int i) {
        this.selector = i;
        this.owner = owner2;
    }

    @Override
    public final Object invoke() {
        // No result is cached, so two invokes may return different objects if the chosen accessor
        // does.
        switch (this.selector) {
            case 0:
                return d_2.S(this.owner);
            case 1:
                return d_2.P(this.owner);
            case 2:
                return d_2.X(this.owner);
            case 3:
                return d_2.c0(this.owner);
            case 4:
                return d_2.A(this.owner);
            case 5:
                return d_2.O(this.owner);
            case 6:
                return d_2.k0(this.owner);
            case 7:
                return d_2.C(this.owner);
            case 8:
                return d_2.M(this.owner);
            case 9:
                return d_2.j(this.owner);
            case 10:
                return d_2.R(this.owner);
            case 11:
                return d_2.r(this.owner);
            case 12:
                return d_2.Z(this.owner);
            case 13:
                return d_2.s(this.owner);
            case 14:
                return d_2.g0(this.owner);
            case 15:
                return d_2.g(this.owner);
            case 16:
                return d_2.H(this.owner);
            case 17:
                return d_2.x(this.owner);
            case 18:
                return d_2.v(this.owner);
            case 19:
                return d_2.t(this.owner);
            case 20:
                return d_2.z(this.owner);
            case 21:
                return d_2.w(this.owner);
            case 22:
                return d_2.V(this.owner);
            case 23:
                return d_2.T(this.owner);
            case 24:
                return d_2.W(this.owner);
            case 25:
                return d_2.U(this.owner);
            case 26:
                return d_2.N(this.owner);
            case 27:
                return d_2.a(this.owner);
            case 28:
                return d_2.Q(this.owner);
            default:
                return d_2.K(this.owner);
        }
    }
}
