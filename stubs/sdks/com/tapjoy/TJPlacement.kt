// Stand-in for a Tapjoy SDK placement (com.tapjoy.TJPlacement). It never has content: a request
// reports a failure to its listener.
package com.tapjoy

class TJPlacement(val name: String, private val listener: TJPlacementListener?) {
    fun isContentReady(): Boolean = false

    fun requestContent() {
        listener?.onRequestFailure(this, TJError(0, "Tapjoy is not available in this build"))
    }

    fun showContent() {
    }
}
