// Stand-in for the Iterable SDK's push handling (com.iterable.iterableapi.IterableFirebaseMessagingService),
// which no registry serves. The stand-in has no Iterable messages and no Firebase token of its own.
package com.iterable.iterableapi

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class IterableFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        /** No message is Iterable's here, so every message is left to the app. */
        @JvmStatic
        fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean = false

        @JvmStatic
        fun getFirebaseToken(): String? = null
    }
}
