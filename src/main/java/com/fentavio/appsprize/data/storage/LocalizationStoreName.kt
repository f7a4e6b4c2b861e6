/*
 * Supplies one fixed store name, the same string on every call.
 */
package com.fentavio.appsprize.data.storage

object LocalizationStoreName : ()-> String {
    override fun invoke(): String = "apt-localization"
}
