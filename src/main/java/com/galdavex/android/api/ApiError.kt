/*
 * Message and code from an API error body; either may be null.
 */
package com.galdavex.android.api

data class ApiError(val message: String?, val code: String?)
