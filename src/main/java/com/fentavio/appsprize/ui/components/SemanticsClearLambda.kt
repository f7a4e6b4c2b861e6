/*
 * Stateless semantics block that calls y_2.g with the receiver and 0, and nothing else.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.ui.semantics.b0_2
import androidx.compose.ui.semantics.y_2

internal object SemanticsClearLambda : Function1<b0_2, Unit> {
    override fun invoke(receiver: b0_2) {
        y_2.g(receiver, 0)
    }
}
