/*
 * A Compose content lambda that draws one onboarding story page, chosen by a fixed integer id
 * given at construction. Each call to invoke takes the composer and the changed-flags integer, and
 * lets the composer decide whether to draw or skip. When it draws, it builds an image source,
 * either a Lottie animation that loops forever or a static drawable, and resolves the title and
 * description strings. Some pages also resolve format arguments or a step label. It then passes
 * all of these to StoriesScreenKt.StoryContent, except id 1, which delegates to
 * ReadyToStartScreen. Ids 0 to 23 have their own branch and any other id falls to a shared default
 * page.
 */
package com.galdavex.android.ui.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import kotlin.Unit;
import com.airbnb.lottie.compose.LottieConstants;

/**
 * Implements the two-argument Kotlin function shape that Compose uses for composable content,
 * taking a Composer and an Int of changed flags, so an instance can be handed wherever such a
 * content lambda is expected.
 */
public final class OnboardingStoryContent implements Function2<Object, Object, Object> {
    /** Selects which story page this lambda renders. */
    public final int storyId;

    /**
     * Any int is accepted without checks; values outside 0 to 23, including negatives, are not
     * rejected here but fall through to the default page when invoke runs.
     */
    public OnboardingStoryContent(int storyId) {
        this.storyId = storyId;
    }

