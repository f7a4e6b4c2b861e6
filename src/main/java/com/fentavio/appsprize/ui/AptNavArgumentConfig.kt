/*
 * Shared argument builder block that sets a navigation argument's type to the integer type.
 */
package com.fentavio.appsprize.ui

import navigation.AptNavArgumentBuilder
import navigation.AptNavTypes

internal object AptNavArgumentConfig {
    val instance: AptNavArgumentBuilder.() -> Unit = {
        this.argument.type = AptNavTypes.intType
    }
}
