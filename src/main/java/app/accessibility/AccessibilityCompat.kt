/*
 * Gives single-call access to AccessibilityNodeInfo and BackEvent properties through a singleton;
 * each method reads or writes one platform property or constant, and no state is kept between
 * calls.
 */
package app.accessibility

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction
import android.window.BackEvent

/**
 * Thin wrappers around AccessibilityNodeInfo and BackEvent platform methods.
 */
object AccessibilityCompat {
    fun getContainerTitle(nodeInfo: AccessibilityNodeInfo): CharSequence? {
        return nodeInfo.containerTitle
    }

    fun setAccessibilityDataSensitive(nodeInfo: AccessibilityNodeInfo, sensitive: Boolean) {
        // Writes the flag straight onto the passed node, so the change shows on that same
        // instance.
        nodeInfo.isAccessibilityDataSensitive = sensitive
    }

    fun isAccessibilityDataSensitive(nodeInfo: AccessibilityNodeInfo): Boolean {
        return nodeInfo.isAccessibilityDataSensitive
    }

    fun getScrollInDirectionAction(): AccessibilityAction {
        // Returns the platform's shared constant action instead of building a new one.
        return AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
    }

    fun getSwipeEdge(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }

    fun getTouchX(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    fun getTouchY(backEvent: BackEvent): Float {
        return backEvent.touchY
    }

    fun getProgress(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    fun getBoundsInWindow(nodeInfo: AccessibilityNodeInfo, outBounds: Rect) {
        // Fills the caller's Rect in place rather than returning one, so the caller owns and may
        // reuse that Rect.
        nodeInfo.getBoundsInWindow(outBounds)
    }
}
