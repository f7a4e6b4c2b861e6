/*
 * Builds the single Retrofit client used for every API call, created when the object is first
 * accessed. An OkHttp interceptor stamps each request with JSON content headers plus the app's OS,
 * CPU architecture and version. Gson reads and writes dates in the yyyy-MM-dd HH:mm:ss form.
 */
package com.galdavex.android.api

import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {

  /**
   * Read from the JVM's os.arch system property when the object is initialised.
   */
  private val appArch = System.getProperty("os.arch")
  private const val appOs = "android"
  private const val appVersion = "0.0.25"

  /**
   * Declared var, so it can be reassigned after initialisation.
   */
  var endpoints: Endpoints = getRetrofit().create(Endpoints::class.java)

  private fun getRetrofit(): Retrofit {
    val gson = GsonBuilder()
      .setDateFormat("yyyy-MM-dd HH:mm:ss")
      .create()

    val httpClient = OkHttpClient().newBuilder()
    httpClient.addInterceptor(object : Interceptor {
      override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain
          .request()
          .newBuilder()
          .addHeader("Accept", "application/json")
          .addHeader("Content-Type", "application/json")
          .addHeader("X-App-Os", appOs)
          .addHeader("X-App-Arch", appArch)
          .addHeader("X-App-Version", appVersion)
        // Customize the request
        val request: Request = requestBuilder.build()
        // Sends the rebuilt request so that the added headers reach the server.
        return chain.proceed(request)
      }
    })

    // Relative endpoint paths resolve against this base URL, which must end with a slash.
    return Retrofit.Builder()
      .baseUrl("https://api.vendor.example/v1/")
      .client(httpClient.build())
      .addConverterFactory(
        GsonConverterFactory.create(
          gson
        )
      )
      .build()
  }
}
