/*
 * Wraps a no-argument action so that invoking this object just runs it.
 */
package com.fentavio.appsprize.ui.content.inbox

internal class InboxCallbackInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
