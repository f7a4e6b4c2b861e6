/*
 * Holder through which an occlusion-rect request listener is registered and read back. It also
 * keeps public frame timestamps and a result bitmap that other code reads and writes directly.
 */
package com.uxcam.screenshot.screenshotTaker;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

import unnamed.ScreenshotReadyListener;
import unnamed.ScreenshotResultListener;

/**
 * Hook through which cross-platform plugins (e.g Flutter / React Native) provide occlusion rects
 * for screenshots.
 *
 * @hide
 */
@SuppressWarnings({"unused"})
public class CrossPlatformDelegate {

    ScreenshotResultListener resultListener;
    ScreenshotReadyListener readyListener;
    // Set by setListener and returned unchanged by getListener; it stays null until set, and
    // setting null clears it.
    OcclusionRectRequestListener listener;
    // Public fields with no accessors, so any code holding the delegate may read or overwrite them
    // at any time.
    public long startScreenshotFrameTime;
    public long stopScreenshotFrameTime;
    public Bitmap resultBitmap;

    public ScreenshotResultListener getResultListener() {
        return null;
    }

    public void setResultListener(ScreenshotResultListener resultListener) {
    }

    public void setReadyListener(ScreenshotReadyListener listener) {
    }

    public void setAppReadyForScreenshot() {
        throw null;
    }

    public OcclusionRectRequestListener getListener() {
        return listener;
    }

    public void setListener(OcclusionRectRequestListener listener) {
        this.listener = listener;
    }

    public void createScreenshotFromCollectedRects(ArrayList<Rect> rects) {
        throw null;
    }
}
