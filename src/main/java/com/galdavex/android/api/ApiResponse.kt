/*
 * Generic wrapper for responses whose payload sits under a data field.
 */
package com.galdavex.android.api

data class ApiResponse<out T>(val data: T)
