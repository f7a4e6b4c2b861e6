/*
 * Shows one of thirty screen contents, picked by a fixed integer index, and gives each one a
 * tracker object tied to the ON_RESUME lifecycle event. The class is itself a four-argument
 * function taking the animated content scope, the back-stack entry, the Compose composer and a
 * flags integer, so an instance can be passed wherever such a Function4 is accepted. Every branch
 * runs the same steps in the same order: read the analytics manager and the context from
 * composition locals, keep a tracker built from entry, analytics and activity in a remembered
 * slot, pass that tracker to FileUtils.lifecycleEventEffect with Lifecycle.Event.ON_RESUME, and
 * then invoke that screen's content function. Indices 0 through 28 each select their own screen,
 * and every other value, negative ones included, falls to the lucky-draw branch.
 */
package com.galdavex.android.ui.agreements

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import app.ui.dialog.BaseActivity
import util.FileUtils
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.ui.authentication.AuthComposables
import com.galdavex.android.ui.authentication.createpassword.CreatePasswordComposables
import com.galdavex.android.ui.authentication.forgotpassword.ForgotPasswordComposables
import com.galdavex.android.ui.authentication.forgotpassword.ForgotPasswordScreenViewTracker
import com.galdavex.android.ui.main.balance.balanceNavComposable
import com.galdavex.android.ui.main.balance.BalanceScreenViewTracker
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodComposables
import com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutComposables
import com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.BitcoinPayoutComposables
import com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.EditBitcoinScreenViewTracker
import com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.PayoneerPayoutComposables
import com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.PayoneerScreenViewTracker
import com.galdavex.android.ui.main.community.CommunityComposables
import com.galdavex.android.ui.main.community.CommunityScreenViewTracker
import com.galdavex.android.ui.main.offers.OffersComposables
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallComposableSingletons
import com.galdavex.android.ui.main.profile.ProfileSingletons
import com.galdavex.android.ui.main.profile.TrackProfileScreen
import com.galdavex.android.ui.main.profile.achievement.AchievementScreenTracker
import com.galdavex.android.ui.main.profile.achievement.AchievementTabSingletons
import com.galdavex.android.ui.main.profile.avatar.AvatarLambdas
import com.galdavex.android.ui.main.profile.avatar.AvatarScreenViewEvent
import com.galdavex.android.ui.main.profile.coupon.CouponComposableSingletons
import com.galdavex.android.ui.main.profile.nickname.NicknameComposableSingletons
import com.galdavex.android.ui.main.profile.nickname.ScreenViewTrackingAction
import com.galdavex.android.ui.main.profile.profiling.ProfilingComposableSingletons
import com.galdavex.android.ui.main.profile.profiling.ScreenViewEventLogger
import com.galdavex.android.ui.main.profile.settings.SettingsComposables
import com.galdavex.android.ui.main.profile.settings.SettingsScreenTracker
import com.galdavex.android.ui.main.profile.settings.account.password.PasswordScreenComposables
import com.galdavex.android.ui.main.profile.settings.account.twofactorauth.TwoFactorAuthComposables2
import com.galdavex.android.ui.main.profile.settings.preferences.appearance.appearanceScreenContent
import com.galdavex.android.ui.main.profile.settings.support.SupportSingletons
import com.galdavex.android.ui.main.rewards.RewardsSingletons
import com.galdavex.android.ui.main.rewards.gems.GemsComposables
import com.galdavex.android.ui.main.rewards.gems.GemsScreenAnalytics
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawBuyScreenViewTracker
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawComposables
import theme.ThemeLocals

