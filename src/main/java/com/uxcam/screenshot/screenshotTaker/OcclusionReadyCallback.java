/*
 * Callback that receives the list of rects to occlude once they are gathered.
 */
package com.uxcam.screenshot.screenshotTaker;

import android.graphics.Rect;

import java.util.List;

public interface OcclusionReadyCallback {
    void onRectsReady(List<Rect> occludeRects);
}
