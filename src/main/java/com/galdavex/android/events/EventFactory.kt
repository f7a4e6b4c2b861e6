/*
 * Turns deep-link strings into app events and passes them to the session, either at once or behind
 * a button tap. parseDeeplink does the work: it drops the query, strips the known hosts and the
 * custom scheme to get a bare path, then maps that path and the query parameters to an event.
 * handleDeeplink emits the parsed event to the SessionManager and logs it to Firebase Analytics.
 * getEventButton instead wraps the emit and an optional tracking call in a button's click handler.
 * Callers see three kinds of result: a concrete event, EventNone for some recognised links whose
 * parameters are missing or unusable, and null for a blank or unrecognised link.
 */
package com.galdavex.android.events

import android.net.Uri
import app.navigation.UtmParams
import com.galdavex.android.analytics.BundleEvent
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.grid.GridDialog
import com.galdavex.android.dto.rewards.RewardsDialog
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.request.Enable2FAFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.UserDeleteFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.UserRecoverFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.VerifyEmailFromDeeplinkRequest
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Holds no state of its own, so each result depends only on the arguments passed in.
 */
object EventFactory {
    fun handleDeeplink(
        link: String?,
        eventSource: EventSource?,
        sessionManager: SessionManager
    ) {
        // A null result, from a blank or unrecognised link, skips both the emit and the analytics
        // log.
        val event = EventFactory.parseDeeplink(link)
        if (event != null) {
            // EventNone is emitted too; only the analytics log below is limited to real events.
            sessionManager.emit(event)
            if (event != EventNone) {
                // Logged after the emit, under the name and extras of the bundle that
                // PredefinedEvents builds from the event and its source.
                val bundle: BundleEvent = PredefinedEvents(event, eventSource)
                Firebase.analytics.logEvent(bundle.name, bundle.extras)
            }
        }
    }

    fun getEventButton(
        button: ApiButton?,
        eventSource: EventSource?,
        sessionManager: SessionManager,
        trackEventAction: TrackEventAction? = null
    ): PawnsButtonSource.Primary? {
        // A null button or a null, blank or unrecognised deeplinkUrl gives a null event here, so
        // no button is built; EventNone is not null, so a link that parses to EventNone still
        // yields a button whose click emits EventNone.
        val event = parseDeeplink(button?.deeplinkUrl)
        val buttonText = button?.text
        // A button is only built when it has non-empty text and a recognised link. Emitting and
        // tracking happen on each click, not when the button is built.
        return if (!buttonText.isNullOrEmpty() && event != null) PawnsButtonSource.Primary(
            text = DialogText.Text(buttonText),
            onClick = {
                sessionManager.emit(event)
                trackEventAction?.track(event, eventSource)
            }
        ) else null
    }

