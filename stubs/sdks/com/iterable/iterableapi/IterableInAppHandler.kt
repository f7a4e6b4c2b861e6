// Stand-in for the Iterable SDK in-app message callback (com.iterable.iterableapi.IterableInAppHandler).
package com.iterable.iterableapi

fun interface IterableInAppHandler {
    fun onNewInApp(message: IterableInAppMessage?)
}