// Content of a navigation destination chosen by screen index; each screen reports a screen view when resumed.
class NavDestinationContent(val screenIndex: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Composer.consume is marked as an internal Compose API, so the opt-in covers its two uses in
     * every branch. The unchecked-cast suppression covers two kinds of cast: remembered values
     * cast to () -> Unit, and four content values cast to the generic Function4. Generic arguments
     * are erased at run time, so both casts check only the raw Function0 or Function4 interface.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        flags: Int
    ) {
        // screenIndex is a val, so a given instance takes the same branch on every recomposition.
        // That keeps the sequence of consume, changed and remembered-slot calls identical between
        // compositions, which positional remembering depends on. Editing a case number here
        // changes which screen every route built with that number shows.
        when (screenIndex) {
            // Index 0 pairs AgreementsScreenTracker with
            // AgreementsComposableSingletons.agreementsLambda. The shared steps are explained in
            // this branch. Indices 1 to 28 and the default branch repeat them and differ only in
            // the tracker class and the content function.
            0 -> {
                // Reads the current value provided for ThemeLocals.analyticsLocal. If the provided
                // value is not an AnalyticsManager, the cast throws ClassCastException and the
                // screen is never drawn.
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                // LocalContext yields the Context of the view that hosts this composition.
                val context: Context = composer.consume(LocalContext)
                // This is a hard cast. If the context is not itself a BaseActivity, for example a
                // ContextWrapper around one, it throws ClassCastException before any tracker is
                // built.
                val activity = context as BaseActivity
                // Every branch passes ON_RESUME, so no branch here ties its tracker to any other
                // lifecycle event.
                val event = Lifecycle.Event.ON_RESUME
                // The non-short-circuit or makes all three changed calls run every time. Each call
                // compares its argument with the value stored in its own slot by the previous
                // composition and then stores the new value, so using || would skip slots and
                // shift everything after them. On the first composition all three return true. On
                // a recomposition with the same entry, analytics and activity, all three return
                // false.
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                // Returns Composer.Empty the first time this position is composed. After that it
                // returns whatever updateRememberedValue stored last time.
                var onResume = composer.rememberedValue()
                // A new tracker is built when any key differs or nothing is stored yet. Otherwise
                // the stored tracker is reused, so the effect keeps receiving the identical
                // callback object across recompositions. This is the same behaviour as
                // remember(entry, analytics, activity) { ... }.
                if (invalid || onResume === Composer.Empty) {
                    // Every tracker is constructed with the same argument order, entry then
                    // analytics then activity, and captures all three.
                    onResume = AgreementsScreenTracker(entry, analytics, activity)
                    // Stores the new tracker in the slot that rememberedValue reads on the next
                    // recomposition.
                    composer.updateRememberedValue(onResume)
                }
                // The remembered object is cast to () -> Unit, so every tracker class used in this
                // function must implement Function0. The null argument and the trailing 6 are
                // passed unchanged in every branch.
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                // The content runs after the effect call and receives the same scope, entry and
                // composer. The expression flags and 0x7E keeps bits 1 to 6 and clears bit 0 and
                // every bit from 7 upward. For example, 0x7F becomes 0x7E, 0x85 becomes 0x04 and
                // 0x13 becomes 0x12.
                AgreementsComposableSingletons.agreementsLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 1 pairs the authentication ScreenViewTracker with
            // AuthComposables.authContentLambda. Several packages declare a class named
            // ScreenViewTracker, so this branch and later ones write the package out in full to
            // pick the intended one.
            1 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.authentication.ScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                // Because the tracker is reused while its keys are unchanged, recompositions of
                // the authentication screen hand the effect the same object as before.
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                AuthComposables.authContentLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 2 pairs the create-password ScreenViewTracker with
            // CreatePasswordComposables.content. If the NavBackStackEntry differs from the one
            // seen last time, changed(entry) alone is enough to build and store a fresh tracker,
            // even when analytics and activity are unchanged.
            2 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.authentication.createpassword.ScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                CreatePasswordComposables.content.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 3 pairs ForgotPasswordScreenViewTracker with
            // ForgotPasswordComposables.content. These classes are imported directly, so no
            // package qualification is needed here.
            3 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = ForgotPasswordScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                ForgotPasswordComposables.content.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 4 pairs BalanceScreenViewTracker with balanceNavComposable. This is the first
            // of four branches whose content value is cast to Function4 before it is called.
            4 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = BalanceScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                // The cast on the next call checks only that balanceNavComposable is some
                // Function4, because type arguments are erased. A value with other parameter types
                // would pass the cast and fail only once its body uses the arguments.
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                (balanceNavComposable as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>).invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 5 pairs the payoutMethods TrackScreenViewAction with
            // PayoutMethodComposables.content. This content is called with the invoke operator
            // directly rather than with an explicit .invoke.
            5 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.balance.payoutMethods.TrackScreenViewAction(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                PayoutMethodComposables.content(scope, entry, composer, flags and 0x7E)
            }

            // Index 6 pairs the payout ScreenViewTracker with
            // PayoutComposables.PayoutScreenLambda. Its package, payoutMethods.payout, is one
            // level deeper than that of index 5.
            6 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.balance.payoutMethods.payout.ScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                PayoutComposables.PayoutScreenLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 7 pairs EditBitcoinScreenViewTracker with
            // BitcoinPayoutComposables.ComposableLambda.
            7 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = EditBitcoinScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                BitcoinPayoutComposables.ComposableLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 8 pairs PayoneerScreenViewTracker with
            // PayoneerPayoutComposables.ComposableLambda. That member shares its name with the one
            // in index 7 but belongs to a different object.
            8 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = PayoneerScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                PayoneerPayoutComposables.ComposableLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 9 pairs CommunityScreenViewTracker with
            // CommunityComposables.communityContentLambda.
            9 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = CommunityScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                CommunityComposables.communityContentLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 10 pairs the offers ScreenViewTracker with OffersComposables.offersLambda. Its
            // constructor call fits on one line but takes the same three arguments as every other
            // branch.
            10 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.offers.ScreenViewTracker(entry, analytics, activity)
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                OffersComposables.offersLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 11 pairs the offerwalls ScreenViewTracker with
            // OfferwallComposableSingletons.contentLambda.
            11 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.offers.offerwalls.ScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                OfferwallComposableSingletons.contentLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 12 pairs the offers.preferences ScreenViewTracker with that package's
            // PreferencesSingletons.screenLambda. A second PreferencesSingletons, under
            // profile.settings.preferences, is used by index 24, which is why both are written out
            // in full.
            12 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.offers.preferences.ScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                com.galdavex.android.ui.main.offers.preferences.PreferencesSingletons.screenLambda.invoke(
                    scope, entry, composer, flags and 0x7E
                )
            }

            // Index 13 pairs TrackProfileScreen with ProfileSingletons.content, which is called
            // with the invoke operator directly.
            13 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = TrackProfileScreen(entry, analytics, activity)
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                ProfileSingletons.content(scope, entry, composer, flags and 0x7E)
            }

            // Index 14 pairs AchievementScreenTracker with AchievementTabSingletons.tabLambda.
            14 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = AchievementScreenTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                AchievementTabSingletons.tabLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 15 pairs AvatarScreenViewEvent with AvatarLambdas.emptyContentLambda. It still
            // gets the full scope, entry, composer and masked flags like every other branch.
            15 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = AvatarScreenViewEvent(entry, analytics, activity)
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                AvatarLambdas.emptyContentLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 16 pairs the coupon TrackScreenViewAction with
            // CouponComposableSingletons.contentLambda. Three different classes named
            // TrackScreenViewAction appear in this function, here and in indices 5 and 20, so each
            // one is qualified by its package.
            16 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.profile.coupon.TrackScreenViewAction(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                CouponComposableSingletons.contentLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 17 pairs ScreenViewTrackingAction with
            // NicknameComposableSingletons.contentLambda.
            17 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = ScreenViewTrackingAction(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                NicknameComposableSingletons.contentLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 18 pairs ScreenViewEventLogger with
            // ProfilingComposableSingletons.contentLambda. Despite the different class name, it is
            // built and remembered exactly like the other trackers.
            18 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = ScreenViewEventLogger(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                ProfilingComposableSingletons.contentLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 19 pairs SettingsScreenTracker with SettingsComposables.lambda.
            19 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = SettingsScreenTracker(entry, analytics, activity)
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                SettingsComposables.lambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 20 pairs the settings.account TrackScreenViewAction with
            // accountSettingsNavContent.
            20 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.profile.settings.account.TrackScreenViewAction(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                // As in index 4, accountSettingsNavContent is cast to Function4 before the call,
                // and only the raw interface is checked at run time.
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                (com.galdavex.android.ui.main.profile.settings.account.accountSettingsNavContent as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>).invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 21 pairs the email ScreenViewTracker with EditEmailScreenRoute, which is also
            // called through a Function4 cast.
            21 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.profile.settings.account.email.ScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                // If EditEmailScreenRoute is not a Function4, the cast on the next call throws
                // ClassCastException. That happens after the effect call has already run in this
                // composition.
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                (com.galdavex.android.ui.main.profile.settings.account.email.EditEmailScreenRoute as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>).invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 22 pairs the settings.account.password ScreenViewTracker with
            // PasswordScreenComposables.lambda.
            22 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.profile.settings.account.password.ScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                PasswordScreenComposables.lambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 23 pairs the twofactorauth ScreenViewTracker with
            // TwoFactorAuthComposables2.lambda1. The qualified name is split across lines but
            // still names a single class.
            23 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.profile.settings.account
                        .twofactorauth.ScreenViewTracker(
                            entry,
                            analytics,
                            activity
                        )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                TwoFactorAuthComposables2.lambda1.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 24 pairs the settings.preferences ScreenViewTracker with that package's
            // PreferencesSingletons.preferencesLambda, not the offers one used by index 12.
            24 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.profile.settings.preferences.ScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                com.galdavex.android.ui.main.profile.settings.preferences.PreferencesSingletons.preferencesLambda.invoke(
                    scope, entry, composer, flags and 0x7E
                )
            }

            // Index 25 pairs the appearance ScreenViewTracker with appearanceScreenContent.
            25 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.profile.settings.preferences
                        .appearance.ScreenViewTracker(
                            entry,
                            analytics,
                            activity
                        )
                    composer.updateRememberedValue(onResume)
                }
                // appearanceScreenContent is the fourth and last content value that is cast to
                // Function4 before it is called.
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                (appearanceScreenContent as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>).invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 26 pairs the support ScreenViewTracker with SupportSingletons.supportLambda.
            26 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.profile.settings.support.ScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                SupportSingletons.supportLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 27 pairs the rewards ScreenViewTracker with RewardsSingletons.rewardsLambda.
            27 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = com.galdavex.android.ui.main.rewards.ScreenViewTracker(entry, analytics, activity)
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                RewardsSingletons.rewardsLambda.invoke(scope, entry, composer, flags and 0x7E)
            }

            // Index 28 pairs GemsScreenAnalytics with GemsComposables.emptyHistoryContent. It is
            // the highest index with its own case.
            28 -> {
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = GemsScreenAnalytics(entry, analytics, activity)
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                GemsComposables.emptyHistoryContent.invoke(scope, entry, composer, flags and 0x7E)
            }

            else -> {
                // Every index not matched above lands here. For example, 29, 100 and -1 all show
                // LuckyDrawComposables.content with LuckyDrawBuyScreenViewTracker, so an
                // out-of-range index displays this screen instead of failing.
                val analytics = composer.consume(ThemeLocals.analyticsLocal) as AnalyticsManager
                val context: Context = composer.consume(LocalContext)
                val activity = context as BaseActivity
                val event = Lifecycle.Event.ON_RESUME
                val invalid = composer.changed(entry) or composer.changed(analytics) or composer.changed(activity)
                var onResume = composer.rememberedValue()
                if (invalid || onResume === Composer.Empty) {
                    onResume = LuckyDrawBuyScreenViewTracker(
                        entry,
                        analytics,
                        activity
                    )
                    composer.updateRememberedValue(onResume)
                }
                FileUtils.lifecycleEventEffect(event, null, onResume as () -> Unit, composer, 6)
                // As in indices 5 and 13, the content is called with the invoke operator directly.
                // This is the last step of the default branch.
                LuckyDrawComposables.content(scope, entry, composer, flags and 0x7E)
            }
        }
    }
}
