// Stand-in for the AppsPrize SDK's event names (called under the shrunk name ...network.m); only the one the app reports.
package com.fentavio.appsprize

enum class AppsPrizeEvent {
    OpenClicked,
}
