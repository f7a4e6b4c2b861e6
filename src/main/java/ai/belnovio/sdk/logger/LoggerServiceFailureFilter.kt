/*
 * Predicate reporting whether a WebSocketConnection exists and is open; a null connection yields
 * false.
 */
package ai.belnovio.sdk.logger

import unnamed.WebSocketConnection

internal object LoggerServiceFailureFilter : (WebSocketConnection?) -> Boolean {
    override fun invoke(webSocket: WebSocketConnection?): Boolean {
        if (webSocket == null) {
            return false
        }
        return webSocket.isOpen()
    }
}
