/*
 * A value object of seven immutable numbers covering payout, referral rate and earnings figures.
 * Equality, hashing and the text form each cover every field, so instances holding the same values
 * compare equal and hash alike.
 */
package com.galdavex.android.ui.stories;

public final class StoryVariables {

    public final double affiliateEarningsForInvited;
    public final double affiliateEarningsForInviter;
    public final double affiliateTotalEarningsForInvited;
    public final double affiliateTotalEarningsForInviter;
    public final int affiliateRate;

    public final double minPayout;
    public final double earningsPerGbShared;

    /**
     * Parameters come in a different order from the field declarations: minPayout, affiliateRate,
     * the four affiliate earnings (invited, inviter, total invited, total inviter), then
     * earningsPerGbShared.
     */
    public StoryVariables(double d, int i, double d2, double d3, double d4, double d5, double d6) {
        this.minPayout = d;
        this.affiliateRate = i;
        this.affiliateEarningsForInvited = d2;
        this.affiliateEarningsForInviter = d3;
        this.affiliateTotalEarningsForInvited = d4;
        this.affiliateTotalEarningsForInviter = d5;
        this.earningsPerGbShared = d6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryVariables)) {
            return false;
        }
        StoryVariables storyVariables = (StoryVariables) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps equality
        // consistent with Double.hashCode.
        return Double.compare(this.minPayout, storyVariables.minPayout) == 0 && this.affiliateRate == storyVariables.affiliateRate && Double.compare(this.affiliateEarningsForInvited, storyVariables.affiliateEarningsForInvited) == 0 && Double.compare(this.affiliateEarningsForInviter, storyVariables.affiliateEarningsForInviter) == 0 && Double.compare(this.affiliateTotalEarningsForInvited, storyVariables.affiliateTotalEarningsForInvited) == 0 && Double.compare(this.affiliateTotalEarningsForInviter, storyVariables.affiliateTotalEarningsForInviter) == 0 && Double.compare(this.earningsPerGbShared, storyVariables.earningsPerGbShared) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with a multiply-by-31 step, wrapping on int
        // overflow; with every double 0.0 and affiliateRate 1, the result is 31^5 = 28629151.
        return Double.hashCode(this.earningsPerGbShared) + (((((Double.hashCode(this.minPayout) * 31 + this.affiliateRate) * 31 + Double.hashCode(this.affiliateEarningsForInvited)) * 31 + Double.hashCode(this.affiliateEarningsForInviter)) * 31 + Double.hashCode(this.affiliateTotalEarningsForInvited)) * 31 + Double.hashCode(this.affiliateTotalEarningsForInviter)) * 31;
    }

    @Override
    public final String toString() {
        // The text lists fields in constructor order rather than declaration order.
        return "StoryVariables(minPayout=" + this.minPayout + ", affiliateRate=" + this.affiliateRate + ", affiliateEarningsForInvited=" + this.affiliateEarningsForInvited + ", affiliateEarningsForInviter=" + this.affiliateEarningsForInviter + ", affiliateTotalEarningsForInvited=" + this.affiliateTotalEarningsForInvited + ", affiliateTotalEarningsForInviter=" + this.affiliateTotalEarningsForInviter + ", earningsPerGbShared=" + this.earningsPerGbShared + ")";
    }
}
