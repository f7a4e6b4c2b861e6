package com.galdavex.android.dto.grid;

/**
 * Coarse and fine permissions each have a missing and a rejected state, listed in pairs.
 */
public enum GridUnavailableLocationReason {

    /**
     * Location is disabled
     */
    LOCATION_DISABLED,

    /**
     * Missing coarse permission
     */
    MISSING_PERMISSION_COARSE,

    /**
     * Coarse permission was rejected
     */
    REJECTED_PERMISSION_COARSE,

    /**
     * Missing fine permission
     */
    MISSING_PERMISSION_FINE,

    /**
     * Fine permission was rejected
     */
    REJECTED_PERMISSION_FINE,

    /**
     * Requested location was unavailable
     */
    LOCATION_FAILED
}
