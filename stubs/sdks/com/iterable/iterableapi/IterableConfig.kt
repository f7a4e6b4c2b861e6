// Stand-in for the Iterable SDK configuration (com.iterable.iterableapi.IterableConfig).
package com.iterable.iterableapi

class IterableConfig private constructor(
    val autoPushRegistration: Boolean,
    val checkForDeferredDeeplink: Boolean,
    val inAppHandler: IterableInAppHandler?,
) {
    class Builder {
        private var autoPushRegistration = true
        private var checkForDeferredDeeplink = false
        private var inAppHandler: IterableInAppHandler? = null

        fun setAutoPushRegistration(enabled: Boolean): Builder = apply { autoPushRegistration = enabled }

        fun setCheckForDeferredDeeplink(enabled: Boolean): Builder = apply { checkForDeferredDeeplink = enabled }

        fun setInAppHandler(handler: IterableInAppHandler): Builder = apply { inAppHandler = handler }

        fun build(): IterableConfig = IterableConfig(autoPushRegistration, checkForDeferredDeeplink, inAppHandler)
    }
}
