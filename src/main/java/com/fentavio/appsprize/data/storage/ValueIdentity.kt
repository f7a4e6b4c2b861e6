/*
 * Identity mapping for values: returns the given string unchanged.
 */
package com.fentavio.appsprize.data.storage

object ValueIdentity : (String) -> String {
    override fun invoke(value: String): String = value
}
