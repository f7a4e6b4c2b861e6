// Stand-in for the AppsPrize SDK's event reporter (AppsPrize.l): records nothing and sends nothing.
package com.fentavio.appsprize

class AppsPrizeEvents {
    fun d(event: AppsPrizeEvent, first: Any?, second: Any?) {}
}
