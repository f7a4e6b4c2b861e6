// Stand-in for the app's backend, which can't be had here: the plain configuration it serves
// (limits, agreement texts, grid layout, shortcuts, survey list, countries, payout methods).
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class PayoutMethodConfig(
    val id: Int,
    val name: String,
    val slug: String,
    val type: String,
    val feePercent: Double,
    val minimumFee: Double,
    val minimumMoneyAmount: Double,
    val requireBtcAddress: Boolean,
    val affiliate: Boolean,
    /** The countries (ids) that offer the method; empty: every country. */
    val countryIds: Set<Int> = emptySet(),
    /** The method's info items (the payout screen's info button shows for a method with some). */
    val infoItems: List<String> = emptyList(),
)

class ShortcutConfig(val id: Int, val type: String, val title: String, val description: String, val deeplink: String)

/**
 * The current promotion of a grid type: its banner and the details a tap on it shows. With
 * [durationSeconds] it runs that long for each user from the user's first fetch of it, then the next of its type is current.
 */
class PromoConfig(
    val id: String, val type: String, val title: String, val body: String, val detailsHeadline: String, val detailsBody: String,
    val durationSeconds: Int? = null,
)

/** A message a grid type's embedded_message item shows (the item asks for its placement). */
class EmbeddedMessageConfig(val id: String, val type: String, val placementId: Long, val headline: String, val body: String, val buttonText: String?)

/** A survey of the list; a [locked] one is shown but can't be taken until it unlocks. */
class SurveyConfig(val id: String, val type: String, val provider: String, val amount: Double, val minutes: Int, val rating: Int, val locked: Boolean = false) {
}

class CountryConfig(val id: Int, val iso: String, val iso3: String, val name: String)

/**
 * A qualification question of a survey; [type] as the app names it (`single_check`, `numeric_text`);
 * [regex] is the rule the app checks an answer against, [example] an example answer (both sent when given).
 */
class QuestionConfig(val id: String, val surveyId: String, val type: String, val text: String, val options: List<String> = emptyList(), val regex: String? = null, val example: String? = null)

/** An app offer (internal offer); [countries] empty = offered everywhere; [videoUrl] the video its card plays (none by default). */
class OfferConfig(val id: String, val title: String, val type: String, val url: String, val amount: Double, val countries: Set<String> = emptySet(), val videoUrl: String? = null)

/** An offerwall; [countries] empty = shown everywhere; [endsInSeconds]: a timed offerwall, ending that long after the config is made. */
class OfferwallConfig(val provider: String, val name: String, val url: String?, val useSdk: Boolean, val rating: Int, val countries: Set<String> = emptySet(), val endsInSeconds: Int? = null) {
    val endsAtMillis: Long? = endsInSeconds?.let { System.currentTimeMillis() + it * 1000L }
}
/** One segment of a wheel: [type] GEMS adds gems, BALANCE adds [amount] cents, BOOST starts an [amount] percent earning boost, NOTHING adds nothing. */
class WheelOptionConfig(val id: Int, val type: String, val amount: Int, val text: String)

/**
 * A quest of group [groupId]: [required] spins of any wheel complete it, claiming it gives [points] gems;
 * [details] (none by default) are shown when it is tapped.
 */
class QuestConfig(val id: Int, val groupId: String, val groupTitle: String, val title: String, val points: Int, val required: Int, val details: QuestDetailsConfig? = null)

/** A quest's details: its headline, body, and a button [buttonText] following [buttonLink]. */
class QuestDetailsConfig(val headline: String, val body: String, val buttonText: String, val buttonLink: String)

/**
 * A profile achievement counted by [metric] (`points` earned, `quests` claimed, `payouts` made):
 * each of [levels] is reached when the count gets to that many.
 */
class AchievementConfig(val id: Int, val name: String, val body: String, val metric: String, val levels: List<Int>)

/** A category of the profile questionnaire: its questions by id (of `Config.profilingQuestions`). */
class ProfileCategoryConfig(val id: Int, val code: String, val name: String, val questionIds: List<String>)

