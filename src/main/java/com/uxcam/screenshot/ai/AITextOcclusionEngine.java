package com.uxcam.screenshot.ai;

import android.content.Context;
import android.graphics.Bitmap;

import com.uxcam.screenshot.model.MLKitLanguage;

import kotlin.jvm.functions.Function1;

/**
 * Implementations report results only through the callbacks; the fallback engine calls onSuccess
 * synchronously with an empty list, so callers must handle an immediate callback.
 */
@SuppressWarnings({"Unused", "UnusedReturnValue"})
public interface AITextOcclusionEngine {
    /**
     * Prepare the AITextOcclusionEngine for detectTextBoundingBoxes
     */
    void initialize(Context context);

    /**
     * Detect text bounding boxes inside the provided bitmap
     *
     * @param bitmap    the bitmap of the current viewport
     * @param language  the language to use
     * @param onSuccess callback with the bounding boxes of detected text
     * @param onError   callback with exception
     */
    void detectTextBoundingBoxes(
            Bitmap bitmap,
            MLKitLanguage language,
            Function1 onSuccess,
            Function1 onError
    );
}
