/*
 * Maps each ShareTarget to its grid icon, its label string and the app package that receives a
 * share. The three when blocks name the same targets, apart from the package map, which has fewer.
 * Any target not named falls to the generic more icon and label and to an empty package.
 * ShareTargetAction reads packageName and treats an empty one as "no app", opening the system
 * chooser. For MESSAGES it asks the system for the default SMS app instead.
 */
package com.galdavex.android.dialog.sharekit

import androidx.annotation.StringRes
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.ShareTarget

/**
 * A target's grid icon and label, as ShareTargetGridContent2 draws them.
 */
internal val ShareTarget.icon: PawnsImageSource.Drawable
    get() = PawnsImageSource.Drawable(
        when (this) {
            // Each branch wraps a drawable id in PawnsImageSource.Drawable; a target added to the
            // enum but not listed here gets ic_share_more.
            ShareTarget.MESSAGES -> R.drawable.ic_share_messages
            ShareTarget.WHATSAPP -> R.drawable.ic_share_whatsapp
            ShareTarget.INSTAGRAM -> R.drawable.ic_share_instagram
            ShareTarget.MESSENGER -> R.drawable.ic_share_messenger
            ShareTarget.FACEBOOK -> R.drawable.ic_share_facebook
            ShareTarget.TWITTER -> R.drawable.ic_share_twitter
            ShareTarget.TELEGRAM -> R.drawable.ic_share_telegram
            ShareTarget.SAVE -> R.drawable.ic_share_save
            ShareTarget.COPY -> R.drawable.ic_share_copy
            ShareTarget.QR -> R.drawable.ic_share_qr
            else -> R.drawable.ic_share_more
        }
    )

/**
 * Marks the returned Int as a string resource id, so lint flags any use of it as another kind of
 * id.
 */
@get:StringRes
internal val ShareTarget.label: Int
    get() = when (this) {
        ShareTarget.MESSAGES -> R.string.common_messages
        ShareTarget.WHATSAPP -> R.string.common_whatsapp
        ShareTarget.INSTAGRAM -> R.string.common_instagram
        ShareTarget.MESSENGER -> R.string.common_messenger
        ShareTarget.FACEBOOK -> R.string.common_facebook
        ShareTarget.TWITTER -> R.string.common_twitter
        ShareTarget.TELEGRAM -> R.string.common_telegram
        ShareTarget.SAVE -> R.string.common_save_image
        ShareTarget.COPY -> R.string.common_copy
        ShareTarget.QR -> R.string.referral_list_qr_item_title
        else -> R.string.common_more
    }

/**
 * The app a target shares to; empty for the targets without an app of their own (messages uses
 * the default SMS app, more the system chooser).
 */
internal val ShareTarget.packageName: String
    get() = when (this) {
        // Only these six targets name a package. MESSAGES, SAVE, COPY, QR and any others get an
        // empty string, which ShareTargetAction turns into the chooser; MESSAGES never reaches
        // this value there because it uses the default SMS package.
        ShareTarget.WHATSAPP -> "com.whatsapp"
        ShareTarget.INSTAGRAM -> "com.instagram.android"
        ShareTarget.MESSENGER -> "com.facebook.orca"
        ShareTarget.FACEBOOK -> "com.facebook.katana"
        ShareTarget.TWITTER -> "com.twitter.android"
        ShareTarget.TELEGRAM -> "org.telegram.messenger"
        else -> ""
    }
