/*
 * Defines the fixed set of analytics element keys, each with a snake_case string value. The keys
 * are Parcelable so one can travel in a Bundle or Intent: the parcel holds the constant's name,
 * which CREATOR turns back into the constant.
 */
package com.galdavex.android.analytics

import android.os.Parcel
import android.os.Parcelable

enum class ConfluenceKeys(val value: String) : Parcelable {
    EarnPreference("earn_preference"),
    EarnStreak("earn_streak"),
    ToolbarBalance("toolbar_balance"),
    ToolbarPoints("toolbar_points"),
    EarnShortcutClose("earn_shortcut_close"),
    EarnShortcutClick("earn_shortcut_click"),
    CloseButton("close_button"),
    BackButton("back_button"),
    RefreshButton("refresh_button"),
    InfoButton("info_button"),
    ShareButton("share_button"),
    SettingsButton("settings_button"),
    InviteReferralCode("invite_referral_code"),
    QrCodeImage("qr_code_image"),
    InputClear("input_clear"),
    InputPasswordSwitch("input_password_switch"),
    EditButton("edit_button"),
    ExpandContractButton("expand_contract_button"),
    BoostCard("boost_card"),
    CommunityBanner("community_banner"),
    EarnInternetSharingComplication("earn_internet_sharing_complication"),
    QuestCard("quest_card"),
    LotteryBuyShortcut("lottery_buy_shortcut");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant's name is written, not its value, so createFromParcel can resolve it with
        // valueOf. Renaming a constant breaks parcels written under the old name.
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfluenceKeys> {
        override fun createFromParcel(parcel: Parcel): ConfluenceKeys {
            // A null string yields the first entry, EarnPreference. A non-null name that matches
            // no constant makes valueOf throw IllegalArgumentException.
            return parcel.readString()?.let {
                valueOf(it)
            } ?: entries.first()
        }

        override fun newArray(size: Int): Array<ConfluenceKeys?> {
            return arrayOfNulls(size)
        }
    }
}
