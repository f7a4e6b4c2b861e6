/*
 * Models the states of a peer service as a sealed hierarchy that kotlinx.serialization can encode
 * polymorphically. The suspended variants each carry an SdkErrorType reason.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PeerServiceState {

    // Nested here only for naming; its members extend PeerServiceState directly.
    @Serializable
    sealed class Connected : PeerServiceState() {

        @Serializable
        data object Running : PeerServiceState()

        /**
         * Each subclass passes its own reason to this constructor and overrides the property,
         * giving it the serial name reason in place of suspend_reason.
         */
        @Serializable
        sealed class Suspended(
            @SerialName("suspend_reason") open val reason: SdkErrorType
        ) : PeerServiceState() {

            @Serializable
            data class Error(
                @SerialName("reason") override val reason: SdkErrorType
            ) : Suspended(reason)

            @Serializable
            data class LowBattery(
                @SerialName("reason") override val reason: SdkErrorType
            ) : Suspended(reason)

            @Serializable
            data class WaitingWifi(
                @SerialName("reason") override val reason: SdkErrorType
            ) : Suspended(reason)
        }
    }

    /**
     * Connecting and Stopping are data objects, so they hold no fields and compare equal by
     * identity.
     */
    @Serializable
    data object Connecting : PeerServiceState()

    @Serializable
    data object Stopping : PeerServiceState()
}
