/*
 * Asked for occlusion rects, which it returns through the given OcclusionReadyCallback.
 */
package com.uxcam.screenshot.screenshotTaker;

public interface OcclusionRectRequestListener {
    void requestOcclusionRects(OcclusionReadyCallback listener);
}
