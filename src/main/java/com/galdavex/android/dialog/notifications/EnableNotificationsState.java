/*
 * Immutable holder of four notification flags with value semantics: copy builds a changed instance
 * from a bit mask, and equals, hashCode and toString each use all four flags.
 */
package com.galdavex.android.dialog.notifications;

public final class EnableNotificationsState {

    public final boolean isLoading;

    public final boolean isNavigatedToSettings;

    public final boolean isEnabledInSystem;

    public final boolean isPermissionRequired;

    public EnableNotificationsState(boolean isLoading, boolean isNavigatedToSettings, boolean isEnabledInSystem, boolean isPermissionRequired) {
        this.isLoading = isLoading;
        this.isNavigatedToSettings = isNavigatedToSettings;
        this.isEnabledInSystem = isEnabledInSystem;
        this.isPermissionRequired = isPermissionRequired;
    }

    // Each set bit of mask keeps the matching value of the given state.
    public static EnableNotificationsState copy(EnableNotificationsState enableNotificationsState, boolean isLoading, boolean isNavigatedToSettings, boolean isEnabledInSystem, boolean isPermissionRequired, int mask) {
        // Bits map to parameters in order: 1 isLoading, 2 isNavigatedToSettings, 4
        // isEnabledInSystem, 8 isPermissionRequired. Example: mask 14 with isLoading true gives
        // the old state with only isLoading set to true.
        if ((mask & 1) != 0) {
            isLoading = enableNotificationsState.isLoading;
        }
        if ((mask & 2) != 0) {
            isNavigatedToSettings = enableNotificationsState.isNavigatedToSettings;
        }
        if ((mask & 4) != 0) {
            isEnabledInSystem = enableNotificationsState.isEnabledInSystem;
        }
        if ((mask & 8) != 0) {
            isPermissionRequired = enableNotificationsState.isPermissionRequired;
        }
        // With mask 0 no field is read, so this call is what makes a null state throw
        // NullPointerException.
        enableNotificationsState.getClass();
        return new EnableNotificationsState(isLoading, isNavigatedToSettings, isEnabledInSystem, isPermissionRequired);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnableNotificationsState)) {
            return false;
        }
        EnableNotificationsState enableNotificationsState = (EnableNotificationsState) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.isLoading != enableNotificationsState.isLoading) {
            return false;
        }
        if (this.isNavigatedToSettings != enableNotificationsState.isNavigatedToSettings) {
            return false;
        }
        if (this.isEnabledInSystem != enableNotificationsState.isEnabledInSystem) {
            return false;
        }
        return this.isPermissionRequired == enableNotificationsState.isPermissionRequired;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over all four flags, so states that are equal under equals get
        // equal hashes; Boolean.hashCode gives 1231 for true and 1237 for false.
        int hash = ((Boolean.hashCode(this.isLoading) * 31 + Boolean.hashCode(this.isNavigatedToSettings)) * 31 + Boolean.hashCode(this.isEnabledInSystem)) * 31;
        return Boolean.hashCode(this.isPermissionRequired) + hash;
    }

    @Override
    public final String toString() {
        // The text is printed under the name State, not the class name.
        return "State(isLoading=" + this.isLoading + ", isNavigatedToSettings=" + this.isNavigatedToSettings + ", isEnabledInSystem=" + this.isEnabledInSystem + ", isPermissionRequired=" + this.isPermissionRequired + ")";
    }
}
