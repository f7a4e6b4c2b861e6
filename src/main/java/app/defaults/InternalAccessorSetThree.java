/*
 * Same selector-driven dispatch on a d_2 owner, with only three outcomes: 0 calls d_2.d0, 1 calls
 * d_2.p, and every other selector calls d_2.E, each time invoke runs.
 */
package app.defaults;

import app.compose.a_2;

import com.fyber.fairbid.internal.d_2;

public final class InternalAccessorSetThree implements a_2 {
    public final int selector;
    public final d_2 owner;

    public InternalAccessorSetThree(d_2 owner2, int i) {
        this.selector = i;
        this.owner = owner2;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return d_2.d0(this.owner);
            case 1:
                return d_2.p(this.owner);
            default:
                return d_2.E(this.owner);
        }
    }
}
