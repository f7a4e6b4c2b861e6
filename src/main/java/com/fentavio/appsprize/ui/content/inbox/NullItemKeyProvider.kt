package com.fentavio.appsprize.ui.content.inbox

// Gives no content type for any list item.
internal object NullItemKeyProvider : (Any?) -> Any? {
    /**
     * Ignores the item, so the result never varies with list position.
     */
    override fun invoke(it: Any?): Any? = null
}
