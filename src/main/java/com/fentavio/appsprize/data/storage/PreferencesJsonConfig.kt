/*
 * Lambda that switches on the c flag of a passed g_2.
 */
package com.fentavio.appsprize.data.storage

import app.json.g_2

object PreferencesJsonConfig : (g_2) -> Unit {
    override fun invoke(jsonImporter: g_2) {
        jsonImporter.c = true
    }
}
