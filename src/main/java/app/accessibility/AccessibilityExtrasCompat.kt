/*
 * Adds more single-call accessors in a singleton: a BackEvent timestamp, four
 * AccessibilityNodeInfo states and two Notification calls, each forwarding to one platform member.
 */
package app.accessibility

import android.app.Notification
import android.view.accessibility.AccessibilityNodeInfo
import android.window.BackEvent

/**
 * Thin wrappers around further AccessibilityNodeInfo, BackEvent and
 * Notification platform methods.
 */
object AccessibilityExtrasCompat {
    fun getFrameTimeMillis(backEvent: BackEvent): Long {
        return backEvent.frameTimeMillis
    }


    fun getChecked(nodeInfo: AccessibilityNodeInfo): Int {
        // Returns the platform's integer checked state as is, without mapping it to a Boolean.
        return nodeInfo.checked
    }

    fun getExpandedState(nodeInfo: AccessibilityNodeInfo): Int {
        return nodeInfo.expandedState
    }


    fun getSupplementalDescription(nodeInfo: AccessibilityNodeInfo): CharSequence? {
        return nodeInfo.supplementalDescription
    }

    fun isFieldRequired(nodeInfo: AccessibilityNodeInfo): Boolean {
        return nodeInfo.isFieldRequired
    }


    fun hasPromotableCharacteristics(notification: Notification): Boolean {
        return notification.hasPromotableCharacteristics()
    }

    fun setShortCriticalText(builder: Notification.Builder) {
        // Always passes null as the short critical text; the builder is changed in place and
        // nothing is returned.
        builder.setShortCriticalText(null)
    }

}
