/*
 * A mapper that ignores its argument and always returns null.
 */
package com.fentavio.appsprize.ui.content.inbox

object NullItemFunction : (Any?) -> Any? {

    override fun invoke(
        item: Any?,
    ): Any? {
        return null
    }
}
