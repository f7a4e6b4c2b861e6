/*
 * Returns a click handler that opens the item of any "terms" or "policy" annotation at the tapped
 * offset.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.ui.platform.UriHandler
import richtext.AnnotatedText

fun termsLinkHandler(
    text: AnnotatedText,
    uriHandler: UriHandler
): (Int) -> Unit = { offset ->
    text
        .getAnnotations(offset, offset, "terms")
        .firstOrNull()
        ?.let {
            uriHandler.openUri(it.item)
        }

    text
        .getAnnotations(offset, offset, "policy")
        .firstOrNull()
        ?.let {
            // This is checked independently of terms, so an offset tagged with both opens both
            // URIs.
            uriHandler.openUri(it.item)
        }
}
