package com.galdavex.android.ui.stories;

import androidx.compose.runtime.internal.a_2;

/**
 * Holds one prebuilt wrapper per referral onboarding entry, created once when the class loads.
 */
public abstract class ReferralOnboardingLambdas {

    public static final a_2 referralLambda0;
    public static final a_2 referralLambda1;
    public static final a_2 referralLambda10;
    public static final a_2 referralLambda11;
    public static final a_2 referralLambda12;
    public static final a_2 referralLambda13;
    public static final a_2 referralLambda14;
    public static final a_2 referralLambda15;
    public static final a_2 referralLambda16;
    public static final a_2 referralLambda17;
    public static final a_2 referralLambda18;
    public static final a_2 referralLambda19;
    public static final a_2 referralLambda2;
    public static final a_2 referralLambda20;
    public static final a_2 referralLambda21;
    public static final a_2 referralLambda22;
    public static final a_2 referralLambda23;
    public static final a_2 referralLambda24;
    public static final a_2 referralLambda25;
    public static final a_2 referralLambda3;
    public static final a_2 referralLambda4;
    public static final a_2 referralLambda5;
    public static final a_2 referralLambda6;
    public static final a_2 referralLambda7;
    public static final a_2 referralLambda8;
    public static final a_2 referralLambda9;

    static {
        // Only referralLambda0 wraps StoriesNavComposable. Every other field wraps an
        // OnboardingStoryContent index, and all of them pass false.
        referralLambda0 = new a_2(1388604280, new StoriesNavComposable(), false);
        // A field's suffix does not match its OnboardingStoryContent index. For example,
        // referralLambda2 holds 8, referralLambda10 holds 10 and referralLambda19 holds 0. Find an
        // entry by its argument, not its name. Indices 0 to 24 each appear exactly once across
        // referralLambda1 to referralLambda25, and each entry has its own first integer.
        referralLambda1 = new a_2(-950215009, new OnboardingStoryContent(1), false);
        referralLambda2 = new a_2(-1953291882, new OnboardingStoryContent(8), false);
        referralLambda3 = new a_2(1073005335, new OnboardingStoryContent(9), false);
        referralLambda4 = new a_2(-195664744, new OnboardingStoryContent(11), false);
        referralLambda5 = new a_2(-1430907320, new OnboardingStoryContent(12), false);
        referralLambda6 = new a_2(979859327, new OnboardingStoryContent(13), false);
        referralLambda7 = new a_2(1558625472, new OnboardingStoryContent(14), false);
        referralLambda8 = new a_2(1143298655, new OnboardingStoryContent(15), false);
        referralLambda9 = new a_2(1722064800, new OnboardingStoryContent(16), false);
        referralLambda10 = new a_2(2033406342, new OnboardingStoryContent(10), false);
        referralLambda11 = new a_2(149205693, new OnboardingStoryContent(17), false);
        referralLambda12 = new a_2(727971838, new OnboardingStoryContent(18), false);
        referralLambda13 = new a_2(1618079525, new OnboardingStoryContent(19), false);
        referralLambda14 = new a_2(1202752708, new OnboardingStoryContent(20), false);
        referralLambda15 = new a_2(787425891, new OnboardingStoryContent(21), false);
        referralLambda16 = new a_2(-1096774758, new OnboardingStoryContent(22), false);
        referralLambda17 = new a_2(-1512101575, new OnboardingStoryContent(23), false);
        referralLambda18 = new a_2(224196860, new OnboardingStoryContent(24), false);
        referralLambda19 = new a_2(-43227743, new OnboardingStoryContent(0), false);
        referralLambda20 = new a_2(-1927428392, new OnboardingStoryContent(2), false);
        referralLambda21 = new a_2(-1348662247, new OnboardingStoryContent(3), false);
        referralLambda22 = new a_2(-458554560, new OnboardingStoryContent(4), false);
        referralLambda23 = new a_2(1952212087, new OnboardingStoryContent(5), false);
        referralLambda24 = new a_2(-1763989064, new OnboardingStoryContent(6), false);
        referralLambda25 = new a_2(249354738, new OnboardingStoryContent(7), false);
    }

}
