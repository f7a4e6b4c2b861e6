package com.uxcam.screenshot.occlusion;

/**
 * Records where a screenshot occlusion rule came from.
 */
public enum Source {
    /**
     * Added through the public API
     */
    API,

    /**
     * Added manually
     */
    MANUAL,

    /**
     * Added from configuration
     */
    CONFIG
}