    /**
     * Returns null for a null or blank string and for any path not listed below, and EventNone
     * when a recognised path lacks what it needs; only the root path, the confirm routes and
     * share-image can give EventNone.
     */
    fun parseDeeplink(deeplinkUrl: String?): AirbridgeEvent? {
        if (deeplinkUrl.isNullOrBlank()) return null
        // The Uri is parsed from the full string, query included, so every branch below reads its
        // parameters from it even though the path match ignores the query.
        val uri = Uri.parse(deeplinkUrl)
        // Strip the known hosts and scheme so that only the path is left
        val deeplink = deeplinkUrl.substringBefore('?').let { input ->
            listOf(
                "https://dashboard.app.example",
                "https://dashboard.app-dev.example",
                "exampleapp://"
            ).fold(input) { acc, domain ->
                acc.replace(domain, "").let {
                    if (!it.startsWith("/")) "/$it" else it
                }
            }
        }.let { if (it.length > 1) it.removeSuffix("/") else it }
        return when (deeplink) {
            "/" -> {
                // The root path is driven by query parameters, and the checks below run in order,
                // so id wins over message and message wins over open; for example
                // "/?id=social&message=hi" gives the Support screen.
                val uId = uri.getQueryParameter("id")
                val open = uri.getQueryParameter("open")

                when {
                    uId == "blog" -> ActionOpenEvent("blog", null, null)

                    uId == "social" -> ScreenNavigation(Screen.Support())

                    uId == "balance" -> ScreenNavigation(Screen.Balance())

                    // Only the parameter's presence is tested, so a message link with no other
                    // fields still gives a MessageEvent.
                    uri.getQueryParameter("message") != null -> {
                        val message = uri.getQueryParameter("message")
                        val image = uri.getQueryParameter("image")
                        val title = uri.getQueryParameter("title")
                        val highlightedText =
                            uri.getQueryParameter("highlight_text")
                        val description = uri.getQueryParameter("body")
                        val nextButtonText =
                            uri.getQueryParameter("button_text")
                        val nextButtonDeeplinkUrl =
                            uri.getQueryParameter("button_deeplink_url")
                        // The nested ApiButton is always built, even with null text and link;
                        // passing it to getEventButton gives null unless the text is non-empty and
                        // the link is recognised.
                        MessageEvent(
                            imageUrl = image,
                            mainText = message,
                            highlightedText = highlightedText,
                            title = title,
                            description = description,
                            button = ApiButton(
                                text = nextButtonText,
                                deeplinkUrl = nextButtonDeeplinkUrl
                            )
                        )
                    }

                    // Reached only when neither id nor message matched; a blank open falls through
                    // to EventNone.
                    !open.isNullOrBlank() -> {
                        val url = uri.getQueryParameter("url")
                        val actionData = uri.getQueryParameter("data")
                        // Returns straight out of parseDeeplink with the same value the branch
                        // would have given.
                        return ActionOpenEvent(
                            type = open,
                            url = url,
                            data = actionData
                        )
                    }

                    else -> EventNone
                }
            }

            "/action/open" -> uri.getQueryParameter("type")?.takeIf { it.isNotBlank() }?.let {
                // Unlike the root route, a missing or blank type gives null here, not EventNone,
                // so handleDeeplink emits nothing.
                ActionOpenEvent(
                    type = it,
                    url = uri.getQueryParameter("url"),
                    data = uri.getQueryParameter("data")
                )
            }

            "/delete-account/confirm" -> {
                // Absent parameters become empty strings so that one isBlank test covers both
                // absent and blank values; all four must be non-blank for a UserDeleteEvent.
                val expiresParam = uri.getQueryParameter("expires") ?: ""
                val hashParam = uri.getQueryParameter("hash") ?: ""
                val idParam = uri.getQueryParameter("id") ?: ""
                val signatureParam = uri.getQueryParameter("signature") ?: ""
                if (expiresParam.isBlank() || hashParam.isBlank() || idParam.isBlank() || signatureParam
                        .isBlank()
                ) {
                    EventNone
                } else {
                    val requestBody = UserDeleteFromDeeplinkRequest(
                        expires = expiresParam,
                        hash = hashParam,
                        id = idParam,
                        signature = signatureParam
                    )
                    UserDeleteEvent(requestBody)
                }
            }

            "/enable-two-factor/confirm" -> {
                // Two-factor confirmation needs expires, token and signature; no hash or id is
                // read on this route.
                val expiresParam = uri.getQueryParameter("expires") ?: ""
                val tokenParam = uri.getQueryParameter("token") ?: ""
                val signatureParam = uri.getQueryParameter("signature") ?: ""
                if (expiresParam.isBlank() || tokenParam.isBlank() || signatureParam.isBlank()) {
                    EventNone
                } else {
                    val requestBody = Enable2FAFromDeeplinkRequest(
                        expires = expiresParam,
                        token = tokenParam,
                        signature = signatureParam
                    )
                    Enable2FAEvent(requestBody)
                }
            }

            "/verify-email/confirm" -> {
                // The same four-field rule as account deletion applies, building a
                // VerifyEmailFromDeeplinkRequest instead.
                val expiresParam = uri.getQueryParameter("expires") ?: ""
                val hashParam = uri.getQueryParameter("hash") ?: ""
                val idParam = uri.getQueryParameter("id") ?: ""
                val signatureParam = uri.getQueryParameter("signature") ?: ""
                if (expiresParam.isBlank() || hashParam.isBlank() || idParam.isBlank() || signatureParam
                        .isBlank()
                ) {
                    EventNone
                } else {
                    val requestBody = VerifyEmailFromDeeplinkRequest(
                        expires = expiresParam,
                        hash = hashParam,
                        id = idParam,
                        signature = signatureParam
                    )
                    VerifyEmailEvent(requestBody)
                }
            }

            "/recover-account/confirm" -> {
                // The same three-field rule as two-factor confirmation applies, building a
                // UserRecoverFromDeeplinkRequest.
                val expiresParam = uri.getQueryParameter("expires") ?: ""
                val tokenParam = uri.getQueryParameter("token") ?: ""
                val signatureParam = uri.getQueryParameter("signature") ?: ""
                if (expiresParam.isBlank() || tokenParam.isBlank() || signatureParam.isBlank()) {
                    EventNone
                } else {
                    val requestBody = UserRecoverFromDeeplinkRequest(
                        expires = expiresParam,
                        token = tokenParam,
                        signature = signatureParam
                    )
                    UserRecoverEvent(requestBody)
                }
            }

            "/reset-password/confirm" -> {
                // Both email and token must be non-blank, otherwise the link resolves to
                // EventNone.
                val emailParam = uri.getQueryParameter("email") ?: ""
                val resetPasswordTokenParam =
                    uri.getQueryParameter("token") ?: ""

                if (emailParam.isBlank() || resetPasswordTokenParam.isBlank()) {
                    EventNone
                } else {
                    CreatePasswordEvent(emailParam, resetPasswordTokenParam)
                }
            }

            "/action/share-image" -> {
                // Only the image is required; data falls back to an empty string and an unknown or
                // missing target to null, and the action is still built.
                val imageParam = uri.getQueryParameter("image") ?: ""
                if (imageParam.isBlank()) {
                    EventNone
                } else {
                    val data = uri.getQueryParameter("data") ?: ""
                    val target = uri.getQueryParameter("target")
                        ?.takeIf { !it.isNullOrBlank() }
                        ?.let { name ->
                            ShareTarget.entries.find {
                                // The entry name is lowercased but the parameter is not, so only
                                // an all-lowercase value can match; for an entry named ABC,
                                // target=abc matches and target=ABC gives a null target.
                                it.name.lowercase() == uri.getQueryParameter(
                                    "target"
                                )
                            }
                        }
                    ShareImageAction(imageParam, target, data)
                }
            }

            "/stw" -> RewardsNavigation(
                tab = RewardsTab.WINS,
                dialog = RewardsDialog.SPIN_THE_WHEEL
            )

            "/community", "/earn-more", "/community/invite", "/earn-more/invite" -> CommunityNavigation(
                CommunityTab.INVITE
            )

            "/community/invitees", "/earn-more/invitees" -> CommunityNavigation(
                CommunityTab.INVITEES
            )

            "/community/leaderboard" -> CommunityNavigation(CommunityTab.LEADERBOARD)

            "/shortcut/invite-friends" -> InviteFriendsShortcut
            "/shortcut/start-survey" -> StartSurveyShortcut

            "/profile/achievements" -> {
                // The id parameter is passed unchanged, null when absent, as the achievements
                // target.
                val target = uri.getQueryParameter("id")
                ScreenNavigation(Screen.Achievements(target))
            }

            "/profile/avatar" -> ScreenNavigation(Screen.Avatar())
            "/profile/nickname" -> ScreenNavigation(Screen.Nickname())
            "/profile/streak", "/streak" -> ScreenNavigation(Screen.Streak())
            "/profile" -> ProfileNavigation
            "/quests/lottery",
            "/rewards",
            "/wins",
            "/quests/rewards",
            "/quests/shop",
            "/shop",
            "/quests/lucky-draw" -> {
                // Any non-blank stw value, such as stw=1, opens the spin-the-wheel dialog; without
                // it the dialog is null and only the tab is chosen.
                RewardsNavigation(
                    tab = RewardsTab.WINS,
                    dialog = uri.getQueryParameter("stw")?.takeIf { it.isNotBlank() }
                        ?.let { RewardsDialog.SPIN_THE_WHEEL }
                )
            }

            "/quests", "/quests/unclaimed", "/quests/available" -> RewardsNavigation(
                tab = RewardsTab.WINS
            )

            "/quests/gems", "/quests/points", "/gems" -> RewardsNavigation(
                tab = RewardsTab.WINS,
                dialog = RewardsDialog.GEMS
            )

            "/offers" -> {
                // offer_id takes precedence and game is read only when offer_id is absent, so
                // "?offer_id=5&game=7" filters on "5".
                val offerIdFilter =
                    uri.getQueryParameter("offer_id") ?: uri.getQueryParameter(
                        "game"
                    )
                val providerFilter = uri.getQueryParameter("provider")
                val openFilter = uri.getQueryParameter("open")
                OffersNavigation(
                    dialog = GridDialog.entries.find {
                        // An open value that matches no entry's dialog field, or a missing open,
                        // gives a null dialog rather than an error.
                        it.dialog == openFilter
                    },
                    offerIdFilter = offerIdFilter,
                    providerFilter = providerFilter
                )
            }

            "/earn" -> {
                // Reads the same offer, provider and open filters as /offers, plus
                // survey_identifier, with the same dialog lookup.
                val openFilter = uri.getQueryParameter("open")
                val surveyFilter = uri.getQueryParameter("survey_identifier")
                val offerIdFilter =
                    uri.getQueryParameter("offer_id") ?: uri.getQueryParameter(
                        "game"
                    )
                val providerFilter = uri.getQueryParameter("provider")
                EarnNavigation(
                    dialog = GridDialog.entries.find {
                        it.dialog == openFilter
                    },
                    surveyIdentifierFilter = surveyFilter,
                    offerIdFilter = offerIdFilter,
                    providerFilter = providerFilter
                )
            }

            "/surveys" -> {
                // Only the open and survey_identifier filters apply here; offer and provider
                // parameters are not read on this route.
                val openFilter = uri.getQueryParameter("open")
                val surveyFilter = uri.getQueryParameter("survey_identifier")
                SurveysNavigation(
                    dialog = GridDialog.entries.find {
                        it.dialog == openFilter
                    },
                    surveyIdentifierFilter = surveyFilter
                )
            }

            "/more/account", "/settings/account", "/settings/account-settings" -> ScreenNavigation(
                Screen.AccountSettings()
            )

            "/more/legal", "/settings/legal" -> ScreenNavigation(Screen.Legal())
            "/more/preferences", "/settings/preferences" -> ScreenNavigation(Screen.Preferences())
            "/more/support", "/settings/support" -> ScreenNavigation(Screen.Support())
            "/redeem-code" -> ScreenNavigation(Screen.Coupon())
            "/settings/how-it-works" -> ScreenNavigation(Screen.HowItWorks())
            "/settings", "/more" -> ScreenNavigation(Screen.Settings())

            "/balance", "/more/payouts", "/settings/payouts" -> ScreenNavigation(
                Screen.Balance(
                    // This filter accepts query parameter type of BalanceType enum.
                    balanceType = BalanceType.entries.find { it.name == uri.getQueryParameter("type") }
                        ?: BalanceType.REGULAR_EARNINGS
                )
            )

            "/claim-referral" -> ReferralNavigation(UtmParams(uri))

            else -> null
        }
    }
}
