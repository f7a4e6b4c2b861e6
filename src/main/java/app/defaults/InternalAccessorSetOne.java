/*
 * Reads one of thirty values from a d_2 owner. The selector fixed at construction chooses which
 * static d_2 accessor invoke calls, and each call to invoke runs that accessor again without
 * caching the result. Cases 0 to 28 each map to their own accessor, and any other selector,
 * negative or above 28, falls through to d_2.q.
 */
package app.defaults;

import app.compose.a_2;

import com.fyber.fairbid.internal.d_2;

public final class InternalAccessorSetOne implements a_2 {
    /**
     * Chosen once in the constructor; for example, 5 makes every invoke return d_2.B(owner).
     */
    public final int selector;
    public final d_2 owner;

    /**
     * Arguments arrive owner first and index second, the reverse of the field order. Nothing is
     * validated, so an out-of-range index ends up in the default branch.
     */
    public InternalAccessorSetOne(d_2 owner2, int i) {
        this.selector = i;
        this.owner = owner2;
    }

    @Override
    public final Object invoke() {
        // The owner is passed unchanged to the chosen static accessor, and whatever it returns,
        // including null, is returned as-is.
        switch (this.selector) {
            case 0:
                return d_2.G(this.owner);
            case 1:
                return d_2.D(this.owner);
            case 2:
                return d_2.y(this.owner);
            case 3:
                return d_2.b(this.owner);
            case 4:
                return d_2.m(this.owner);
            case 5:
                return d_2.B(this.owner);
            case 6:
                return d_2.a0(this.owner);
            case 7:
                return d_2.f(this.owner);
            case 8:
                return d_2.o(this.owner);
            case 9:
                return d_2.n(this.owner);
            case 10:
                return d_2.i(this.owner);
            case 11:
                return d_2.b0(this.owner);
            case 12:
                return d_2.e(this.owner);
            case 13:
                return d_2.h0(this.owner);
            case 14:
                return d_2.l(this.owner);
            case 15:
                return d_2.h(this.owner);
            case 16:
                return d_2.J(this.owner);
            case 17:
                return d_2.f0(this.owner);
            case 18:
                return d_2.F(this.owner);
            case 19:
                return d_2.i0(this.owner);
            case 20:
                return d_2.j0(this.owner);
            case 21:
                return d_2.d(this.owner);
            case 22:
                return d_2.c(this.owner);
            case 23:
                return d_2.k(this.owner);
            case 24:
                return d_2.I(this.owner);
            case 25:
                return d_2.e0(this.owner);
            case 26:
                return d_2.Y(this.owner);
            case 27:
                return d_2.u(this.owner);
            case 28:
                return d_2.L(this.owner);
            default:
                return d_2.q(this.owner);
        }
    }
}
