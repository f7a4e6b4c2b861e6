package com.galdavex.android.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * Names the element for accessibility services with the given label.
 */
fun Modifier.semanticLabel(label: String): Modifier = semantics { contentDescription = label }
