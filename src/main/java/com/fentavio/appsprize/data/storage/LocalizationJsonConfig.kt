/*
 * Lambda that switches on the c flag of a passed g_2.
 */
package com.fentavio.appsprize.data.storage

import app.json.g_2

object LocalizationJsonConfig : (g_2) -> Unit {
    override fun invoke(builder: g_2) {
        builder.c = true
    }
}
