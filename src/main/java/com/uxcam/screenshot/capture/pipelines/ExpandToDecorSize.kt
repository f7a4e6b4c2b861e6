package com.uxcam.screenshot.capture.pipelines

import kotlin.jvm.internal.Ref

internal fun expandToDecorSize(
    request: CaptureRequest,
    width: Ref.IntRef,
    height: Ref.IntRef,
) {
    val window = request.activity.window
    // peekDecorView avoids creating a decor view; decorView is read only when none exists yet.
    val decorView = window.peekDecorView() ?: window.decorView
    // Only a laid-out decor view can enlarge the composite size.
    if (decorView.width > 0 && decorView.height > 0) {
        // Each dimension grows independently, so the result covers both the requested area and the
        // decor.
        width.element = maxOf(width.element, decorView.width)
        height.element = maxOf(height.element, decorView.height)
    }
}
