/*
 * Wraps onResult into a no-argument action that always reports true.
 */
package com.fentavio.appsprize.ui.screens

fun consentAcceptAction(onResult: (Boolean) -> Unit): () -> Unit = {
    onResult(true)
}
