/*
 * Target screen class to pop back to, and whether that entry is popped too.
 */
package com.galdavex.android.navigator

import kotlin.reflect.KClass

data class PopOptions(
    val screen: KClass<*>,
    val inclusive: Boolean,
)
