/*
 * Creates a new Json instance, configured by JsonConfigBlock, on every call.
 */
package com.fentavio.appsprize.ui.components

import kotlinx.serialization.json.Json

internal object JsonSerializerProvider : () -> Json {

    override fun invoke(): Json {
        return Json(builderAction = JsonConfigBlock)
    }
}
