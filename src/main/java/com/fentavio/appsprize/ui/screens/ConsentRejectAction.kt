/*
 * Wraps onResult into a no-argument action that always reports false.
 */
package com.fentavio.appsprize.ui.screens

fun consentRejectAction(onResult: (Boolean) -> Unit): () -> Unit = {
    onResult(false)
}
