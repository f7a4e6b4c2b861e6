/*
 * Identity mapping for names: returns the given string unchanged.
 */
package com.fentavio.appsprize.data.storage

object NameIdentity : (String) -> String {
    override fun invoke(name: String): String = name
}
