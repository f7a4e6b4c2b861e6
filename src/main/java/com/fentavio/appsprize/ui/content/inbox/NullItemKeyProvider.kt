package com.fentavio.appsprize.ui.content.inbox

// Gives no content type for any list item.
internal object NullItemKeyProvider : (Int) -> Any? {
    /**
     * Ignores the index, so the result never varies with list position.
     */
    override fun invoke(it: Int): Any? = null
}
