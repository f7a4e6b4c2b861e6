/*
 * Defines the five bottom-bar tabs. Each constant bundles the screen it opens, normal and selected
 * drawable icons, a string-resource label, the badge tag that marks it, and a plain string tag.
 * These values are fixed per constant and are exposed only through getters.
 */
package com.galdavex.android.dto;

import com.galdavex.android.R;
import com.galdavex.android.dto.badges.BadgeTag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomBarDestination {
    Surveys(new Screen.Surveys(), new PawnsImageSource.Drawable(R.drawable.ic_menu_surveys), new PawnsImageSource.Drawable(R.drawable.ic_menu_surveys_checked), R.string.title_surveys, BadgeTag.SURVEYS_TAB, "Surveys"),
    Offers(new Screen.Offers(), new PawnsImageSource.Drawable(R.drawable.ic_menu_offers), new PawnsImageSource.Drawable(R.drawable.ic_menu_offers_checked), R.string.title_offers, BadgeTag.OFFERS_TAB, "Offers"),
    Rewards(new Screen.Rewards(), new PawnsImageSource.Drawable(R.drawable.ic_menu_rewards), new PawnsImageSource.Drawable(R.drawable.ic_menu_rewards_checked), R.string.title_rewards, BadgeTag.REWARDS_TAB, "Rewards"),
    Community(new Screen.Community(), new PawnsImageSource.Drawable(R.drawable.ic_menu_community), new PawnsImageSource.Drawable(R.drawable.ic_menu_community_checked), R.string.title_community, BadgeTag.COMMUNITY_TAB, "Community"),
    Profile(new Screen.Profile(), new PawnsImageSource.Drawable(R.drawable.ic_menu_profile), new PawnsImageSource.Drawable(R.drawable.ic_menu_profile_checked), R.string.title_profile, BadgeTag.PROFILE_TAB, "Profile");

    /**
     * A read-only list of the constants in declaration order, Surveys first and Profile last,
     * built once from values().
     */
    public static final EnumEntries<BottomBarDestination> entries = EnumEntriesKt.enumEntries(values());
    private final BadgeTag badgeTag;
    private final PawnsImageSource icon;
    private final PawnsImageSource iconSelected;
    /**
     * This is a string resource id, not display text, so it has to be resolved through resources
     * before it is shown.
     */
    private final int label;
    private final Screen screen;
    /**
     * For every entry the tag equals the constant's own name; for example, Rewards has the tag
     * "Rewards".
     */
    private final String tag;

    /**
     * Icons arrive as the Drawable subtype but are stored and returned as the wider image source
     * type, so callers see only the base type.
     */
    private BottomBarDestination(Screen screen, PawnsImageSource.Drawable icon, PawnsImageSource.Drawable iconSelected, int label, BadgeTag badgeTag, String tag) {
        this.screen = screen;
        this.icon = icon;
        this.iconSelected = iconSelected;
        this.label = label;
        this.badgeTag = badgeTag;
        this.tag = tag;
    }

    public final BadgeTag getBadgeTag() {
        return this.badgeTag;
    }

    public final PawnsImageSource getIcon() {
        return this.icon;
    }

    public final PawnsImageSource getIconSelected() {
        return this.iconSelected;
    }

    public final int getLabel() {
        return this.label;
    }

    public final Screen getScreen() {
        return this.screen;
    }

    public final String getTag() {
        return this.tag;
    }
}
