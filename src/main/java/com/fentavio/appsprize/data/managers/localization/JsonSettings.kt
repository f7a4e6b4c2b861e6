/*
 * Json builder configuration that lets decoding skip keys the target class does not declare.
 */
package com.fentavio.appsprize.data.managers.localization

import kotlinx.serialization.json.JsonBuilder

internal object JsonSettings : (JsonBuilder) -> Unit
{
    override fun invoke(builder: JsonBuilder)
    {
        builder.ignoreUnknownKeys = true
    }
}
