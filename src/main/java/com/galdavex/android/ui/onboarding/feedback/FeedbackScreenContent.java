/*
 * Renders FeedbackScreen with a fixed FeedbackState. That state holds fourteen FeedbackOption
 * entries with ids "1" through "14", where "14" is labelled Other. A separate option with id "5"
 * is passed as the second constructor argument, and false as the third. Each of the three
 * callbacks is built only when the composer has none stored yet.
 */
package com.galdavex.android.ui.onboarding.feedback;

import androidx.compose.runtime.m;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.x0_2;

import app.compose.Action;
import app.compose.Action2;

import app.json.LambdaAction;

import ch.StringResources;

import com.galdavex.android.dto.FeedbackOption;

import kotlin.jvm.functions.Function1;

import mr.UnitValue;

public final class FeedbackScreenContent implements Action2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        n_2 composer = (n_2) p1;
        int $changed = (Integer) p2;
        s_2 $composer = (s_2) composer;
        // For $changed = 2, T receives (0, false). Whenever T returns false, only W runs and no
        // state or callbacks are built.
        if ($composer.T(($changed & 1), ($changed & 3) != 2)) {
            FeedbackState state = new FeedbackState(StringResources.asList(new FeedbackOption[]{new FeedbackOption("1", "Social Media"), new FeedbackOption("2", "Discord"), new FeedbackOption("3", "Friend or Family Recommendation"), new FeedbackOption("4", "Telegram group"), new FeedbackOption("5", "Reddit or Online forum"), new FeedbackOption("6", "YouTube Video"), new FeedbackOption("7", "Podcast"), new FeedbackOption("8", "Blog Post or Article"), new FeedbackOption("9", "Email Newsletter"), new FeedbackOption("10", "Conference or Webinar"), new FeedbackOption("11", "Paid Advertisement"), new FeedbackOption("12", "Search Engine (e.g., Google)"), new FeedbackOption("13", "Influencer or KOL Recommendation"), new FeedbackOption("14", "Other")}), new FeedbackOption("5", "Reddit or Online forum"), false);
            // Each of the three lookups keeps what Q returns unless it equals m.a; only then is a
            // new object built and passed to o0. The first and third slots both get a
            // LambdaAction(1), and the second gets a FeedbackStateReducer(0).
            Object f = $composer.Q();
            x0_2 empty = m.a;
            if (f == empty) {
                f = new LambdaAction(1);
                $composer.o0(f);
            }
            Action function0 = (Action) f;
            Object f2 = $composer.Q();
            if (f2 == empty) {
                f2 = new FeedbackStateReducer(0);
                $composer.o0(f2);
            }
            Function1 function1 = (Function1) f2;
            Object f3 = $composer.Q();
            if (f3 == empty) {
                f3 = new LambdaAction(1);
                $composer.o0(f3);
            }
            // 3504 sets the 48, 384 and 3072 bits. FeedbackScreen therefore skips its i() checks
            // for all three callbacks and only compares state.
            FeedbackScreenKt.FeedbackScreen(state, function0, function1, (Action) f3, $composer, 3504);
        } else {
            $composer.W();
        }
        return UnitValue.INSTANCE;
    }
}
