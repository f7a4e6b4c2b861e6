/*
 * Builds the app's whole navigation graph in one NavHost. The root graph (Screen.GraphRoot) holds
 * the sign-in, verification and onboarding routes and nests Screen.GraphHome, which holds the
 * logged-in tabs and every route reached from them. Each route class is bound to its screen
 * through navComposable, either with a lambda that receives the back stack entry or with a
 * ready-made content value. Helpers such as preferencesDestination(), payoutMethodsRoute(),
 * achievementsScreen() and offerwallWebRoute() add their own routes through the same builder.
 * Several destinations call ScreenViewOnResume with a tracker constructor before they draw their
 * content.
 */
package app.navigation

import androidx.compose.runtime.Composable
import com.galdavex.android.ui.main.surveys.qualification.QualificationScreenRoute
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navigation
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.navComposable
import com.galdavex.android.ui.agreements.AgreementsScreenComposable
import com.galdavex.android.ui.authentication.AuthenticationScreenRoute
import com.galdavex.android.ui.authentication.createpassword.CreatePasswordScreenRoute
import com.galdavex.android.ui.authentication.forgotpassword.ForgotPasswordNavComposable
import com.galdavex.android.ui.main.balance.balanceNavComposable
import com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutScreenContent
import com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.EditBitcoinScreenContent
import com.galdavex.android.ui.main.balance.payoutMethods.payoutMethodsRoute
import com.galdavex.android.ui.main.community.CommunityNavigation
import com.galdavex.android.ui.main.offers.homeEntry
import com.galdavex.android.ui.main.offers.details.OfferDetailsRoute
import com.galdavex.android.ui.main.offers.offerwalls.offerwallWebRoute
import com.galdavex.android.ui.main.offers.preferences.offersPreferencesRoute
import com.galdavex.android.ui.main.offers.preferences.ScreenViewTracker as OffersPreferencesScreenViewTracker
import com.galdavex.android.ui.main.profile.ProfileNavContent
import com.galdavex.android.ui.main.profile.achievement.achievementsScreen
import com.galdavex.android.ui.main.profile.avatar.AvatarNavContent
import com.galdavex.android.ui.main.profile.nickname.NicknameScreenDestination
import com.galdavex.android.ui.main.profile.profiling.ProfilingDetailsDestination
import com.galdavex.android.ui.main.profile.coupon.EditPayoneerNavDestination
import com.galdavex.android.ui.main.profile.settings.howitworks.HowItWorksScreenDestination
import com.galdavex.android.ui.main.profile.settings.legal.LegalScreenDestination
import com.galdavex.android.ui.main.profile.settings.preferences.appearance.appearanceScreenContent
import com.galdavex.android.ui.main.profile.settings.preferences.language.LanguageScreenContent
import com.galdavex.android.ui.main.profile.settings.preferences.preferencesDestination
import com.galdavex.android.ui.main.profile.settings.support.SupportScreenContent
import com.galdavex.android.ui.main.profile.settings.SettingsNavEntry
import com.galdavex.android.ui.main.profile.settings.SettingsScreenTracker
import com.galdavex.android.ui.main.profile.settings.account.TrackScreenViewAction
import com.galdavex.android.ui.main.profile.settings.account.accountSettingsNavContent
import com.galdavex.android.ui.main.profile.settings.account.password.EditPasswordScreenRoute
import com.galdavex.android.ui.main.profile.settings.account.email.EditEmailScreenRoute
import com.galdavex.android.ui.main.profile.settings.account.email.ScreenViewTracker as EditEmailScreenViewTracker
import com.galdavex.android.ui.main.profile.settings.account.password.ScreenViewTracker as EditPasswordScreenViewTracker
import com.galdavex.android.ui.main.profile.settings.account.twofactorauth.EditTwoFactorAuthNavContent
import com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.PayoneerFormContent
import com.galdavex.android.ui.main.profile.settings.account.twofactorauth.ScreenViewTracker as EditTwoFactorAuthScreenViewTracker
import com.galdavex.android.navigator.ScreenViewOnResume
import com.galdavex.android.ui.main.rewards.RewardsNavContent
import com.galdavex.android.navigator.ScreenViewOnResume
import com.galdavex.android.ui.main.rewards.gems.GemsScreenAnalytics
import com.galdavex.android.ui.main.rewards.luckydraw.AnalyticsScreenEvent
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawBuyNavContent
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawBuyScreenViewTracker
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawNavContent
import com.galdavex.android.ui.main.rewards.gems.GemsScreenDestination
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelNavContent
import com.galdavex.android.ui.main.rewards.spinthewheel.TrackScreenView
import com.galdavex.android.ui.main.surveys.fill.SurveyFillScreen
import com.galdavex.android.ui.main.surveys.surveysEntry
import com.galdavex.android.ui.main.verify.email.VerifyEmailNavContent
import com.galdavex.android.ui.main.verify.sms.VerifySmsRouteContent
import com.galdavex.android.ui.onboarding.demographics.OnboardingDemographicsNavContent
import com.galdavex.android.ui.onboarding.feedback.onboardingFeedbackContent
import com.galdavex.android.ui.onboarding.permissions.OnboardingPermissionsRoute
import com.galdavex.android.ui.onboarding.profiling.OnboardingProfilingDestination
import com.galdavex.android.ui.onboarding.survey.OnboardingSurveyRoute
import com.galdavex.android.ui.splash.SplashRouteContent
import com.galdavex.android.ui.stories.StoriesNavComposable
import com.galdavex.android.ui.welcome.WelcomeScreenComposable
import com.galdavex.android.ui.main.streak.StreakNavContent
import com.galdavex.android.ui.main.streak.StreakScreenViewTracker

