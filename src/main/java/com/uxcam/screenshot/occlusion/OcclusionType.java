package com.uxcam.screenshot.occlusion;

/**
 * Selects how a region is hidden in a captured screenshot.
 */
public enum OcclusionType {
    /**
     * Occludes with an overlay
     */
    OVERLAY,

    /**
     * Occludes with a blur
     */
    BLUR,

    /**
     * Occludes all text fields
     */
    OCCLUDE_ALL_TEXT_FIELDS,

    /**
     * Occludes text found by AI text detection
     */
    AI_TEXT
}
