// Stand-in for the UXCam SDK (com.uxcam.UXCam), which no registry serves. Records nothing.
package com.uxcam

object UXCam {
    @JvmStatic
    fun setUserIdentity(userId: String) {
    }

    @JvmStatic
    fun logEvent(eventName: String) {
    }

    @JvmStatic
    fun tagScreenName(screenName: String) {
    }
}
