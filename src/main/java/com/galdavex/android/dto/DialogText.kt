package com.galdavex.android.dto

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.parcelize.Parcelize

/**
 * A text shown in a dialog or button: a string resource (with format args), a literal text, or
 * nothing.
 */
sealed class DialogText : Parcelable {

    @Parcelize
    data class Resource(val id: Int, val args: List<String>? = null) : DialogText()

    @Parcelize
    data class Text(val text: String?) : DialogText()

    @Parcelize
    data object None : DialogText()

    /** The text to show; None gives an empty string. */
    @Composable
    fun asString(): String = when (this) {
        is Resource -> if (args.isNullOrEmpty()) stringResource(id) else stringResource(id, *args.toTypedArray())
        is Text -> text.orEmpty()
        None -> ""
    }
}
