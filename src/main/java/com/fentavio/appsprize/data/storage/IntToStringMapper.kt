/*
 * Converts an Int to its decimal string through toString.
 */
package com.fentavio.appsprize.data.storage

object IntToStringMapper : (Int) -> String {
    override fun invoke(value: Int): String = value.toString()
}
