/*
 * Handles a value change for a text field or a player: modes 0 and 1 run the same text-field
 * steps, and any other mode builds or clears an ExoPlayer through the function in primary.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.exoplayer.ExoPlayer
import com.galdavex.android.dto.offers.Offer

class FieldValueHandler(@JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val state: MutableState<*>, @JvmField val mode: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                val text = primary as String
                val onTextChange = secondary as (String) -> Unit
                val selected = receiver as TextFieldValue
                state as MutableState<TextFieldValue>
                // State is updated first; the callback gets the new text only when it differs from
                // primary, so typing ab to abc calls it with abc, while a selection change that
                // leaves ab calls nothing.
                state.value = selected
                if (text != selected.annotatedString.text) {
                    onTextChange.invoke(selected.annotatedString.text)
                }
            }
            1 -> {
                val text = primary as String
                val onTextChange = secondary as (String) -> Unit
                val selected = receiver as TextFieldValue
                state as MutableState<TextFieldValue>
                state.value = selected
                if (text != selected.annotatedString.text) {
                    onTextChange.invoke(selected.annotatedString.text)
                }
            }
            else -> {
                val source = primary as (Boolean, Any?) -> Any?
                val offer = secondary as Offer
                val shouldCreate = receiver as Boolean
                state as MutableState<ExoPlayer?>
                // The function gets the Boolean and offer.video; a null result is stored as is,
                // and any other non-ExoPlayer result throws ClassCastException.
                state.value = source.invoke(shouldCreate, offer.video) as ExoPlayer?
            }
        }
        return Unit
    }
}
