/*
 * Immutable value object carrying whether battery optimization is ignored. Equality compares only
 * that flag and hashCode uses Boolean.hashCode of the same flag, so equal instances hash alike.
 * The preferences background takes it as its state and passes it into its content lambda.
 */
package com.galdavex.android.ui.main.permissions;

public final class BatteryOptimizationState {
    public final boolean isBatteryOptimizationIgnored;

    public BatteryOptimizationState(boolean z) {
        this.isBatteryOptimizationIgnored = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryOptimizationState)) {
            return false;
        }
        BatteryOptimizationState state = (BatteryOptimizationState) obj;
        return this.isBatteryOptimizationIgnored == state.isBatteryOptimizationIgnored;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isBatteryOptimizationIgnored);
    }

    @Override
    public final String toString() {
        return "State(isBatteryOptimizationIgnored=" + this.isBatteryOptimizationIgnored + ")";
    }
}
