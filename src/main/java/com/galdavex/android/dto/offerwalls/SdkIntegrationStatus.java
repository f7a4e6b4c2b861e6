package com.galdavex.android.dto.offerwalls;

import ch.StringResources;

public enum SdkIntegrationStatus {
    NOT_INITIALIZED,
    INITIALIZING,
    ERROR,
    INITIALIZED;

    /**
     * True only for NOT_INITIALIZED and ERROR; INITIALIZING and INITIALIZED return false.
     */
    public final boolean needsInitialization() {
        return StringResources.listOf(new SdkIntegrationStatus[]{NOT_INITIALIZED, ERROR}).contains(this);
    }
}
