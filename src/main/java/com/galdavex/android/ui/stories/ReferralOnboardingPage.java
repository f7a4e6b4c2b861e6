package com.galdavex.android.ui.stories;

import androidx.compose.runtime.s_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.extensions.BrushExtensions;

import mr.q_2;

/**
 * Renders one referral onboarding story page, chosen by page. The amounts shown come from model.
 */
public final class ReferralOnboardingPage implements as.d_2 {
    public final int page;
    public final StoryVariables model;

    public ReferralOnboardingPage(StoryVariables model, int page) {
        this.page = page;
        this.model = model;
    }

    /**
     * obj must be the composer and obj2 an Integer, or the casts throw ClassCastException. Every
     * branch returns unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 unit = q_2.a;
        int i = this.page;
        s_2 composer = (s_2) obj;
        int val = (Integer) obj2;
        // Pages 0 to 4 have their own case. Any other value, negatives included, renders the
        // inviter_4 page.
        switch (i) {
            case 0:
                // The check receives bit 0 of val and whether its two low bits differ from 2. When
                // it fails, W runs and StoryContent is not called.
                if (composer.T(val & 1, (val & 3) != 2)) {
                    // This page has no step label, so the fourth argument is null and the last is
                    // 24. Pages with a step label pass 16 instead.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_invited_1), ch.b_2.T(R.string.referral_gifts_onboarding_invited_1_title, composer), ch.b_2.U(R.string.referral_gifts_onboarding_invited_1_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInvited, 14, null, null)}, composer), null, false, composer, 0, 24);
                } else {
                    composer.W();
                }
                return unit;
            case 1:
                if (composer.T(val & 1, (val & 3) != 2)) {
                    // Title and description both format affiliateEarningsForInvited. This page is
                    // labelled step 1.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_invited_2), ch.b_2.U(R.string.referral_gifts_onboarding_invited_2_title, new Object[]{BrushExtensions.formatPrice(this.model.affiliateEarningsForInvited, 14, null, null)}, composer), ch.b_2.U(R.string.referral_gifts_onboarding_invited_2_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateEarningsForInvited, 14, null, null)}, composer), ch.b_2.U(R.string.referral_gifts_onboarding_step, new Object[]{1}, composer), false, composer, 0, 16);
                } else {
                    composer.W();
                }
                return unit;
            case 2:
                if (composer.T(val & 1, (val & 3) != 2)) {
                    // The title shows the total. The description lists the per-invite amount and
                    // then the total, so keep that array order.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_invited_5), ch.b_2.U(R.string.referral_gifts_onboarding_invited_5_title, new Object[]{BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInvited, 14, null, null)}, composer), ch.b_2.U(R.string.referral_gifts_onboarding_invited_5_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateEarningsForInvited, 14, null, null), BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInvited, 14, null, null)}, composer), null, false, composer, 0, 24);
                } else {
                    composer.W();
                }
                return unit;
            case 3:
                if (composer.T(val & 1, (val & 3) != 2)) {
                    // The inviter total comes before the invited total in the description
                    // arguments.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_inviter_1), ch.b_2.T(R.string.referral_gifts_onboarding_inviter_1_title, composer), ch.b_2.U(R.string.referral_gifts_onboarding_inviter_1_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInviter, 14, null, null), BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInvited, 14, null, null)}, composer), null, false, composer, 0, 24);
                } else {
                    composer.W();
                }
                return unit;
            case 4:
                if (composer.T(val & 1, (val & 3) != 2)) {
                    // affiliateEarningsForInviter is passed twice before the inviter total. This
                    // page is labelled step 2.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_inviter_3), ch.b_2.T(R.string.referral_gifts_onboarding_inviter_3_title, composer), ch.b_2.U(R.string.referral_gifts_onboarding_inviter_3_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateEarningsForInviter, 14, null, null), BrushExtensions.formatPrice(this.model.affiliateEarningsForInviter, 14, null, null), BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInviter, 14, null, null)}, composer), ch.b_2.U(R.string.referral_gifts_onboarding_step, new Object[]{2}, composer), false, composer, 0, 16);
                } else {
                    composer.W();
                }
                return unit;
            default:
                if (composer.T(val & 1, (val & 3) != 2)) {
                    // The fallback page is labelled step 3.
                    StoriesScreenKt.StoryContent(new PawnsImageSource.Drawable(R.drawable.il_referral_gifts_onboarding_inviter_4), ch.b_2.T(R.string.referral_gifts_onboarding_inviter_4_title, composer), ch.b_2.U(R.string.referral_gifts_onboarding_inviter_4_description, new Object[]{BrushExtensions.formatPrice(this.model.affiliateEarningsForInviter, 14, null, null), BrushExtensions.formatPrice(this.model.affiliateTotalEarningsForInviter, 14, null, null)}, composer), ch.b_2.U(R.string.referral_gifts_onboarding_step, new Object[]{3}, composer), false, composer, 0, 16);
                } else {
                    composer.W();
                }
                return unit;
        }
    }
}
