// Stand-in for the AppsPrize SDK's offerwall configuration (called under the shrunk name r9.b_2).
package com.fentavio.appsprize

import com.fentavio.appsprize.config.AppsPrizeOfferwallType

class AppsPrizeOfferwallConfig(val type: AppsPrizeOfferwallType)
