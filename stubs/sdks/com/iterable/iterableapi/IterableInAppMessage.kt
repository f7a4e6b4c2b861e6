// Stand-in for the Iterable SDK in-app message (com.iterable.iterableapi.IterableInAppMessage).
package com.iterable.iterableapi

class IterableInAppMessage(val messageId: String)
