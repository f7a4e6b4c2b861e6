// Stand-in for the AppsPrize SDK's init configuration (called under the shrunk name r9.a_2).
package com.fentavio.appsprize

class AppsPrizeConfig(
    val advertisingId: String?,
    val userId: String?,
    val country: String?,
    val language: String?,
    val gender: String?,
    val age: Int?,
    val style: AppsPrizeStyle,
)
