/*
 * Replaces only the shown avatar image with the user's image.
 */
package com.galdavex.android.ui.main.profile.avatar

import com.galdavex.android.dto.user.User

internal fun AvatarViewModel.updateAvatarFromUser(user: User) {
    setState(publicState.value.copy(image = user.image))
}
