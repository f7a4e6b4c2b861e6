/*
 * Flips a shared expanded flag and calls onExpand only when the flag becomes true, so collapsing
 * an item reports nothing.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState
import faq.FaqItem

class ToggleExpandAction(
    val expanded: MutableState<Boolean>,
    val onExpand: Function1<FaqItem, Unit>,
    val faqItem: FaqItem
) : Function0<Unit> {
    override fun invoke() {
        this.expanded.value = !this.expanded.value
        if (this.expanded.value) {
            this.onExpand.invoke(this.faqItem)
        }
    }
}
