/*
 * Holds formatted text together with two lists named for each mapping direction.
 */
package com.galdavex.android.utils

data class Transformation(
    val formatted: String?,
    val originalToTransformed: ArrayList<*>,
    val transformedToOriginal: ArrayList<*>
)
