/*
 * Builder action that sets the JsonBuilder's c property to true.
 */
package com.fentavio.appsprize.ui.components

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigBlock : (JsonBuilder) -> Unit {

    override fun invoke(p1: JsonBuilder) {
        p1.apply {
            c = true
        }
    }
}
