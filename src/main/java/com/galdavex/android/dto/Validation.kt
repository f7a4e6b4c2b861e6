/*
 * Models a result as Default, Valid or Invalid, where Invalid may carry an error string resource
 * id.
 */
package com.galdavex.android.dto

import androidx.annotation.StringRes

sealed class Validation {
    data object Default : Validation()
    data object Valid : Validation()
    data class Invalid(@StringRes val errorResource: Int? = null) : Validation()
}