    /**
     * The arguments arrive as Object and are cast. A composer that is not a ComposerImpl, or a
     * flags value that is not an Integer, fails with ClassCastException, and a null flags value
     * fails on unboxing.
     */
    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // The ComposerImpl cast is needed because shouldExecute and skipToGroupEnd are called on
        // this concrete type in every branch below.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The composer decides from the changed flags whether the page is drawn or skipped.
        boolean parametersChanged = (intValue & 3) != 2;
        // Only the lowest bit of the changed flags is forwarded. For example, changed 2 (binary
        // 10) gives parametersChanged false and flags 0, so shouldExecute alone decides whether
        // the page can be skipped. Changed 0, 1 or 3 all give parametersChanged true, with flags
        // 0, 1 and 1.
        int flags = intValue & 1;
        // Each branch has the same shape, and the differences are only the image, the string
        // resources and the step label. A new page id needs its own case here, or it silently
        // renders the default page.
        switch (this.storyId) {
            case 0: {
                // When shouldExecute is false, nothing is built and no strings are resolved. The
                // else branch skips to the group end instead, so the page's earlier output is
                // kept.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The Lottie source uses LottieConstants.IterateForever, so the animation
                    // repeats until the page leaves composition. The other arguments are passed as
                    // given, the same in every Lottie page here.
                    PawnsImageSource.Lottie lottie = new PawnsImageSource.Lottie(R.raw.lottie_stories_poke_1, null, LottieConstants.IterateForever, true, null);
                    // Both strings are resolved through stringResource with the current composer,
                    // so this must run inside composition. Pages with no step label pass null and
                    // false with the trailing pair 0 and 24.
                    StoriesScreenKt.StoryContent(lottie, StringResources_androidKt.stringResource(R.string.earn_more_poke_onboarding_1_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.earn_more_poke_onboarding_1_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    // Skipping must stay in the else branch. Running it after drawing, or drawing
                    // after it, would break the group the composer expects for this lambda.
                    composerImpl.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE because the Function2 signature returns
                // Object; callers get nothing back from the page itself.
                return Unit.INSTANCE;
            }
            case 1: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // This page takes no image or strings from here; ReadyToStartScreen receives
                    // only the composer and a 0 flag and builds its own content.
                    StoriesScreenKt.ReadyToStartScreen(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PawnsImageSource.Lottie lottie = new PawnsImageSource.Lottie(R.raw.lottie_stories_poke_2, null, LottieConstants.IterateForever, true, null);
                    StoriesScreenKt.StoryContent(lottie, StringResources_androidKt.stringResource(R.string.earn_more_poke_onboarding_2_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.earn_more_poke_onboarding_2_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PawnsImageSource.Lottie lottie = new PawnsImageSource.Lottie(R.raw.lottie_stories_poke_3, null, LottieConstants.IterateForever, true, null);
                    StoriesScreenKt.StoryContent(lottie, StringResources_androidKt.stringResource(R.string.earn_more_poke_onboarding_3_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.earn_more_poke_onboarding_3_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Drawable sources wrap a static resource id with no looping or playback
                    // settings, unlike the Lottie pages.
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_leaderboard_stories_1);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.leaderboard_story_intro_1_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.leaderboard_story_intro_1_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_leaderboard_stories_2);
                    // The currency name is resolved first and passed as the single format argument
                    // of the description. A translation of that description must therefore keep
                    // exactly one placeholder for it.
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.leaderboard_story_intro_2_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.leaderboard_story_intro_2_description_without_sharing, new Object[]{StringResources_androidKt.stringResource(R.string.quests_currency_name, composerImpl, 0)}, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_leaderboard_stories_3);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.leaderboard_story_intro_3_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.leaderboard_story_intro_3_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The title and description here come from differently prefixed resources, one
                    // introduction and one stories, so renaming either key affects only its own
                    // string.
                    PawnsImageSource.Lottie lottie = new PawnsImageSource.Lottie(R.raw.lottie_boost_story, null, LottieConstants.IterateForever, true, null);
                    StoriesScreenKt.StoryContent(lottie, StringResources_androidKt.stringResource(R.string.boost_introduction_stories_1_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.boost_stories_1_description_without_sharing, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // This page is the first of three that share the stories_method step label;
                    // ids 8, 9 and 11 pass the numbers 1, 2 and 3.
                    PawnsImageSource.Lottie lottie = new PawnsImageSource.Lottie(R.raw.lottie_app_onboarding_3, null, LottieConstants.IterateForever, true, null);
                    // The step text is formatted from the integer 1 before StoryContent is called,
                    // so the label is already a finished string when passed in.
                    String stepText = StringResources_androidKt.stringResource(R.string.stories_method, new Object[]{1}, composerImpl, 0);
                    // Pages with the stories_method label pass the step text with true and the
                    // trailing pair 24576 and 0, unlike the pages with no label.
                    StoriesScreenKt.StoryContent(lottie, StringResources_androidKt.stringResource(R.string.stories_title_turn_your_opinions, composerImpl, 0), StringResources_androidKt.stringResource(R.string.stories_description_turn_your_opinions, composerImpl, 0), stepText, true, composerImpl, 24576, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The same drawable, il_offers_intro_1, is also used by id 21. Replacing that
                    // resource changes both pages.
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_offers_intro_1);
                    String stepText = StringResources_androidKt.stringResource(R.string.stories_method, new Object[]{2}, composerImpl, 0);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.onboarding_stories_play_games_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.onboarding_stories_play_games_description, composerImpl, 0), stepText, true, composerImpl, 24576, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Quests pages mix image kinds: ids 10 and 19 use Lottie animations, while ids
                    // 17 and 18 use static drawables.
                    PawnsImageSource.Lottie lottie = new PawnsImageSource.Lottie(R.raw.lottie_quests_intro_1, null, LottieConstants.IterateForever, true, null);
                    StoriesScreenKt.StoryContent(lottie, StringResources_androidKt.stringResource(R.string.quests_stories_intro_1_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.quests_stories_intro_1_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Step 3 of the stories_method sequence sits at id 11, not next to ids 8 and
                    // 9. So the page order a caller shows decides the order the numbers appear in,
                    // not the ids.
                    PawnsImageSource.Lottie lottie = new PawnsImageSource.Lottie(R.raw.lottie_app_onboarding_5, null, LottieConstants.IterateForever, true, null);
                    String stepText = StringResources_androidKt.stringResource(R.string.stories_method, new Object[]{3}, composerImpl, 0);
                    StoriesScreenKt.StoryContent(lottie, StringResources_androidKt.stringResource(R.string.stories_title_earn_more_with_referrals, composerImpl, 0), StringResources_androidKt.stringResource(R.string.stories_description_earn_more_with_referrals, composerImpl, 0), stepText, true, composerImpl, 24576, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Ids 12, 13 and 14 form the social series with matching drawable and string
                    // suffixes 01, 02 and 03.
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_social_intro_01);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.stories_title_social_01, composerImpl, 0), StringResources_androidKt.stringResource(R.string.stories_description_social_01, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_social_intro_02);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.stories_title_social_02, composerImpl, 0), StringResources_androidKt.stringResource(R.string.stories_description_social_02, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_social_intro_03);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.stories_title_social_03, composerImpl, 0), StringResources_androidKt.stringResource(R.string.stories_description_social_03, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_invited_3);
                    // Referral step labels come from referral_gifts_onboarding_step rather than
                    // stories_method. Ids 23, 15 and 16 pass the numbers 1, 2 and 3.
                    String stepText = StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_step, new Object[]{2}, composerImpl, 0);
                    // Referral pages with a step label pass the step text with false and the
                    // trailing pair 0 and 16, a third combination distinct from the other two.
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_invited_3_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_invited_3_description, composerImpl, 0), stepText, false, composerImpl, 0, 16);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_invited_4);
                    String stepText = StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_step, new Object[]{3}, composerImpl, 0);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_invited_4_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_invited_4_description, composerImpl, 0), stepText, false, composerImpl, 0, 16);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_quests_intro_2);
                    // The currency name is resolved twice and passed as two format arguments, so
                    // the description may use it in two places. Each call resolves it separately
                    // during composition.
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.quests_stories_intro_2_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.quests_stories_intro_2_description, new Object[]{StringResources_androidKt.stringResource(R.string.quests_currency_name, composerImpl, 0), StringResources_androidKt.stringResource(R.string.quests_currency_name, composerImpl, 0)}, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_quests_intro_3);
                    // Here the description takes only one currency-name argument, so its
                    // placeholder count differs from the id 17 description even though both are
                    // quests pages.
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.quests_stories_intro_3_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.quests_stories_intro_3_description, new Object[]{StringResources_androidKt.stringResource(R.string.quests_currency_name, composerImpl, 0)}, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The lottery page animates through Lottie, while its companion syndicate page
                    // at id 20 is a static drawable.
                    PawnsImageSource.Lottie lottie = new PawnsImageSource.Lottie(R.raw.lottie_quests_stories_lottery_intro, null, LottieConstants.IterateForever, true, null);
                    StoriesScreenKt.StoryContent(lottie, StringResources_androidKt.stringResource(R.string.quests_stories_lottery_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.quests_stories_lottery_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The syndicate title and description take no format arguments, so they are
                    // shown exactly as stored in resources.
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_quests_lottery_stories_syndicate);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.quests_stories_lottery_syndicate_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.quests_stories_lottery_syndicate_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Offers pages 21 and 22 use plain title and description resources with no
                    // step label. They follow the same null and false pattern as most other pages.
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_offers_intro_1);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.offers_story_intro_1_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.offers_story_intro_1_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // il_offers_intro_2 is used only by this branch, unlike il_offers_intro_1.
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_offers_intro_2);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.offers_story_intro_2_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.offers_story_intro_2_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // This inviter page carries step number 1 of the referral sequence. The
                    // invited pages at ids 15 and 16 carry 2 and 3, and the default inviter page
                    // has no step label.
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_inviter_2);
                    String stepText = StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_step, new Object[]{1}, composerImpl, 0);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_inviter_2_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_inviter_2_description, composerImpl, 0), stepText, false, composerImpl, 0, 16);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches every id not matched above, such as 24 or -1, and shows the inviter_5
            // referral page instead of raising an error.
            default: {
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // This default page renders without a step label, so an unknown id cannot
                    // produce an unformatted or misnumbered step text.
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_inviter_5);
                    StoriesScreenKt.StoryContent(drawable, StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_inviter_5_title, composerImpl, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_inviter_5_description, composerImpl, 0), null, false, composerImpl, 0, 24);
                } else {
                    // The skip path in the default branch matches the others, so an unknown id
                    // still obeys the composer's skip decision.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
