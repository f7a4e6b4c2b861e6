package app.prize

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A class that holds the style configuration for the Apps widgets.
 *
 * It contains the highlight colors, primary color, secondary color, typeface, banner,
 * currency icon and offer card color.
 */
public data class AppsPrizeStyleConfig(
    /** Single brand-accent color used for primary UI elements (e.g., progress bars, chips, etc). */
    @get:ColorInt
    public val primaryColor: Int,

    /** Additional small-accent color used for secondary UI elements (e.g., soft highlights). */
    @get:ColorInt
    public val secondaryColor: Int,

    /** General warm highlight for secondary emphasis (e.g., accent text/bg for special segments). */
    @get:ColorInt
    public val highlightColor: Int,

    /** Fill color for offer cards/surfaces in lists. */
    @get:ColorInt
    public val offerCardColor: Int,

    /** Promotion definition card highlight background color */
    @get:ColorInt
    public val promotionHighlightColor: Int,

    /** Daily Spin definition card highlight background color */
    @get:ColorInt
    public val dailyHighlightColor: Int,

    /** Cashback definition card highlight background color */
    @get:ColorInt
    public val cashbackHighlightColor: Int,

    /** Second chance definition card highlight background color */
    @get:ColorInt
    public val secondChanceHighlightColor: Int,

    /** Common frequency card text and highlight color */
    @get:ColorInt
    public val commonTaskHighlightColor: Int,

    /** Epic frequency card text and highlight color */
    @get:ColorInt
    public val epicTaskHighlightColor: Int,

    /** Legendary frequency card text and highlight color */
    @get:ColorInt
    public val legendaryTaskHighlightColor: Int,

    /** Typeface for the widget’s text. */
    public val typeface: Typeface,

    /** Optional banner drawable from resources. */
    public val bannerDrawable: Drawable?,

    /** Optional banner image URL. */
    public val bannerImageUrl: String?,

    /** Optional currency icon drawable from resources. */
    public val currencyIcon: Drawable?,

    // Optional currency icon URL.
    public val currencyIconUrl: String?,
) {
    /**
     * This hash folds every constructor property in declaration order with multiplier 31 and wraps
     * on Int overflow. Equals is still the generated one, so equal configs still give equal
     * hashes.
     */
    override fun hashCode(): Int {
        // An Int color hashes to its own value, so each color feeds the hash directly.
        var result = primaryColor.hashCode()
        result = 31 * result + secondaryColor.hashCode()
        result = 31 * result + highlightColor.hashCode()
        result = 31 * result + offerCardColor.hashCode()
        result = 31 * result + promotionHighlightColor.hashCode()
        result = 31 * result + dailyHighlightColor.hashCode()
        result = 31 * result + cashbackHighlightColor.hashCode()
        result = 31 * result + secondChanceHighlightColor.hashCode()
        result = 31 * result + commonTaskHighlightColor.hashCode()
        result = 31 * result + epicTaskHighlightColor.hashCode()
        result = 31 * result + legendaryTaskHighlightColor.hashCode()
        result = 31 * result + typeface.hashCode()
        // Null drawables and URLs contribute 0, just like the two skipped title fields.
        result = 31 * result + (bannerDrawable?.hashCode() ?: 0)
        result = 31 * result + (bannerImageUrl?.hashCode() ?: 0)
        // offersTitleText and appsTitleText are always null and contribute 0
        result = 31 * 31 * 31 * result + (currencyIcon?.hashCode() ?: 0)
        result = 31 * result + (currencyIconUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * The output lists offersTitleText and appsTitleText as null although the class has no such
     * properties, so anything that parses this string sees eighteen fields, not sixteen.
     */
    override fun toString(): String {
        return "AppsPrizeStyleConfig(primaryColor=$primaryColor, secondaryColor=$secondaryColor, highlightColor=$highlightColor, offerCardColor=$offerCardColor, promotionHighlightColor=$promotionHighlightColor, dailyHighlightColor=$dailyHighlightColor, cashbackHighlightColor=$cashbackHighlightColor, secondChanceHighlightColor=$secondChanceHighlightColor, commonTaskHighlightColor=$commonTaskHighlightColor, epicTaskHighlightColor=$epicTaskHighlightColor, legendaryTaskHighlightColor=$legendaryTaskHighlightColor, typeface=$typeface, bannerDrawable=$bannerDrawable, bannerImageUrl=$bannerImageUrl, offersTitleText=null, appsTitleText=null, currencyIcon=$currencyIcon, currencyIconUrl=$currencyIconUrl)"
    }
}
