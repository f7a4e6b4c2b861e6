/*
 * Immutable value object holding one auto-close flag; equality, hashing and the text form all come
 * from that single boolean, so two instances with the same flag are interchangeable as keys or in
 * state comparisons.
 */
package com.galdavex.android.ui.main.offers.preferences;

public final class AutoCloseState {
    public final boolean isAutoClose;

    public AutoCloseState(boolean z) {
        this.isAutoClose = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoCloseState)) {
            return false;
        }
        AutoCloseState state = (AutoCloseState) obj;
        return this.isAutoClose == state.isAutoClose;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAutoClose);
    }

    @Override
    public final String toString() {
        return "State(isAutoClose=" + this.isAutoClose + ")";
    }
}
