package com.galdavex.android;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.b0_2;
import com.google.common.collect.h0_2;
import com.galdavex.android.activity.ActivityHost;

import component.ActivityComponentHost;
import entrypoint.ActivityEntryPoint;
import entrypoint.ViewModelKeysEntryPoint;
import generated.ComponentMarker;
import provider.ClassKeyMap;

/**
 * Holds the application and singleton components it is built with and produces the view-model key
 * map.
 */
public final class ViewModelKeysModule implements ActivityHost, ActivityEntryPoint, ViewModelKeysEntryPoint,
        ActivityComponentHost, ComponentMarker {
    public final ApplicationComponent appComponent;
    public final SingletonComponent singletonComponent;
    public final ViewModelKeysModule self = this;

    public ViewModelKeysModule(
            ApplicationComponent appComponent,
            SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    /**
     * A new map is built on every call; nothing is kept between calls.
     */
    public final ClassKeyMap provideViewModelKeys() {
        // 63 is exactly the number of builder.b calls below. Adding or removing a key means
        // changing both 63s so they stay equal to that count.
        h0_2.c(63, "expectedSize");
        b0_2 builder =
                new b0_2(63);
        // Keys are class names written as plain strings, so moving or renaming one of these
        // classes leaves its entry stale. Every key maps to true.
        builder.b("com.galdavex.android.ui.main.profile.settings.account.l", true);
        builder.b("com.galdavex.android.ui.main.profile.achievement.l", true);
        builder.b("com.galdavex.android.ui.agreements.f", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.preferences.appearance.e", true);
        builder.b("com.galdavex.android.dialog.authcode.j", true);
        builder.b("com.galdavex.android.ui.authentication.q", true);
        builder.b("com.galdavex.android.ui.main.profile.avatar.n", true);
        builder.b("com.galdavex.android.ui.main.balance.s", true);
        builder.b("com.galdavex.android.ui.main.d", true);
        builder.b("com.galdavex.android.ui.main.community.invite.e", true);
        builder.b("com.galdavex.android.ui.main.community.invitees.v", true);
        builder.b("com.galdavex.android.ui.main.community.leaderboard.j", true);
        builder.b("com.galdavex.android.ui.main.community.p", true);
        builder.b("com.galdavex.android.ui.main.profile.coupon.h", true);
        builder.b("com.galdavex.android.ui.authentication.createpassword.k", true);
        builder.b("com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin.j", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.account.email.i", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.account.password.i", true);
        builder.b("com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer.j", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.account.twofactorauth.r", true);
        builder.b("com.galdavex.android.ui.main.f", true);
        builder.b("com.galdavex.android.dialog.notifications.g", true);
        builder.b("com.galdavex.android.events.f0", true);
        builder.b("com.galdavex.android.ui.authentication.forgotpassword.j", true);
        // Short names such as these follow the same rule: each string must match its class name
        // exactly.
        builder.b("um.d", true);
        builder.b("wm.e", true);
        builder.b("vm.e", true);
        builder.b("com.galdavex.android.ui.main.k", true);
        builder.b("com.galdavex.android.ui.main.rewards.luckydraw.a0", true);
        builder.b("com.galdavex.android.activity.z", true);
        builder.b("com.galdavex.android.ui.main.profile.nickname.h", true);
        builder.b("pm.l", true);
        builder.b("com.galdavex.android.ui.main.offers.preferences.h", true);
        builder.b("com.galdavex.android.ui.main.offers.r0", true);
        builder.b("com.galdavex.android.ui.main.offers.offerwalls.k", true);
        builder.b("com.galdavex.android.ui.onboarding.demographics.m", true);
        builder.b("com.galdavex.android.ui.onboarding.feedback.j", true);
        builder.b("com.galdavex.android.ui.onboarding.permissions.m", true);
        builder.b("com.galdavex.android.ui.onboarding.profiling.h", true);
        builder.b("com.galdavex.android.ui.onboarding.survey.g", true);
        builder.b("com.galdavex.android.ui.main.balance.payoutMethods.a0", true);
        builder.b("com.galdavex.android.ui.main.balance.payoutMethods.payout.a0", true);
        builder.b("com.galdavex.android.ui.main.permissions.d", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.preferences.g", true);
        builder.b("com.galdavex.android.ui.main.profile.o", true);
        builder.b("com.galdavex.android.ui.main.profile.profiling.o", true);
        builder.b("com.galdavex.android.ui.main.n", true);
        builder.b("com.galdavex.android.ui.main.surveys.qualification.v", true);
        builder.b("com.galdavex.android.dialog.rate.e", true);
        builder.b("com.galdavex.android.ui.main.rewards.a0", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.g", true);
        builder.b("com.galdavex.android.dialog.sharekit.u", true);
        builder.b("com.galdavex.android.ui.main.r", true);
        builder.b("com.galdavex.android.ui.main.rewards.spinthewheel.w", true);
        builder.b("com.galdavex.android.ui.splash.o", true);
        builder.b("com.galdavex.android.ui.stories.z", true);
        builder.b("com.galdavex.android.ui.main.streak.r", true);
        builder.b("com.galdavex.android.ui.main.profile.settings.support.j", true);
        builder.b("com.galdavex.android.ui.main.surveys.fill.y", true);
        builder.b("com.galdavex.android.ui.main.surveys.c0", true);
        builder.b("com.galdavex.android.ui.main.verify.email.i", true);
        builder.b("com.galdavex.android.ui.main.verify.sms.b0", true);
        builder.b("com.galdavex.android.ui.welcome.p", true);
        // The built map goes straight into ClassKeyMap with no further filtering.
        ImmutableMap map =
                builder.a();
        return new ClassKeyMap(map);
    }
}
