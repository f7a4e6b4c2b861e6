// Stand-in for the AppsPrize SDK's offerwall state (AppsPrize.e()): the configuration the next offerwall screen opens with.
package com.fentavio.appsprize

import kotlinx.coroutines.flow.MutableStateFlow

class AppsPrizeOfferwall {
    val j = MutableStateFlow<AppsPrizeOfferwallConfig?>(null)
}
