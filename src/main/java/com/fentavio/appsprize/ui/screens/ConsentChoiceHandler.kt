/*
 * Turns a Boolean result into a call to onAccept or onDecline.
 */
package com.fentavio.appsprize.ui.screens

fun consentChoiceHandler(
    onDecline: () -> Unit,
    onAccept: () -> Unit
): (Boolean) -> Unit = { accepted ->
    if (!accepted) onDecline() else onAccept()
}
