/*
 * Four SDK setup states plus a check for which of them call for setup.
 */
package com.galdavex.android.dto.offerwalls;

import kotlin.collections.CollectionsKt;

public enum SdkIntegrationStatus {
    NOT_INITIALIZED,
    INITIALIZING,
    ERROR,
    INITIALIZED;

    /**
     * True only for NOT_INITIALIZED and ERROR; INITIALIZING and INITIALIZED give false.
     */
    public final boolean needsInitialization() {
        return CollectionsKt.listOf(new SdkIntegrationStatus[]{NOT_INITIALIZED, ERROR}).contains(this);
    }
}
