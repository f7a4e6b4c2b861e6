/*
 * Creates a Json instance configured by EditPayoneerNavDestination, which ignores unknown keys.
 */
package com.fentavio.appsprize.data.managers.network

import kotlinx.serialization.json.Json

internal object DataManagerCallback : () -> Json {
    override fun invoke(): Json { return Json(builderAction = EditPayoneerNavDestination) }
}