/**
 * The app's NavHost: GraphRoot holds every route, starting at the splash. Each screen's destination
 * is registered here.
 */
@Composable
fun MainNavHost(navController: NavHostController, modifier: Modifier = Modifier) {
    // The host's start destination is the root graph itself, not a screen, so launching resolves
    // through GraphRoot's own start: an empty back stack opens GraphRoot, which opens
    // Screen.Splash. The modifier given to MainNavHost reaches only the host, not the individual
    // screens.
    NavHost(navController = navController, startDestination = Screen.GraphRoot, modifier = modifier) {
        // The start is a route instance built with Splash's default arguments, not a class;
        // GraphHome's start, Screen.Surveys(), is given the same way.
        navigation<Screen.GraphRoot>(startDestination = Screen.Splash()) {
            // Lambda-style registrations receive the back stack entry, which carries the route's
            // arguments, and pass it straight to the screen.
            navComposable<Screen.Splash> { entry -> SplashRouteContent(entry) }
            navComposable<Screen.Agreements> { entry -> AgreementsScreenComposable(entry) }
            navComposable<Screen.Welcome> { entry -> WelcomeScreenComposable(entry) }
            // Besides the entry, this screen also gets the lambda's receiver (this), the scope
            // that navComposable runs its content in.
            navComposable<Screen.ForgotPassword> { entry -> ForgotPasswordNavComposable(this, entry) }
            // The content = form hands an existing value of navComposable's content type over
            // unchanged, with no wrapper lambda.
            navComposable<Screen.Authentication>(content = AuthenticationScreenRoute)
            navComposable<Screen.CreatePassword>(content = CreatePasswordScreenRoute)
            navComposable<Screen.VerifyEmail> { entry -> VerifyEmailNavContent(entry) }
            // A new VerifySmsRouteContent is constructed each time this content composes, and that
            // instance is then invoked with the receiver and the entry.
            navComposable<Screen.VerifySms> { entry -> VerifySmsRouteContent()(this, entry) }
            navComposable<Screen.OnboardingSurvey> { entry -> OnboardingSurveyRoute(entry) }
            navComposable<Screen.OnboardingFeedback>(content = onboardingFeedbackContent)
            // This follows the same pattern: a new OnboardingDemographicsNavContent is made for
            // each composition, and then its Content member is called.
            navComposable<Screen.OnboardingDemographics> { entry -> OnboardingDemographicsNavContent().Content(this, entry) }
            navComposable<Screen.OnboardingPermissions> { entry -> OnboardingPermissionsRoute(entry) }
            // Here the OnboardingProfilingDestination instance is created when this builder runs,
            // and only its content property is registered, so it is not rebuilt on each
            // composition of the destination.
            navComposable<Screen.OnboardingProfiling>(content = OnboardingProfilingDestination().content)
            // The logged-in tabs; their shared view models are scoped to this graph's entry.
            navigation<Screen.GraphHome>(startDestination = Screen.Surveys()) {
                // Surveys is GraphHome's start, so navigating to Screen.GraphHome shows this route
                // first. Every route from here down belongs to GraphHome rather than directly to
                // GraphRoot.
                navComposable<Screen.Surveys>(content = surveysEntry)
                navComposable<Screen.SurveyFill> { entry -> SurveyFillScreen(entry) }
                navComposable<Screen.Rewards>(content = RewardsNavContent)
                navComposable<Screen.Community>(content = CommunityNavigation)
                navComposable<Screen.Profile>(content = ProfileNavContent)
                navComposable<Screen.Coupon>(content = EditPayoneerNavDestination)
                navComposable<Screen.Qualification>(content = QualificationScreenRoute)
                // balanceNavComposable is passed as content, while the payout-method routes are
                // added further down by payoutMethodsRoute().
                navComposable<Screen.Balance>(content = balanceNavComposable)
                // Settings: preferences, appearance, language, support, how it works.
                preferencesDestination()
                navComposable<Screen.Appearance>(content = appearanceScreenContent)
                // with makes LanguageScreenContent the receiver, so its invoke is reached with
                // only the entry. Support below is reached the same way.
                navComposable<Screen.Language> { entry -> with(LanguageScreenContent) { invoke(entry) } }
                navComposable<Screen.Support> { entry -> with(SupportScreenContent) { invoke(entry) } }
                navComposable<Screen.HowItWorks>(content = HowItWorksScreenDestination)
                // payoutMethodsRoute() extends the GraphHome builder, so the routes it adds sit in
                // GraphHome beside the lines around it.
                payoutMethodsRoute()
                navComposable<Screen.Payout> { entry -> PayoutScreenContent(entry) }
                navComposable<Screen.EditBitcoin>(content = EditBitcoinScreenContent)
                // games: the gems (points) screen and the wheel
                navComposable<Screen.Gems> { entry -> ScreenViewOnResume(entry, ::GemsScreenAnalytics); GemsScreenDestination(entry) }
                // ScreenViewOnResume is called before the screen content and is handed the
                // tracker's constructor reference rather than a tracker, so no tracker object is
                // built in this file. The gems, settings, streak, lucky-draw and
                // offers-preferences routes follow the same pattern.
                navComposable<Screen.SpinTheWheel> { entry -> ScreenViewOnResume(entry, ::TrackScreenView); SpinTheWheelNavContent().Content(this, entry) }
                // The profile's sub-screens (profile part).
                achievementsScreen()
                navComposable<Screen.Nickname> { entry -> NicknameScreenDestination(this, entry) }
                navComposable<Screen.Avatar> { entry -> with(AvatarNavContent) { Content(entry) } }
                // ProfilingDetailsDestination is used as a single object with no constructor call,
                // unlike OnboardingProfilingDestination().
                navComposable<Screen.ProfilingDetails> { entry -> ProfilingDetailsDestination.Content(this, entry) }
                // Offers part: the Offers tab, an offer's details and the web offerwall.
                navComposable<Screen.Offers>(content = homeEntry)
                // OfferDetailsRoute is likewise a single object whose Content takes the receiver
                // and the entry.
                navComposable<Screen.OfferDetails> { entry -> OfferDetailsRoute.Content(this, entry) }
                offerwallWebRoute()
                // A new SettingsNavEntry is constructed on each composition and invoked with the
                // receiver and the entry, after ScreenViewOnResume has been called.
                navComposable<Screen.Settings> { entry -> ScreenViewOnResume(entry, ::SettingsScreenTracker); SettingsNavEntry()(this, entry) }
                navComposable<Screen.AccountSettings> { entry -> ScreenViewOnResume(entry, ::TrackScreenViewAction); accountSettingsNavContent(this, entry) }
                // The password, email and two-factor routes each import a class named
                // ScreenViewTracker from their own package, renamed at import, so each route
                // passes its own tracker constructor.
                navComposable<Screen.EditPassword> { entry -> ScreenViewOnResume(entry, ::EditPasswordScreenViewTracker); EditPasswordScreenRoute().Content(this, entry) }
                navComposable<Screen.EditEmail> { entry -> ScreenViewOnResume(entry, ::EditEmailScreenViewTracker); EditEmailScreenRoute(this, entry) }
                // The daily streak (streak part).
                navComposable<Screen.Streak> { entry -> ScreenViewOnResume(entry, ::StreakScreenViewTracker); StreakNavContent(entry) }
                // Account part: two-factor settings and the Payoneer payout account.
                navComposable<Screen.EditTwoFactorAuth> { entry -> ScreenViewOnResume(entry, ::EditTwoFactorAuthScreenViewTracker); EditTwoFactorAuthNavContent(entry) }
                // The Payoneer form is registered by value under Screen.EditPayoneer, a separate
                // route class from Screen.Coupon, which uses EditPayoneerNavDestination.
                navComposable<Screen.EditPayoneer>(content = PayoneerFormContent)
                // Lucky draw part: a lucky draw of the Rewards tab and its buy screen.
                navComposable<Screen.LuckyDraw> { entry -> ScreenViewOnResume(entry, ::AnalyticsScreenEvent); LuckyDrawNavContent(entry) }
                // The buy screen passes its own tracker class, distinct from the lucky draw's
                // AnalyticsScreenEvent.
                navComposable<Screen.LuckyDrawBuy> { entry -> ScreenViewOnResume(entry, ::LuckyDrawBuyScreenViewTracker); LuckyDrawBuyNavContent(entry) }
                // Legal (from Settings) and the offers preferences shown before the SDK offerwalls.
                navComposable<Screen.Legal>(content = LegalScreenDestination)
                // This tracker is the offers-preferences package's ScreenViewTracker, aliased at
                // import so it does not clash with the other ScreenViewTracker imports.
                navComposable<Screen.OffersPreferences> { entry -> ScreenViewOnResume(entry, ::OffersPreferencesScreenViewTracker); offersPreferencesRoute(entry) }
                // Stories: the full-screen story carousels (a collection or a promo's stories).
                navComposable<Screen.Stories> { entry -> StoriesNavComposable()(this, entry) }
            }
        }
    }
}
