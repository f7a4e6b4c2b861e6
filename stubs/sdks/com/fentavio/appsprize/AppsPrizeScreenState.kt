// Stand-in for the AppsPrize SDK's flag that its offerwall screen is showing (called under the shrunk name q9.d_2).
package com.fentavio.appsprize

import kotlinx.coroutines.flow.MutableStateFlow

object AppsPrizeScreenState {
    val a = MutableStateFlow(false)
}
