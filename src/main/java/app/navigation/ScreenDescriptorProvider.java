/*
 * Builds a serializer for one property of a navigation screen, chosen by an integer variant fixed
 * at construction. Each invoke call runs the switch again, so no result is kept in the instance.
 * Most variants return an enum serializer for either the analytics key enum or ScreenAnim, and
 * variant 3 returns one for CommunityTab. Variants 20 and 21 instead return object serializers for
 * the GraphHome and GraphRoot INSTANCE values. Each enum branch first reads the matching screen's
 * Companion field. That read runs the screen class's static initialization if it has not happened
 * yet.
 */
package app.navigation;

import app.compose.Thunk;
import com.galdavex.android.analytics.ConfluenceScreenKeys;
import com.galdavex.android.dto.CommunityTab;
import com.galdavex.android.dto.Screen;
import com.galdavex.android.dto.ScreenAnim;

import java.lang.annotation.Annotation;

import serialobjects.ObjectInstanceSerializer;
import serialsupport.EmptySerializers;

public final class ScreenDescriptorProvider implements Thunk {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int variant;

    /**
     * Accepts any int without validation; the variant is only interpreted when invoke runs.
     */
    public ScreenDescriptorProvider(int i) {
        this.variant = i;
    }

    // Returns the serializer of a screen property picked by the variant.
    @Override
    public final Object invoke() {
        // Variants are grouped in consecutive runs per screen, in alphabetical screen order. For
        // example, 6 gives CreatePassword's key-enum serializer and 7 gives its ScreenAnim
        // serializer.
        switch (this.variant) {
            // Authentication has a single entry here, its ScreenAnim serializer, with no key-enum
            // variant before it.
            case 0:
                {
                    Screen.Authentication.Companion companion = Screen.Authentication.Companion;
                    // The helper receives the enum's fully qualified class name plus values(),
                    // which returns a fresh array of the constants in declaration order on every
                    // call.
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            // Avatar starts the regular pairing: the key enum at 1 and ScreenAnim at 2.
            case 1:
                {
                    Screen.Avatar.Companion companion = Screen.Avatar.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 2:
                {
                    Screen.Avatar.Companion companion = Screen.Avatar.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            // Community is the only screen with three variants in this switch. Variant 3 is its
            // CommunityTab enum, followed by 4 and 5 for the key enum and ScreenAnim.
            case 3:
                {
                    Screen.Community.Companion companion = Screen.Community.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.CommunityTab", CommunityTab.values());
                }
            case 4:
                {
                    Screen.Community.Companion companion = Screen.Community.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 5:
                {
                    Screen.Community.Companion companion = Screen.Community.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            // From 6 through 19 the screens follow a strict pair pattern: even variants give the
            // key enum and odd ones give ScreenAnim. For example, 13 resolves to EditPassword's
            // ScreenAnim serializer.
            case 6:
                {
                    Screen.CreatePassword.Companion companion = Screen.CreatePassword.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 7:
                {
                    Screen.CreatePassword.Companion companion = Screen.CreatePassword.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 8:
                {
                    Screen.EditBitcoin.Companion companion = Screen.EditBitcoin.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 9:
                {
                    Screen.EditBitcoin.Companion companion = Screen.EditBitcoin.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 10:
                {
                    Screen.EditEmail.Companion companion = Screen.EditEmail.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 11:
                {
                    Screen.EditEmail.Companion companion = Screen.EditEmail.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 12:
                {
                    Screen.EditPassword.Companion companion = Screen.EditPassword.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 13:
                {
                    Screen.EditPassword.Companion companion = Screen.EditPassword.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 14:
                {
                    Screen.EditPayoneer.Companion companion = Screen.EditPayoneer.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 15:
                {
                    Screen.EditPayoneer.Companion companion = Screen.EditPayoneer.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 16:
                {
                    Screen.EditTwoFactorAuth.Companion companion = Screen.EditTwoFactorAuth.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 17:
                {
                    Screen.EditTwoFactorAuth.Companion companion = Screen.EditTwoFactorAuth.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 18:
                {
                    Screen.ForgotPassword.Companion companion = Screen.ForgotPassword.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 19:
                {
                    Screen.ForgotPassword.Companion companion = Screen.ForgotPassword.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            // GraphHome and GraphRoot have no enum property here. Their serializer pairs the
            // qualified name with the single INSTANCE and an empty annotation array, and a new
            // serializer object is created on each call.
            case 20:
                return new ObjectInstanceSerializer("com.galdavex.android.dto.Screen.GraphHome", Screen.GraphHome.INSTANCE,
                        new Annotation[0]);
            case 21:
                return new ObjectInstanceSerializer("com.galdavex.android.dto.Screen.GraphRoot", Screen.GraphRoot.INSTANCE,
                        new Annotation[0]);
            // Pairs resume here with the same split, even for the key enum and odd for ScreenAnim,
            // through 28 and the default.
            case 22:
                {
                    Screen.HowItWorks.Companion companion = Screen.HowItWorks.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 23:
                {
                    Screen.HowItWorks.Companion companion = Screen.HowItWorks.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 24:
                {
                    Screen.Language.Companion companion = Screen.Language.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 25:
                {
                    Screen.Language.Companion companion = Screen.Language.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 26:
                {
                    Screen.Legal.Companion companion = Screen.Legal.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            case 27:
                {
                    Screen.Legal.Companion companion = Screen.Legal.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
            case 28:
                {
                    Screen.Nickname.Companion companion = Screen.Nickname.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.analytics.ConfluenceScreenKeys", ConfluenceScreenKeys.values());
                }
            // Handles 29 as Nickname's ScreenAnim entry. It also catches every unmatched value,
            // such as -1 or 100, which therefore yield the same serializer instead of an error.
            default:
                {
                    Screen.Nickname.Companion companion = Screen.Nickname.Companion;
                    return EmptySerializers.enumSerializer("com.galdavex.android.dto.ScreenAnim", ScreenAnim.values());
                }
        }
    }
}
