/*
 * Identity mapping for keys: returns the given string unchanged.
 */
package com.fentavio.appsprize.data.storage

object KeyIdentity : (String) -> String {
    override fun invoke(key: String): String = key
}
