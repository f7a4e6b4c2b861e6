/*
 * Each call passes LocalizationJsonConfig to b_2.c and returns the result.
 */
package com.fentavio.appsprize.data.storage

import bg.b_2

object LocalizationJsonProvider : () -> Any {
    override fun invoke(): Any = b_2.c(LocalizationJsonConfig)
}
