/*
 * Picks a serializer for one property of a navigation screen from an integer variant fixed at
 * construction, covering screens from OfferDetails through Support. Each invoke call reruns the
 * switch and returns whatever the selected branch builds or fetches, and nothing is cached in the
 * instance. Most branches produce an enum serializer for the analytics key enum or ScreenAnim.
 * Payout, PayoutMethods and Stories have extra variants that return a BalanceType serializer, a
 * StoriesCollection serializer or a wrapped ApiStory serializer. Every branch first reads the
 * screen's Companion field, which runs that screen class's static initialization if it has not
 * happened yet.
 */
package app.navigation;

import app.compose.Thunk;
import com.galdavex.android.analytics.ConfluenceScreenKeys;
import com.galdavex.android.dto.ApiStory;
import com.galdavex.android.dto.Screen;
import com.galdavex.android.dto.ScreenAnim;
import com.galdavex.android.dto.balance.BalanceType;
import com.galdavex.android.ui.stories.StoriesCollection;

import serialsupport.EmptySerializers;
import serialsupport.SerializerWrapper;

public final class ScreenSerializerProvider implements Thunk {
    /**
     * Selects the branch in invoke. Values outside 0 to 28, negatives included, land in the
     * default branch for Support.
     */
    public final int variant;

    /**
     * No range check is made here; an unexpected variant only shows its effect once invoke runs.
     */
    public ScreenSerializerProvider(int i) {
        this.variant = i;
    }

    // Returns the serializer of a screen property picked by the variant.
    @Override
    public final Object invoke() {
        // Screens mostly occupy two consecutive variants, the key enum followed by ScreenAnim; for
        // example, 12 and 13 belong to Preferences. Payout, PayoutMethods and Stories take extra
        // slots for their own property types.
        switch (this.variant) {
            case 0:
                {
                    Screen.OfferDetails.Companion companion = Screen.OfferDetails.Companion;
                    // Each enum branch passes the qualified enum name with a fresh values() array,
                    // so the helper is called again on every invoke.
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 1:
                {
                    Screen.OfferDetails.Companion companion = Screen.OfferDetails.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 2:
                {
                    Screen.OnboardingPermissions.Companion companion = Screen.OnboardingPermissions.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 3:
                {
                    Screen.OnboardingPermissions.Companion companion = Screen.OnboardingPermissions.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 4:
                {
                    Screen.OnboardingProfiling.Companion companion = Screen.OnboardingProfiling.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 5:
                {
                    Screen.OnboardingProfiling.Companion companion = Screen.OnboardingProfiling.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            // Payout and PayoutMethods each take three variants, with the BalanceType serializer
            // placed before the usual key enum and ScreenAnim pair. So 6 to 8 are Payout, and 9 to
            // 11 are PayoutMethods.
            case 6:
                {
                    Screen.Payout.Companion companion = Screen.Payout.Companion;
                    // This serializer comes from BalanceType's own companion rather than from
                    // EmptySerializers.
                    return BalanceType.Companion.serializer();
                }
            case 7:
                {
                    Screen.Payout.Companion companion = Screen.Payout.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 8:
                {
                    Screen.Payout.Companion companion = Screen.Payout.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 9:
                {
                    Screen.PayoutMethods.Companion companion = Screen.PayoutMethods.Companion;
                    return BalanceType.Companion.serializer();
                }
            case 10:
                {
                    Screen.PayoutMethods.Companion companion = Screen.PayoutMethods.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 11:
                {
                    Screen.PayoutMethods.Companion companion = Screen.PayoutMethods.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 12:
                {
                    Screen.Preferences.Companion companion = Screen.Preferences.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 13:
                {
                    Screen.Preferences.Companion companion = Screen.Preferences.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 14:
                {
                    Screen.Profile.Companion companion = Screen.Profile.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 15:
                {
                    Screen.Profile.Companion companion = Screen.Profile.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 16:
                {
                    Screen.ProfilingDetails.Companion companion = Screen.ProfilingDetails.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 17:
                {
                    Screen.ProfilingDetails.Companion companion = Screen.ProfilingDetails.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 18:
                {
                    Screen.Qualification.Companion companion = Screen.Qualification.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 19:
                {
                    Screen.Qualification.Companion companion = Screen.Qualification.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 20:
                {
                    Screen.Settings.Companion companion = Screen.Settings.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 21:
                {
                    Screen.Settings.Companion companion = Screen.Settings.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 22:
                {
                    Screen.Splash.Companion companion = Screen.Splash.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 23:
                {
                    Screen.Splash.Companion companion = Screen.Splash.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            // Stories spans four variants: 24 for the StoriesCollection serializer, 25 for the
            // wrapped ApiStory serializer, then 26 and 27 for the key enum and ScreenAnim.
            case 24:
                {
                    Screen.Stories.Companion companion = Screen.Stories.Companion;
                    return StoriesCollection.Companion.serializer();
                }
            case 25:
                {
                    Screen.Stories.Companion companion = Screen.Stories.Companion;
                    // ApiStory's $serializer INSTANCE is wrapped in a new SerializerWrapper, with
                    // 0 as the second argument, on every call.
                    return new SerializerWrapper(ApiStory.$serializer.INSTANCE, 0);
                }
            case 26:
                {
                    Screen.Stories.Companion companion = Screen.Stories.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 27:
                {
                    Screen.Stories.Companion companion = Screen.Stories.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            // Streak has only its key-enum variant; this switch has no ScreenAnim branch for it.
            case 28:
                {
                    Screen.Streak.Companion companion = Screen.Streak.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            // Serves Support's key enum for 29 and for every other unmatched value, so 30 or -5
            // also return it. Unlike the default in ScreenDescriptorProvider, this one yields the
            // key enum rather than ScreenAnim.
            default:
                {
                    Screen.Support.Companion companion = Screen.Support.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
        }
    }
}
