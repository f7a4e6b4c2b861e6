/*
 * Stands in for the AI text occlusion engine when its implementation is absent. Initializing it
 * only logs a warning that the dependency is missing, and detection reports success with an empty
 * list at once, so callers carry on as if no text were found.
 */
package com.uxcam.screenshot.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.Keep;

import com.uxcam.screenshot.model.MLKitLanguage;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * No-op AI Text Occlusion provider for Screenshot module used when its dependency (uxcam-ai-text-occlusion)
 * is missing; it reports no text bounding boxes.
 */
@Keep
public class ScreenshotFallbackAITextOcclusionEngine implements AITextOcclusionEngine {

    @Override
    public void initialize(Context context) {
        Log.w(
                "UXCam: Occlusion",
                "AI Text Occlusion is enabled but 'uxcam-ai-text-occlusion' dependency is missing.\n" +
                        "Add this dependency to your build.gradle file:\n" +
                        "implementation \"com.uxcam:uxcam-ai-text-occlusion-debug:3.9.0\" "
        );
    }

    @Override
    public void detectTextBoundingBoxes(
            Bitmap bitmap,
            MLKitLanguage language,
            Function1 onSuccess,
            Function1 onError
    ) {
        // onSuccess runs synchronously on the calling thread and onError is never called, while
        // the bitmap and language go unread.
        onSuccess.invoke(EmptyList.INSTANCE);
    }
}