/**
 * A lucky draw (the app's "lottery"), drawn every Monday 00:00 UTC: an entry costs [ticketPrice] gems;
 * [howItWorks] are its steps (title to description). A draw with [winners] (emails, in place order) is
 * finished: it sells no entries and each user sees whether they are among its winners. It sells
 * [totalTickets] entries in all; [prizes] are its prizes in place order.
 */
class LotteryConfig(
    val id: Int, val title: String, val prize: String, val ticketPrice: Int, val howItWorks: List<Pair<String, String>>,
    val winners: List<String>? = null, val totalTickets: Int = 1000, val prizes: List<String> = listOf(prize),
)

/**
 * A wheel: [priceType] GEMS costs [price] gems a spin; a TIME wheel waits [cooldownSeconds] between spins;
 * [title] and [description], when set, show above the wheel.
 */
class WheelConfig(
    val id: Int, val priceType: String, val price: Int, val cooldownSeconds: Int, val options: List<WheelOptionConfig>,
    val title: String? = null, val description: String? = null,
)

/** Plain settings; a test may pass other values (for example a larger starting balance). */
data class Config(
    val startingBalance: Double = 0.0,
    val minPayout: Double = 5.0,
    /** When set, a payout asks for the mailed one-time password (`opt_verification_required`) unless two-factor asks first. */
    val payoutOneTimeCode: Boolean = false,
    /** The percent of each invitee's earnings its inviter gets as a commission. */
    val affiliateRate: Int = 10,
    /** The referral link's template ({id} = the referral code); the QR images encode it. */
    val referralLink: String = "https://invite.example/?r={id}",
    val passwordLength: IntRange = 8..128,
    /** When set, a user whose email is not verified is refused `users/me` with `email_verification_required`. */
    val requireEmailVerification: Boolean = false,
    /** SMS codes a user may have sent within [smsWaitSeconds]; the next send answers `user_phone_verification_too_many_requests` with the seconds left. */
    val smsSendsPerWait: Int = 5,
    val smsWaitSeconds: Long = 3600,
    /** Requests answered with a server error, each for one user: its e-mail to `METHOD path` (after `api/`, e.g. `GET v1/countries`). */
    val failingRequests: Set<Pair<String, String>> = emptySet(),
    val currency: String = "USD",
    val tabs: List<String> = listOf("surveys", "offers", "rewards", "community", "profile"),
    val agreementsUpdatedAt: String = "2026-01-01T00:00:00Z",
    val payoutMethods: List<PayoutMethodConfig> = listOf(
        PayoutMethodConfig(1, "PayPal", "paypal", "transfer", 0.0, 0.0, 5.0, false, false, infoItems = listOf("The payout reaches your PayPal account's e-mail.")),
        PayoutMethodConfig(2, "Bitcoin", "bitcoin", "transfer", 1.0, 0.5, 10.0, true, true),
        PayoutMethodConfig(3, "Gift card", "gift-card", "virtual-giftcard", 0.0, 0.0, 5.0, false, true),
    ),
    val countries: List<CountryConfig> = listOf(
        CountryConfig(1, "US", "USA", "United States"),
        CountryConfig(2, "GB", "GBR", "United Kingdom"),
        CountryConfig(3, "DE", "DEU", "Germany"),
    ),
    val shortcuts: List<ShortcutConfig> = listOf(
        ShortcutConfig(1, "surveys", "Start a survey", "Take a survey now", "https://dashboard.rewards.example/shortcut/start-survey"),
        ShortcutConfig(2, "offers", "Invite friends", "Earn with your friends", "https://dashboard.rewards.example/shortcut/invite-friends"),
    ),
    /** None by default; a tab's grid starts with a promo item while it has one. */
    val promotions: List<PromoConfig> = emptyList(),
    /** None by default; a tab's embedded_message item asks for the placement of its type's first. */
    val embeddedMessages: List<EmbeddedMessageConfig> = emptyList(),
    val startingGems: Int = 0,
    val wheels: List<WheelConfig> = listOf(
        WheelConfig(1, "TIME", 0, 24 * 60 * 60, WHEEL_OPTIONS),
        WheelConfig(2, "GEMS", 50, 0, WHEEL_OPTIONS),
    ),
    /** None by default; the placements (wheel, streak, survey, points) GET ads lists a rewarded advert for. */
    val advertPlacements: List<String> = emptyList(),
    val lotteries: List<LotteryConfig> = listOf(
        LotteryConfig(
            31, "Weekly lucky draw", "100 USD", 2,
            listOf("Buy entries with gems" to "One entry costs 2 gems.", "Wait for the draw" to "The winners are drawn every Monday."),
        ),
    ),
    val quests: List<QuestConfig> = listOf(
        QuestConfig(21, "daily", "Daily quests", "Spin the wheel", 30, 1),
        QuestConfig(22, "daily", "Daily quests", "Spin the wheel 3 times", 80, 3),
    ),
    /** Days with an earning (a wheel spin or a claimed quest) that complete a streak, and its reward. */
    val streakPeriod: Int = 7,
    val streakReward: Double = 0.5,
    /** How long an earning boost (a wheel's BOOST segment) runs; a running one adds its percent to each survey's pay. */
    val boostMinutes: Int = 60,
    val achievements: List<AchievementConfig> = listOf(
        AchievementConfig(1, "Point collector", "Earn points", "points", listOf(1, 100, 1000)),
        AchievementConfig(2, "Quest hunter", "Claim quests", "quests", listOf(1, 5)),
        AchievementConfig(3, "First payout", "Request a payout", "payouts", listOf(1)),
    ),
    /** The avatar parts a user can combine: face ids and hairstyle ids. */
    val avatarFaces: List<Int> = listOf(1, 2, 3),
    val avatarHairstyles: List<Int> = listOf(11, 12, 13),
    /** Coupon codes a user can claim once each, and the money each pays into the balance. */
    val coupons: Map<String, Double> = mapOf("WELCOME1" to 1.0),
    /** The app features the app-config turns off (lowercase `AppFeature` names, e.g. `invitees`, `poke_all`). */
    val disabledFeatures: List<String> = emptyList(),
    /** Hours an invitee waits after a poke before the same inviter may poke it again. */
    val pokeCooldownHours: Long = 24,
    /** The poke offered for an invitee: its image (id, address) and its text (id, words). */
    val pokeImage: Pair<Int, String> = 1 to "https://cdn.invite.example/pokes/wave.png",
    val pokeText: Pair<Int, String> = 1 to "Come back and earn with me!",
    val surveys: List<SurveyConfig> = listOf(
        SurveyConfig("s-101", "external_survey", "panel-a", 0.75, 10, 4),
        SurveyConfig("s-102", "external_survey", "panel-b", 1.20, 15, 5),
        SurveyConfig("s-103", "internal_qualification", "panel-a", 0.10, 2, 3),
    ),
    /** Surveys whose provider has not confirmed a completion: their complete link leaves the entry initiated (being verified). */
    val unconfirmedSurveys: Set<String> = emptySet(),
    /** Surveys whose target group no user matches: their entry link is refused (422 user_does_not_meet_survey_qualifications), and none is offered as next. */
    val unmatchedSurveys: Set<String> = emptySet(),
    val qualificationQuestions: List<QuestionConfig> = listOf(
        QuestionConfig("q-1", "s-103", "single_check", "Do you own a car?", listOf("yes", "no")),
        QuestionConfig("q-2", "s-103", "numeric_text", "How many people live in your home?"),
    ),
    /** The profile questionnaire's questions (the survey id stays empty). */
    val profilingQuestions: List<QuestionConfig> = listOf(
        QuestionConfig("p-1", "", "single_check", "Do you have children?", listOf("yes", "no")),
    ),
    val profileCategories: List<ProfileCategoryConfig> = listOf(
        ProfileCategoryConfig(1, "family", "Family", listOf("p-1")),
    ),
    val offers: List<OfferConfig> = listOf(
        OfferConfig("o-201", "Puzzle Quest", "game", "https://offers.example/o-201", 2.50),
        OfferConfig("o-202", "Fit Tracker", "offer", "https://offers.example/o-202", 1.10, setOf("US", "GB")),
        OfferConfig("o-203", "Word Garden", "game", "https://offers.example/o-203", 3.00, setOf("DE")),
    ),
    /** Seconds on the Offers tab before the app suggests an offer (app-config's offer_suggestion_timer). */
    val offerSuggestionSeconds: Int = 30,
    /** Gated offers (GET internal-offers/gated): while there are any, the app's Offers grid is their section alone. */
    val gatedOffers: List<OfferConfig> = emptyList(),
    val offerwalls: List<OfferwallConfig> = listOf(
        OfferwallConfig("web-wall", "Web wall", "https://wall.example/start", false, 4),
        OfferwallConfig("regional-wall", "Regional wall", "https://regional.example/start", false, 3, setOf("DE")),
    ),
    /** Caller addresses taken for a VPN's exit: the offer and offerwall lists answer them `unavailable` (reason `vpn`). */
    val vpnAddresses: Set<String> = emptySet(),
    /** The country (ISO code) each caller address is located in, as the backend's geolocation finds it: `users/me`'s `country_code`. */
    val addressCountries: Map<String, String> = mapOf("127.0.0.1" to "US"),
    /**
     * Whether a signed-in user is asked the onboarding steps: "where did you hear about us" until a
     * source is sent, then the demographic data until both are sent. Off by default.
     */
    val askOnboarding: Boolean = false,
    /** Whether a signed-in user who has not answered the profile questionnaire is asked it (`profiling_required`), for [profilingReward] dollars. Off by default. */
    val askProfiling: Boolean = false,
    val profilingReward: Double = 0.5,
    /** The GrowthBook features that are on (their keys, e.g. `apps-pq-onboarding-flow-to-survey`); none by default. */
    val growthBookFeatures: Set<String> = emptySet(),
    /** The answers to "where did you hear about us": id to text. */
    val sourceOptions: List<Pair<String, String>> = listOf(
        "friend" to "A friend told me", "search" to "Search engine", "social" to "Social media", "other" to "Other",
    ),
    /** The social media pages the Support screen links to: name to page URL (slug = name in lower case). */
    val socialProviders: List<Pair<String, String>> = listOf(
        "Facebook" to "https://facebook.example/app", "Instagram" to "https://instagram.example/app",
    ),
) {
    fun appConfig(): JsonObject = buildJsonObject {
        putJsonObject("maintenance") { put("active", false) }
        putJsonObject("update") {
            put("available", false)
            put("forced", false)
        }
        putJsonObject("defaults") {
            put("min_payout", minPayout)
            put("affiliate_rate", affiliateRate)
            put("affiliate_earnings_for_invited", 1.0)
            put("affiliate_earnings_for_inviter", 1.0)
            put("referral_link", referralLink)
            put("extra_points_for_next_survey", 10)
            // The share kit's targets, in the order the app shows them.
            putJsonArray("sharekit_targets") { listOf("messages", "whatsapp", "telegram", "save", "copy", "more").forEach { add(it) } }
            put("internal_currency_name", "gems")
            put("quests_min_refresh_period", 60)
            put("offer_suggestion_timer", offerSuggestionSeconds)
            put("survey_suggestion_timer", 30)
        }
        putJsonArray("disabled") { disabledFeatures.forEach { add(it) } }
    }

    /** The agreements still to accept: none once [accepted] (the app opens the agreements screen for a non-empty list). */
    fun agreements(accepted: Boolean): JsonObject = buildJsonObject {
        putJsonObject("data") {
            putJsonArray("terms") {
                if (!accepted) {
                    add(agreement("terms", "Terms of Use", "I have read and agree to the Terms of Use.", accepted))
                    add(agreement("privacy", "Privacy Policy", "I have read and understand the Privacy Policy.", accepted))
                }
            }
            put("top_text", "Please review and accept to continue.")
            put("bottom_text", "You must accept both to use the service.")
        }
    }

    private fun agreement(type: String, title: String, text: String, accepted: Boolean) = buildJsonObject {
        put("type", type)
        put("title", title)
        put("text", text)
        putJsonObject("button") {
            put("text", title)
            put("deeplink_url", "https://company.example/$type")
        }
        put("accepted", accepted)
        put("updated_at", agreementsUpdatedAt)
        put("required", true)
    }

    /** Sections of the grid for one tab; null for an unknown grid type. */
    fun grid(type: String): JsonObject? {
        val items = when (type.lowercase()) {
            "surveys" -> listOf("shortcuts" to null, "embedded_message" to null, "surveys" to "Surveys")
            "offers" -> listOf("shortcuts" to null, "offerwalls" to "Offerwalls", "offers_available" to "Offers") +
                // the Playtime offerwall's own cell, when that offerwall is offered
                offerwalls.filter { it.provider == "privonor" }.map { "offerwall_playtime" to null }
            else -> return null
        }.let { if (promotions.any { p -> p.type == type.lowercase() }) listOf("promo" to null) + it else it }
        return buildJsonObject {
            putJsonArray("data") {
                add(buildJsonObject {
                    putJsonArray("items") {
                        items.forEach { (itemType, title) ->
                            add(buildJsonObject {
                                put("type", itemType)
                                if (title != null) put("title", title)
                                if (itemType == "offerwall_playtime") putJsonObject("request_parameters") { put("provider", "privonor") }
                                if (itemType == "embedded_message") {
                                    embeddedMessages.firstOrNull { it.type == type.lowercase() }?.let { m ->
                                        putJsonObject("request_parameters") { put("ids", m.placementId.toString()) }
                                    }
                                }
                            })
                        }
                    }
                })
            }
        }
    }

    fun shortcut(s: ShortcutConfig) = buildJsonObject {
        put("id", s.id)
        put("title", s.title)
        put("description", s.description)
        putJsonObject("appearance") { }
        put("close_type", "BUTTON")
        put("deeplink", s.deeplink)
        putJsonObject("button") { put("text", "Open") }
    }

    fun embeddedMessage(m: EmbeddedMessageConfig) = buildJsonObject {
        put("headline", m.headline)
        put("body", m.body)
        if (m.buttonText != null) putJsonObject("button") { put("text", m.buttonText) }
        putJsonObject("metadata") {
            put("message_id", m.id)
            put("placement_id", m.placementId)
        }
    }

    fun promo(p: PromoConfig) = buildJsonObject {
        put("id", p.id)
        putJsonObject("banner") {
            put("title", p.title)
            put("body", p.body)
        }
        putJsonObject("details") {
            put("headline", p.detailsHeadline)
            put("body", p.detailsBody)
        }
    }

    /** [boostPercent]: the user's running earning boost, which adds that share of the survey's amount. */
    fun survey(s: SurveyConfig, boostPercent: Int = 0) = buildJsonObject {
        put("id", s.id)
        put("type", s.type)
        put("provider", s.provider)
        putJsonObject("reward_details") {
            put("currency", "$")
            put("survey_amount", s.amount)
            put("boost_amount", boostOf(s.amount, boostPercent))
            put("boost_percent", boostPercent)
            put("total_amount", Math.round((s.amount + boostOf(s.amount, boostPercent)) * 100) / 100.0)
        }
        put("expected_time", s.minutes)
        put("length", if (s.minutes <= 5) "short" else if (s.minutes <= 15) "medium" else "long")
        put("rating", s.rating)
        put("hash", "h-${s.id}")
        // tags from the survey's kind and rating: a qualification survey, and a top-rated one is popular
        putJsonArray("tags") { if (s.type == "internal_qualification") add("qualification"); if (s.rating >= 5) add("popular") }
        put("is_locked", s.locked)
    }

    /** Keys as the app's `ProfilingQuestion` reads them. */
    fun question(q: QuestionConfig) = buildJsonObject {
        put("id", q.id)
        put("type", q.type)
        put("text", q.text)
        if (q.options.isNotEmpty()) putJsonArray("options") { q.options.forEach { add(it) } }
        q.regex?.let { put("regex_rule", it) }
        q.example?.let { put("example_value", it) }
    }

    /** Keys as the app's `Offer` reads them (camelCase except the reward details). */
    fun offer(o: OfferConfig) = buildJsonObject {
        put("id", o.id)
        put("title", o.title)
        put("type", o.type)
        put("description", null as String?)
        put("campaignDescription", null as String?)
        put("url", o.url)
        put("image", null as String?)
        put("secondaryImage", null as String?)
        put("statusImage", null as String?)
        put("brandColor", null as String?)
        putJsonObject("rewardDetails") {
            put("currency", "$")
            put("total_amount", o.amount)
            put("offer_amount", o.amount)
            put("boost_amount", 0.0)
        }
        put("status", null as String?)
        put("expectedAt", null as String?)
        putJsonArray("goals") { }
        putJsonArray("tags") { }
        put("isLocked", false)
        put("position", offers.indexOf(o))
        put("isStarted", false)
        put("videoUrl", o.videoUrl)
    }

    /** Keys as the app's `Offerwall` reads them. */
    fun offerwall(w: OfferwallConfig) = buildJsonObject {
        put("provider", w.provider)
        put("providerName", w.name)
        putJsonObject("providerImage") { }
        put("name", w.name)
        put("url", w.url)
        put("useSdk", w.useSdk)
        put("rating", w.rating)
        // a timed offerwall's note: the seconds left until it ends
        w.endsAtMillis?.let { end ->
            putJsonObject("bottomNote") { putJsonObject("time_details") { put("time_left", maxOf(0L, (end - System.currentTimeMillis()) / 1000)) } }
        }
    }

    fun country(c: CountryConfig) = buildJsonObject {
        put("id", c.id)
        put("iso", c.iso)
        put("iso3", c.iso3)
        put("name", c.name)
    }

    fun wheelOption(o: WheelOptionConfig) = buildJsonObject {
        put("id", o.id)
        put("amount", o.amount)
        put("text", o.text)
        put("type", o.type)
    }

    fun payoutMethod(m: PayoutMethodConfig) = buildJsonObject {
        put("id", m.id)
        put("name", m.name)
        put("slug", m.slug)
        put("type", m.type)
        put("fee_percent", m.feePercent)
        put("minimum_fee", m.minimumFee)
        put("minimum_money_amount", m.minimumMoneyAmount)
        put("require_btc_address", m.requireBtcAddress)
        put("color", "#1E88E5")
        put("image_url", "https://company.example/payout/${m.slug}.png")
        put("example_image", null as String?)
        put("details", m.name)
        putJsonArray("explanations") { }
        // The app's PayoutMethod class (dto/payout) reads these keys under its property names.
        put("code", m.slug)
        put("gateway", m.type)
        put("fee", m.feePercent)
        put("minFee", m.minimumFee)
        put("withdrawAmountType", "custom")
        put("minPayout", maxOf(m.minimumMoneyAmount, minPayout))
        put("requiresBtcAddress", m.requireBtcAddress)
        put("requiresPayoneerEmail", false)
        put("iconUrl", "https://company.example/payout/${m.slug}.png")
        put("description", m.name)
        putJsonArray("infoItems") { m.infoItems.forEach { add(it) } }
        put("withdrawAmountOptions", null as String?)
        put("withdrawAmountMaximum", null as Double?)
        put("hint", null as String?)
    }
}

private val WHEEL_OPTIONS = listOf(
    WheelOptionConfig(11, "GEMS", 20, "20 gems"),
    WheelOptionConfig(12, "BALANCE", 10, "$0.10"),
    WheelOptionConfig(13, "NOTHING", 0, "Try again"),
)
