/*
 * Pairs each wheel kind with a lowercase string held in its type property.
 */
package com.galdavex.android.dto

enum class SpinTheWheelType(val type: String) {
    DAILY("daily"),
    INTERNET("internet")
}
