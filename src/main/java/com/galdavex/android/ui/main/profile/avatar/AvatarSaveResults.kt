package com.galdavex.android.ui.main.profile.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.widget.AuthenticationPanel

/**
 * After a save, puts the chosen avatar image into the stored user's session (AvatarSettingsLambda
 * kind 1): no session stays no session, a session without a user keeps no user.
 */
internal class AvatarUpdateSuccessAction(private val viewModel: AvatarViewModel) : (AppSettings) -> AppSettings {
    override fun invoke(settings: AppSettings): AppSettings {
        val session = settings.session?.let { it.copy(user = it.user?.copy(image = viewModel.publicState.value.image)) }
        return settings.copy(session = session)
    }
}

/** The avatar-changed dialog (AvatarSuccessDialogLambda): the avatar, the success text and Close. */
@Composable
internal fun AvatarSuccessDialog(image: ApiImage?, onDismiss: () -> Unit) {
    AuthenticationPanel(
        onDismiss = onDismiss,
        image = PawnsImageSource.Url(resource = image?.imageUrl()),
        title = stringResource(R.string.avatar_successfully_changed),
        primaryButton = PawnsButtonSource.Text(text = DialogText.Resource(R.string.common_close)),
    )
}
