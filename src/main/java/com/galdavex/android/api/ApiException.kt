/*
 * Wraps a Retrofit HTTP failure and parses its JSON error body into an ApiError.
 */
package com.galdavex.android.api

import com.google.gson.GsonBuilder
import retrofit2.HttpException

class ApiException(cause: HttpException) : Exception(cause.message()) {
  /**
   * The body can be read only once here. A missing or malformed body, or one without an error
   * field, gives Unknown/Unknown.
   */
  val error: ApiError = try {
    val errorJson = cause.response()?.errorBody()?.string()
    val responseError =
      GsonBuilder().serializeNulls().create().fromJson(errorJson, ResponseError::class.java)
    responseError.error ?: ApiError("Unknown", "Unknown")
  } catch (e: Exception) {
    e.printStackTrace()
    ApiError("Unknown", "Unknown")
  }
}
