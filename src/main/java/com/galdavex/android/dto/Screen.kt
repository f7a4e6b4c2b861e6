/*
 * Defines every navigation destination as a subclass of one sealed route type that is both
 * serializable, so Navigation can build a route from it, and Parcelable. A route's constructor
 * properties are its arguments. confluenceScreenKeys and anim sit among them with defaults, so
 * they travel with the route and a caller may override them for a single navigation. The
 * companion's json instance and JsonNavType turn complex arguments into JSON text and back.
 * Several subclasses re-expose the shared typeMap through a companion of their own.
 */
package com.galdavex.android.dto

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.grid.GridDialog
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.rewards.RewardsDialog
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyLinks
import com.galdavex.android.network.exceptions.DemographicDataErrorAdditionalInfo
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo
import com.galdavex.android.network.exceptions.VerifyEmailError
import com.galdavex.android.ui.authentication.AuthType
import com.galdavex.android.ui.stories.StoriesCollection
import com.galdavex.android.ui.stories.Story
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import java.time.Instant
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The app's navigation routes (type-safe Navigation Compose). Each route carries its analytics
 * screen key and, for most, the animation it is shown with. Route arguments that are not plain
 * values travel as JSON through [typeMap].
 */
@Serializable
sealed class Screen : Parcelable {

    /** The analytics key of this route, null for the graphs. */
    open val confluenceScreenKeys: ConfluenceScreenKeys?
        get() = null

    /**
     * Returns whatever the subclass holds in confluenceScreenKeys. Splash() gives ScreenSplash and
     * GraphRoot gives null; a route built with another key reports that key instead.
     */
    fun getAnalyticsKey(): ConfluenceScreenKeys? = confluenceScreenKeys

    /**
     * GraphRoot, GraphHome and DevConsole are argument-free objects that do not override the key,
     * so getAnalyticsKey returns null for all three, DevConsole included.
     */
    @Parcelize @Serializable
    data object GraphRoot : Screen()

    @Parcelize @Serializable
    data object GraphHome : Screen()

    @Parcelize @Serializable
    data object DevConsole : Screen()

    /**
     * Key and anim are data-class properties, so Splash() equals another Splash() but not
     * Splash(anim = ScreenAnim.UP).
     */
    @Parcelize @Serializable
    data class Splash(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenSplash,
        val anim: ScreenAnim = ScreenAnim.FADE
    ) : Screen()

    @Parcelize @Serializable
    data class Welcome(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenWelcome,
        val anim: ScreenAnim = ScreenAnim.FADE
    ) : Screen()

