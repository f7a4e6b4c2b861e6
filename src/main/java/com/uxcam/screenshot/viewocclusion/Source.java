package com.uxcam.screenshot.viewocclusion;

/**
 * Tells whether a view occlusion was added manually or automatically.
 */
public enum Source {
    /**
     * Added manually
     */
    MANUAL,

    /**
     * Automatically added
     */
    AUTO
}
