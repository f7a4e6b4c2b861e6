/*
 * Holds twenty-six story lambdas as static singletons that are built once when the class loads, so
 * every reader of a field gets the same instance rather than a new lambda on each composition.
 * Each field wraps its body in a ComposableLambdaImpl whose first argument is a fixed group key
 * and whose second is false. referralLambda0 wraps a StoriesNavComposable. The other twenty-five
 * each wrap an OnboardingStoryContent, and each index from 0 to 24 is used exactly once.
 */
package com.galdavex.android.ui.stories;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The class has no instance members and cannot be instantiated directly, so it is read only
 * through its static fields.
 */
public abstract class ReferralOnboardingLambdas {

    /**
     * Each field is public, static and final, so callers share one instance and cannot reassign
     * it; the declared type is the ComposableLambda interface rather than the Impl class.
     */
    public static final ComposableLambda referralLambda0;
    public static final ComposableLambda referralLambda1;
    public static final ComposableLambda referralLambda10;
    public static final ComposableLambda referralLambda11;
    public static final ComposableLambda referralLambda12;
    public static final ComposableLambda referralLambda13;
    public static final ComposableLambda referralLambda14;
    public static final ComposableLambda referralLambda15;
    public static final ComposableLambda referralLambda16;
    public static final ComposableLambda referralLambda17;
    public static final ComposableLambda referralLambda18;
    public static final ComposableLambda referralLambda19;
    public static final ComposableLambda referralLambda2;
    public static final ComposableLambda referralLambda20;
    public static final ComposableLambda referralLambda21;
    public static final ComposableLambda referralLambda22;
    public static final ComposableLambda referralLambda23;
    public static final ComposableLambda referralLambda24;
    public static final ComposableLambda referralLambda25;
    public static final ComposableLambda referralLambda3;
    public static final ComposableLambda referralLambda4;
    public static final ComposableLambda referralLambda5;
    public static final ComposableLambda referralLambda6;
    public static final ComposableLambda referralLambda7;
    public static final ComposableLambda referralLambda8;
    public static final ComposableLambda referralLambda9;

    static {
        // Each key is a fixed constant that the runtime uses as the group key for that lambda. All
        // twenty-six keys differ, and editing one changes the group identity the runtime sees for
        // that content.
        referralLambda0 = new ComposableLambdaImpl(1388604280, false, new StoriesNavComposable());
        // A field's suffix is not its content index: fields 1 to 9 take indices 1, 8, 9 and 11 to
        // 16, field 10 takes 10, fields 11 to 18 take 17 to 24, and fields 19 to 25 take 0 and 2
        // to 7. Look a field up by its initializer, not its name.
        referralLambda1 = new ComposableLambdaImpl(-950215009, false, new OnboardingStoryContent(1));
        referralLambda2 = new ComposableLambdaImpl(-1953291882, false, new OnboardingStoryContent(8));
        referralLambda3 = new ComposableLambdaImpl(1073005335, false, new OnboardingStoryContent(9));
        referralLambda4 = new ComposableLambdaImpl(-195664744, false, new OnboardingStoryContent(11));
        referralLambda5 = new ComposableLambdaImpl(-1430907320, false, new OnboardingStoryContent(12));
        referralLambda6 = new ComposableLambdaImpl(979859327, false, new OnboardingStoryContent(13));
        referralLambda7 = new ComposableLambdaImpl(1558625472, false, new OnboardingStoryContent(14));
        referralLambda8 = new ComposableLambdaImpl(1143298655, false, new OnboardingStoryContent(15));
        referralLambda9 = new ComposableLambdaImpl(1722064800, false, new OnboardingStoryContent(16));
        referralLambda10 = new ComposableLambdaImpl(2033406342, false, new OnboardingStoryContent(10));
        referralLambda11 = new ComposableLambdaImpl(149205693, false, new OnboardingStoryContent(17));
        referralLambda12 = new ComposableLambdaImpl(727971838, false, new OnboardingStoryContent(18));
        referralLambda13 = new ComposableLambdaImpl(1618079525, false, new OnboardingStoryContent(19));
        referralLambda14 = new ComposableLambdaImpl(1202752708, false, new OnboardingStoryContent(20));
        referralLambda15 = new ComposableLambdaImpl(787425891, false, new OnboardingStoryContent(21));
        referralLambda16 = new ComposableLambdaImpl(-1096774758, false, new OnboardingStoryContent(22));
        referralLambda17 = new ComposableLambdaImpl(-1512101575, false, new OnboardingStoryContent(23));
        referralLambda18 = new ComposableLambdaImpl(224196860, false, new OnboardingStoryContent(24));
        referralLambda19 = new ComposableLambdaImpl(-43227743, false, new OnboardingStoryContent(0));
        referralLambda20 = new ComposableLambdaImpl(-1927428392, false, new OnboardingStoryContent(2));
        referralLambda21 = new ComposableLambdaImpl(-1348662247, false, new OnboardingStoryContent(3));
        referralLambda22 = new ComposableLambdaImpl(-458554560, false, new OnboardingStoryContent(4));
        referralLambda23 = new ComposableLambdaImpl(1952212087, false, new OnboardingStoryContent(5));
        referralLambda24 = new ComposableLambdaImpl(-1763989064, false, new OnboardingStoryContent(6));
        referralLambda25 = new ComposableLambdaImpl(249354738, false, new OnboardingStoryContent(7));
    }

}
