/*
 * Sets up the third-party SDK for one offerwall, driven by that SDK manager's status flow. The
 * branch is picked by the first true flag, in the order Privonor, AppsPrize, Tapjoy, Digital
 * Turbine, MyChips, and an offerwall with none of them does nothing. Every branch except AppsPrize
 * runs only when its status allows it. It needs a non-blank appHash and emits ERROR without one.
 * Privonor and Tapjoy emit INITIALIZING and pass the manager to a listener for the rest, while
 * Digital Turbine and MyChips emit INITIALIZED themselves.
 */
package com.galdavex.android.ui.main.offers

import com.fyber.fairbid.ads.OfferWall
import com.galdavex.android.R
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.dto.user.Gender
import com.galdavex.android.dto.user.User
import com.galdavex.android.manager.PlaytimeInitialisationListenerImpl
import com.galdavex.android.manager.TapjoyConnectListener
import com.tapjoy.Tapjoy
import config.SdkConfig
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeGender
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeUserProfile
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Hashtable
import storage.PreferenceStorage
import timber.log.Timber

internal suspend fun OffersViewModel.initOfferwallSdk(
    offerwall: Offerwall,
    user: User?,
    adId: String,
    countryCode: String?
) {
    when {
        offerwall.isPrivonor -> {
            val manager = privonorManager
            val status = manager.status
            // A null status counts as never initialized, so the same path runs as when
            // needsInitialization() is true.
            val current = status.value.value as SdkIntegrationStatus?
            if (current == null || current.needsInitialization()) {
                // The SDKs take the user's string id, the app hash (User.id is the backend's number).
                val userId = user?.appHash
                if (!userId.isNullOrBlank()) {
                    // INITIALIZING is emitted before Playtime.init is called. The listener is
                    // built with the manager, so it can move the status on from there.
                    status.emit(SdkIntegrationStatus.INITIALIZING)
                    val context = manager.context
                    val demographics = user?.demographics
                    // Attach the user profile when demographics are known, otherwise only the user id
                    val options = demographics?.let {
                        val userOptions = PlaytimeOptions().setUserId(userId)
                        // Any gender other than MALE or FEMALE is sent as null.
                        val gender = when (it.gender) {
                            Gender.MALE -> PlaytimeGender.MALE
                            Gender.FEMALE -> PlaytimeGender.FEMALE
                            else -> null
                        }
                        // The date is read as ISO yyyy-MM-dd at UTC midnight, so "1990-05-17"
                        // becomes 1990-05-17T00:00Z. Any value that fails to parse leaves the
                        // birthday null but still sends the profile.
                        val birthday = try {
                            Date.from(
                                LocalDate.parse(it.birthDate, DateTimeFormatter.ISO_LOCAL_DATE)
                                    .atStartOfDay()
                                    .toInstant(ZoneOffset.UTC)
                            )
                        } catch (e: Exception) {
                            null
                        }
                        userOptions.setUserProfile(PlaytimeUserProfile(gender, birthday))
                    } ?: PlaytimeOptions().setUserId(userId)
                    Playtime.init(
                        context,
                        "YOUR_PLAYTIME_SDK_HASH",
                        options,
                        PlaytimeInitialisationListenerImpl(manager)
                    )
                } else {
                    status.emit(SdkIntegrationStatus.ERROR)
                }
            }
        }

        offerwall.isAppsPrize -> {
            // This branch does no status check here, so initialize is called on every load that
            // includes an AppsPrize offerwall.
            appsPrizeManager.initialize(
                user = user,
                adId = adId,
                countryCode = countryCode
            )
        }

        offerwall.isTapjoy -> {
            val manager = tapjoyManager
            val status = manager.status
            // Unlike the other branches, Tapjoy starts only from exactly NOT_INITIALIZED. A null
            // or ERROR status does not retry here.
            if (status.value.value == SdkIntegrationStatus.NOT_INITIALIZED) {
                val userId = user?.appHash
                if (!userId.isNullOrBlank()) {
                    status.emit(SdkIntegrationStatus.INITIALIZING)
                    // The connect options are plain string keys: logging is off and the user id is
                    // set.
                    val connectFlags = Hashtable<String, Any>()
                    connectFlags["TJC_OPTION_ENABLE_LOGGING"] = "false"
                    connectFlags["TJC_OPTION_USER_ID"] = userId
                    Timber.d("Tapjoy starting connection")
                    Tapjoy.connect(
                        manager.context,
                        "YOUR_TAPJOY_SDK_KEY",
                        connectFlags,
                        TapjoyConnectListener(manager)
                    )
                } else {
                    status.emit(SdkIntegrationStatus.ERROR)
                }
            }
        }

        offerwall.isDigitalTurbine -> {
            val status = digitalTurbineOfferwallManager.offerwallStatus
            val current = status.value.value
            if (current == null || current.needsInitialization()) {
                val userId = user?.appHash
                if (!userId.isNullOrBlank()) {
                    // Digital Turbine needs only the user id set on OfferWall, so the status goes
                    // straight to INITIALIZED.
                    OfferWall.userId = userId
                    status.emit(SdkIntegrationStatus.INITIALIZED)
                } else {
                    status.emit(SdkIntegrationStatus.ERROR)
                }
            }
        }

        offerwall.isMyChips -> {
            val manager = myChipsManager
            val context = manager.context
            val status = manager.status
            val current = status.value.value
            if (current == null || current.needsInitialization()) {
                val userId = user?.appHash
                if (!userId.isNullOrBlank()) {
                    // The MyChips storage is backed by the "mychips" shared preferences in mode 0,
                    // which is MODE_PRIVATE.
                    val preferenceStorage = PreferenceStorage()
                    preferenceStorage.preferences = context.getSharedPreferences("mychips", 0)
                    // The storage is set on SdkConfig before user_id is written, so the SDK reads
                    // the same preferences that hold the id.
                    SdkConfig.storage = preferenceStorage
                    val editor = preferenceStorage.preferences.edit()
                    editor.putString("user_id", userId)
                    // apply() writes to disk in the background, and INITIALIZED is emitted without
                    // waiting for it.
                    editor.apply()
                    SdkConfig.appName = context.getString(R.string.app_name)
                    status.emit(SdkIntegrationStatus.INITIALIZED)
                } else {
                    status.emit(SdkIntegrationStatus.ERROR)
                }
            }
        }
    }
}
