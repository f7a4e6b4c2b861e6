/*
 * Account snapshot; Gson reads trafficSold from traffic_sold and the rest by name.
 */
package com.galdavex.android.api.model

import com.google.gson.annotations.SerializedName

data class User(
    val username: String,
    val email: String,
    val balance: Double,
    @SerializedName("traffic_sold")
    val trafficSold: Double,
)
