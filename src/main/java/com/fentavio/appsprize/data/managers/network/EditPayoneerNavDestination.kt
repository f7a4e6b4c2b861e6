/*
 * Json builder action that sets ignoreUnknownKeys, so extra fields in a response do not make
 * decoding fail.
 */
package com.fentavio.appsprize.data.managers.network

import kotlinx.serialization.json.JsonBuilder

internal object EditPayoneerNavDestination : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder)
    { builder.ignoreUnknownKeys = true }
}
