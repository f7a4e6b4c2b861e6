// Stand-in for the Tapjoy SDK's connect callbacks (com.tapjoy.TJConnectListener).
package com.tapjoy

abstract class TJConnectListener {
    open fun onConnectSuccess() {}
    open fun onConnectWarning(code: Int, message: String?) {}
    open fun onConnectFailure(code: Int, message: String?) {}
}
