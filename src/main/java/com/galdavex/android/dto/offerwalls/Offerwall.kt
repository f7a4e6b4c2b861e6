/*
 * Models one offerwall entry that can be serialized and parcelled, and derives support, timing,
 * visibility and readiness flags from its fields. Those flags are computed once at construction,
 * so SDK state changes go through resolve, which copies the entry and recomputes them.
 */
package com.galdavex.android.dto.offerwalls

import android.os.Parcelable

import app.navigation.BooleanPairResolver

import com.galdavex.android.dto.ApiImage

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Offerwall(
    val provider: String,
    val providerName: String? = null,
    val providerImage: ApiImage,
    val name: String,
    val url: String? = null,
    val useSdk: Boolean = false,
    val rating: Int,
    val topNote: String? = null,
    val isSpecialBorder: Boolean = false,
    val bottomNote: OfferwallBottomNote? = null,
    val supportedFilters: List<String> = emptyList(),
    val isSdkInitialized: Boolean = false,
    val isSdkLoading: Boolean = useSdk,
) : Parcelable, BooleanPairResolver {

    override fun resolve(isSdkInitialized: Boolean, isSdkLoading: Boolean): Offerwall {
        return copy(
            isSdkInitialized = isSdkInitialized,
            isSdkLoading = isSdkLoading
        )
    }

    val isPrivonor: Boolean
        get() = provider == "privonor"

    val isAppsPrize: Boolean
        get() = provider == "apps_prize"

    val isTapjoy: Boolean
        get() = provider == "tapjoy"

    val isDigitalTurbine: Boolean
        get() = provider == "digital_turbine"

    val isMyChips: Boolean
        get() = provider == "my_chips"

    /**
     * Walls without an SDK always count as supported; SDK walls count only for the five providers
     * checked above.
     */
    @IgnoredOnParcel
    val isSupported =
        !useSdk || isPrivonor || isAppsPrize || isTapjoy || isDigitalTurbine || isMyChips

    /**
     * A null bottomNote gives false; otherwise it needs no text, no time replacement and a
     * non-null timeLeft.
     */
    @IgnoredOnParcel
    val isTimed =
        bottomNote?.text == null &&
                bottomNote?.time?.replacement == null &&
                bottomNote?.time?.timeLeft != null

    /**
     * For example, useSdk false with url " " is hidden; useSdk true shows while loading or once
     * initialized.
     */
    @IgnoredOnParcel
    val isVisible = (!useSdk && url.isNullOrBlank().not()) || (useSdk && (isSdkInitialized || isSdkLoading))

    /**
     * A loading SDK wall is visible but not ready.
     */
    @IgnoredOnParcel
    val isReady = isVisible && isSdkLoading.not()
}
