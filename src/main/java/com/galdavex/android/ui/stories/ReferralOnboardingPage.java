/*
 * Renders one page of the referral-gifts onboarding story as a Compose function that takes a
 * composer and a changed-flags integer. The constructor fixes which page to show and which
 * StoryVariables model to read. invoke switches on the page and resolves a drawable, a title and a
 * description, formatting amounts from the model into them, plus a step label on some pages. It
 * passes all of these to StoriesScreenKt.StoryContent. Pages 0 to 2 use the invited-user assets
 * and amounts, pages 3 and 4 and any other value use the inviter assets, and every branch returns
 * Unit.
 */
package com.galdavex.android.ui.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.extensions.BrushExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralOnboardingPage implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke. Values 0 to 4 each have their own case, and every other value,
     * negatives included, falls to the default inviter_4 page.
     */
    public final int page;
    public final StoryVariables model;

    /**
     * The model comes first and the page index second, the reverse of the field order.
     */
    public ReferralOnboardingPage(StoryVariables model, int page) {
        this.page = page;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.page;
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; a null or any other type throws here,
        // before anything is drawn.
        int val = (Integer) obj2;
        switch (i) {
            case 0:
                // The body runs unless the low two flag bits equal 2 and the composer permits
                // skipping. When it skips, skipToGroupEnd keeps what this group emitted before.
                if (composer.shouldExecute((val & 3) != 2, val & 1)) {
                    // Page 0 has no step label: it passes null in that slot and 24 as the last
                    // argument, where the stepped pages pass 16. Its title takes no format
                    // arguments, and its description gets the invited user's total earnings.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_invited_1), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_invited_1_title, composer, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_invited_1_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInvited, 2, 3, "", null)}, composer, 0), null, false, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composer.shouldExecute((val & 3) != 2, val & 1)) {
                    // Page 1 is step 1 and formats affiliateEarningsForInvited twice, once into
                    // the title and once into the description. Every amount in this class goes
                    // through formatPrice with the same arguments 2, 3, an empty string and null.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_invited_2), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_invited_2_title, new Object[]{BrushExtensions.formatPrice(this.model.affiliateEarningsForInvited, 2, 3, "", null)}, composer, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_invited_2_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateEarningsForInvited, 2, 3, "", null)}, composer, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_step, new Object[]{1}, composer, 0), false, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composer.shouldExecute((val & 3) != 2, val & 1)) {
                    // Page 2 has no step label. Its description takes two amounts in order: the
                    // per-invite earnings first, then the total.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_invited_5), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_invited_5_title, new Object[]{BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInvited, 2, 3, "", null)}, composer, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_invited_5_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateEarningsForInvited, 2, 3, "", null), BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInvited, 2, 3, "", null)}, composer, 0), null, false, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if (composer.shouldExecute((val & 3) != 2, val & 1)) {
                    // Page 3 opens the inviter side with no step label. Its description gets the
                    // inviter's total earnings followed by the invited user's total.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_inviter_1), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_inviter_1_title, composer, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_inviter_1_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInviter, 2, 3, "", null), BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInvited, 2, 3, "", null)}, composer, 0), null, false, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if (composer.shouldExecute((val & 3) != 2, val & 1)) {
                    // Page 4 is step 2. Its description receives three format arguments: the
                    // inviter's earnings twice, then the inviter's total.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_inviter_3), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_inviter_3_title, composer, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_inviter_3_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateEarningsForInviter, 2, 3, "", null), BrushExtensions.formatPrice(this.model.affiliateEarningsForInviter, 2, 3, "", null), BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInviter, 2, 3, "", null)}, composer, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_step, new Object[]{2}, composer, 0), false, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute((val & 3) != 2, val & 1)) {
                    // Any page other than 0 to 4 renders this step 3 page with the inviter's
                    // earnings and total, so an out-of-range index shows this page instead of
                    // failing.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_inviter_4), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_inviter_4_title, composer, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_inviter_4_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateEarningsForInviter, 2, 3, "", null), BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInviter, 2, 3, "", null)}, composer, 0), StringResources_androidKt.stringResource(R.string.referral_gifts_onboarding_step, new Object[]{3}, composer, 0), false, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