    /**
     * Authentication() opens with AuthType.LOGIN; passing another AuthType reuses the same route
     * and animation.
     */
    @Parcelize @Serializable
    data class Authentication(
        val authType: AuthType = AuthType.LOGIN,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenAuthentication,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class CreatePassword(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenCreatePassword,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class ForgotPassword(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenPasswordReset,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class Agreements(
        val agreements: com.galdavex.android.dto.Agreements,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenAgreements,
        val anim: ScreenAnim = ScreenAnim.FADE
    ) : Screen() {
        /**
         * Returns the one shared map rather than a map per route, so a destination declared with
         * Agreements.typeMap knows every listed type, not only its own.
         */
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    @Parcelize @Serializable
    data class OnboardingSurvey(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenOnboardingSearchingSurvey,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()


    /**
     * profilingInfo is non-null here and matches the ProfilingAdditionalInfo entry.
     * Qualification's nullable field needs the separate ProfilingAdditionalInfo? entry, because
     * the two are different KTypes.
     */
    @Parcelize @Serializable
    data class OnboardingProfiling(
        val profilingInfo: ProfilingAdditionalInfo,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenOnboardingProfiling,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    /**
     * demographicInfo is required and goes into the route as JSON through the
     * DemographicDataErrorAdditionalInfo entry.
     */
    @Parcelize @Serializable
    data class OnboardingDemographics(
        val demographicInfo: DemographicDataErrorAdditionalInfo,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenOnboardingDemographic,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    /**
     * options is declared as an ArrayList. Its typeMap entry decodes a List and copies it into an
     * ArrayList, so the value matches this property's type.
     */
    @Parcelize @Serializable
    data class OnboardingFeedback(
        val options: ArrayList<FeedbackOption>,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenOnboardingFeedback,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    @Parcelize @Serializable
    data class OnboardingPermissions(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenOnboardingPermissions,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    /**
     * Every argument has a default, so Stories() is a valid route. collection, stories and
     * customStories are nullable and have nullable typeMap entries, so each may be left null;
     * lastSeenIndex starts at 0 and storyDuration at 5000.
     */
    @Parcelize @Serializable
    data class Stories(
        val collection: StoriesCollection? = null,
        val autoClose: Boolean = true,
        val lastSeenIndex: Int = 0,
        val stories: ArrayList<ApiStory>? = null,
        val storyDuration: Int = 5000,
        val hideSeen: Boolean = false,
        val customStories: List<Story>? = null,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenStories,
        val anim: ScreenAnim = ScreenAnim.UP
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    /**
     * The id and dialog arguments are all optional, so Surveys() and Offers() open with none of
     * them; both fade in.
     */
    @Parcelize @Serializable
    data class Surveys(
        val survey: Survey? = null,
        val surveyId: String? = null,
        val dialog: GridDialog? = null,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenSurveys,
        val anim: ScreenAnim = ScreenAnim.FADE
    ) : Screen()

    @Parcelize @Serializable
    data class Offers(
        val offerId: String? = null,
        val offerwallId: String? = null,
        val dialog: GridDialog? = null,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenOffers,
        val anim: ScreenAnim = ScreenAnim.FADE
    ) : Screen()

    /**
     * Both arguments default to null, so Rewards() names no tab and no dialog.
     */
    @Parcelize @Serializable
    data class Rewards(
        val defaultTab: RewardsTab? = null,
        val openDialog: RewardsDialog? = null,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenRewards,
        val anim: ScreenAnim = ScreenAnim.FADE
    ) : Screen()

    @Parcelize @Serializable
    data class Community(
        val tab: CommunityTab? = null,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenCommunity,
        val anim: ScreenAnim = ScreenAnim.FADE
    ) : Screen()

    @Parcelize @Serializable
    data class Profile(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenProfile,
        val anim: ScreenAnim = ScreenAnim.FADE
    ) : Screen()

    /**
     * survey and surveyLinks are both required, each carried as JSON through its own non-null
     * entry. isNextSurveyEnabled stays false unless the caller sets it.
     */
    @Parcelize @Serializable
    data class SurveyFill(
        val survey: Survey,
        val surveyLinks: SurveyLinks,
        val isNextSurveyEnabled: Boolean = false,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenSurveyFill,
        val anim: ScreenAnim = ScreenAnim.UP
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    /**
     * surveyToReturn and storedProfilingInfo are nullable and match the Survey? and
     * ProfilingAdditionalInfo? entries; Qualification() passes neither.
     */
    @Parcelize @Serializable
    data class Qualification(
        val surveyToReturn: Survey? = null,
        val storedProfilingInfo: ProfilingAdditionalInfo? = null,
        val isFromOnboarding: Boolean = false,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenQualification,
        val anim: ScreenAnim = ScreenAnim.UP
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    @Parcelize @Serializable
    data class ProfilingDetails(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenProfilingDetails,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    /**
     * offer is required and goes into the route as JSON through the Offer entry.
     */
    @Parcelize @Serializable
    data class OfferDetails(
        val offer: Offer,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenOfferDetails,
        val anim: ScreenAnim = ScreenAnim.UP
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    /**
     * offerwall is required and goes through the Offerwall entry in the same way.
     */
    @Parcelize @Serializable
    data class OfferwallWeb(
        val offerwall: Offerwall,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenOfferwallWeb,
        val anim: ScreenAnim = ScreenAnim.UP
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    /**
     * isAutoClose is false unless the caller passes true.
     */
    @Parcelize @Serializable
    data class OffersPreferences(
        val isAutoClose: Boolean = false,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenEarnPreferences,
        val anim: ScreenAnim = ScreenAnim.UP
    ) : Screen()

    /**
     * Balance has no anim property, and balanceType defaults to REGULAR_EARNINGS.
     */
    @Parcelize @Serializable
    data class Balance(
        val balanceType: BalanceType = BalanceType.REGULAR_EARNINGS,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ModalFullscreenBalance
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    /**
     * Unlike Balance, balanceType here has no default and must be given.
     */
    @Parcelize @Serializable
    data class PayoutMethods(
        val balanceType: BalanceType,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenPayoutMethods,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    /**
     * Both arguments are required; payoutMethod is carried as JSON through the PayoutMethod entry.
     */
    @Parcelize @Serializable
    data class Payout(
        val balanceType: BalanceType,
        val payoutMethod: PayoutMethod,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenPayout,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    @Parcelize @Serializable
    data class EditBitcoin(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenEditBitcoin,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class EditPayoneer(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenEditPayoneer,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class SpinTheWheel(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenSpinTheWheel,
        val anim: ScreenAnim = ScreenAnim.UP
    ) : Screen()

    /**
     * The type is fully qualified because this route's own simple name LuckyDraw would shadow the
     * dto class; the typeMap entry names it the same way.
     */
    @Parcelize @Serializable
    data class LuckyDraw(
        val luckyDraw: com.galdavex.android.dto.luckyDraw.LuckyDraw,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenLuckyDraw,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    @Parcelize @Serializable
    data class LuckyDrawBuy(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ModalLuckyDrawBuy,
        val anim: ScreenAnim = ScreenAnim.UP
    ) : Screen()

    /**
     * Gems, Streak, VerifyEmail and VerifySms declare no anim property, unlike most routes.
     */
    @Parcelize @Serializable
    data class Gems(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ModalFullscreenPoints
    ) : Screen()

    @Parcelize @Serializable
    data class Streak(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenStreak
    ) : Screen()

    /**
     * achievementId is optional, and Achievements() passes none.
     */
    @Parcelize @Serializable
    data class Achievements(
        val achievementId: String? = null,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenAchievements,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class Avatar(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenAvatar,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class Nickname(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenNickname,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class Coupon(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenCoupon,
        val anim: ScreenAnim = ScreenAnim.UP
    ) : Screen()

    /**
     * The settings routes from here to HowItWorks take no arguments besides key and anim, so each
     * one equals its own default instance.
     */
    @Parcelize @Serializable
    data class Settings(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenSettings,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class AccountSettings(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenAccountSettings,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class EditEmail(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenEditEmail,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class EditPassword(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenEditPassword,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class EditTwoFactorAuth(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenEditTwoFactorAuth,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class Preferences(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenPreferences,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class Appearance(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenAppearance,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class Language(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenLanguage,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class Support(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenSupport,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class Legal(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenLegal,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()

    @Parcelize @Serializable
    data class HowItWorks(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenHowItWorks,
        val anim: ScreenAnim = ScreenAnim.PUSH_FROM_RIGHT
    ) : Screen()


    /**
     * error is required and goes as JSON through the VerifyEmailError entry.
     */
    @Parcelize @Serializable
    data class VerifyEmail(
        val error: VerifyEmailError,
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenVerificationEmail
    ) : Screen() {
        companion object {
            val typeMap get() = Screen.typeMap
        }
    }

    @Parcelize @Serializable
    data class VerifySms(
        override val confluenceScreenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenVerificationSms
    ) : Screen()

    companion object {
        /**
         * One Json instance serves put, get, parseValue and serializeAsValue, so text written by
         * one of them is always read back with the same settings.
         */
        private val json = Json {
            // Keys in the argument JSON that the target class lacks are skipped rather than
            // failing the decode.
            ignoreUnknownKeys = true
            // Registers InstantSerializer for @Contextual Instant fields such as
            // Agreement.updatedAt. Without it, kotlinx.serialization finds no serializer for such
            // a field and throws.
            serializersModule = SerializersModule { contextual(Instant::class, InstantSerializer) }
        }

        /** Instants in route arguments travel as ISO-8601 text. */
        private object InstantSerializer : KSerializer<Instant> {
            /**
             * Declared as a primitive string, so an Instant appears in the JSON as a quoted
             * string, not as an object.
             */
            override val descriptor = PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING)
            /**
             * Instant.toString gives ISO-8601 in UTC with a Z suffix, which Instant.parse reads
             * back to the same instant.
             */
            override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())
            /**
             * Text that is not ISO-8601 makes Instant.parse throw DateTimeParseException, which
             * fails the decode of the whole argument.
             */
            override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
        }

        /** The nav types of the route arguments that are not plain values. */
        val typeMap: Map<KType, NavType<*>> by lazy {
            // Keyed by KType, where nullability counts: Survey and Survey? are two keys, and a
            // route property matches only the entry of its own nullability. The map is built on
            // first read and then shared by every companion's typeMap.
            mapOf(
                // The analytics key enum is Parcelable, which navigation cannot read from a route.
                typeOf<ConfluenceScreenKeys>() to NavType.EnumType(ConfluenceScreenKeys::class.java),
                typeOf<com.galdavex.android.dto.Agreements>() to JsonNavType(com.galdavex.android.dto.Agreements.serializer()),
                typeOf<DemographicDataErrorAdditionalInfo>() to JsonNavType(DemographicDataErrorAdditionalInfo.serializer()),
                typeOf<ProfilingAdditionalInfo>() to JsonNavType(ProfilingAdditionalInfo.serializer()),
                typeOf<ProfilingAdditionalInfo?>() to JsonNavType(ProfilingAdditionalInfo.serializer().nullable, true),
                typeOf<StoriesCollection?>() to JsonNavType(StoriesCollection.serializer().nullable, true),
                typeOf<List<Story>?>() to JsonNavType(ListSerializer(serializer<Story>()).nullable, true),
                typeOf<ArrayList<ApiStory>?>() to JsonNavType(ListSerializer(ApiStory.serializer()).nullable, true) { it?.let(::ArrayList) },
                typeOf<ArrayList<FeedbackOption>>() to JsonNavType(ListSerializer(FeedbackOption.serializer())) { ArrayList(it) },
                typeOf<Survey>() to JsonNavType(Survey.serializer()),
                typeOf<Survey?>() to JsonNavType(Survey.serializer().nullable, true),
                typeOf<SurveyLinks>() to JsonNavType(SurveyLinks.serializer()),
                typeOf<Offer>() to JsonNavType(Offer.serializer()),
                typeOf<Offerwall>() to JsonNavType(Offerwall.serializer()),
                typeOf<com.galdavex.android.dto.luckyDraw.LuckyDraw>() to JsonNavType(com.galdavex.android.dto.luckyDraw.LuckyDraw.serializer()),
                typeOf<PayoutMethod>() to JsonNavType(PayoutMethod.serializer()),
                typeOf<VerifyEmailError>() to JsonNavType(VerifyEmailError.serializer()),
            )
        }

        /** Passes a route argument as JSON text. */
        private class JsonNavType<T>(
            private val serializer: KSerializer<T>,
            isNullable: Boolean = false,
            private val adapt: (T) -> Any? = { it }
        ) : NavType<Any?>(isNullable) {
            // Stores the JSON text as a string extra. The cast to T is unchecked, so a value of
            // the wrong type shows up only when the serializer fails on it.
            override fun put(bundle: Bundle, key: String, value: Any?) {
                // T is erased at runtime, so the cast cannot be checked and the warning is
                // suppressed on put itself.
                @Suppress("UNCHECKED_CAST")
                bundle.putString(key, json.encodeToString(serializer, value as T))
            }

            // A missing key gives null without calling adapt; otherwise the string is decoded and
            // then passed through adapt.
            override fun get(bundle: Bundle, key: String): Any? =
                bundle.getString(key)?.let { adapt(json.decodeFromString(serializer, it)) }

            // Decodes the argument text taken from the route. adapt turns the decoded List into an
            // ArrayList for the two ArrayList entries and passes other values through unchanged.
            override fun parseValue(value: String): Any? = adapt(json.decodeFromString(serializer, value))

            // Percent-encodes the JSON, because quotes, braces and slashes would otherwise break
            // the route text. For a nullable entry, a null value encodes as the JSON literal null.
            @Suppress("UNCHECKED_CAST")
            override fun serializeAsValue(value: Any?): String =
                android.net.Uri.encode(json.encodeToString(serializer, value as T))
        }
    }
}
