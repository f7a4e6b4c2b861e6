/*
 * Declares the backend REST calls as Retrofit suspend functions, implemented by
 * RetrofitBuilder.endpoints. Authenticated calls pass the raw token string in an Access-Token
 * header, while login, IP listing and update lookup send none. Request bodies are untyped maps
 * that Gson serialises to JSON.
 */
package com.galdavex.android.api

import com.galdavex.android.api.model.Ip
import com.galdavex.android.api.model.Peer
import com.galdavex.android.api.model.ReverseProxyConfig
import com.galdavex.android.api.model.Token
import com.galdavex.android.api.model.Update
import com.galdavex.android.api.model.User
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.HashMap

interface Endpoints {

  @POST("users/login")
  suspend fun login(@Body body: HashMap<String, String>): Token

  /**
   * Returns the User directly, not wrapped in ApiResponse as getIps is.
   */
  @GET("users/me")
  suspend fun getUser(@Header("Access-Token") token: String): User

  @GET("ips")
  suspend fun getIps(): ApiResponse<List<Ip>>

  /**
   * The caller chooses the keys and value types, and the default Gson drops null values.
   */
  @POST("peers")
  suspend fun cretePeer(@Header("Access-Token") token: String, @Body body: HashMap<String, Any?>): Peer

  /**
   * The peer hash is substituted into the URL path.
   */
  @DELETE("peers/{hash}")
  suspend fun deletePeer(@Header("Access-Token") token: String, @Path("hash") hash: String)

  @POST("peers/{hash}/mark-alive")
  suspend fun markPeerAsAlive(@Header("Access-Token") token: String, @Path("hash") hash: String)

  @GET("reverse-proxies/latest")
  suspend fun getReverseProxyConfig(@Header("Access-Token") token: String): ReverseProxyConfig

  @GET("updates/latest")
  suspend fun getUpdate(): Update
}
