package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsSwitch

/**
 * The notifications card's switches (NotificationsSection's body), in the section's order: general
 * push, poke push, marketing. Each shows its switch's value (flipped at once by a tap) and the
 * notifications' loading state.
 */
@Composable
internal fun NotificationsContent(
    state: State,
    onPushGeneralChange: (Boolean) -> Unit,
    onPushPokeChange: (Boolean) -> Unit,
    onMarketingChange: (Boolean) -> Unit,
) {
    PawnsSwitch(
        value = state.isNotificationPushGeneralSet,
        onValueChange = onPushGeneralChange,
        title = R.string.account_settings_notifications_push_general,
        isLoading = state.isLoadingNotificationPushGeneral,
    )
    PawnsSwitch(
        value = state.isNotificationPushPokeSet,
        onValueChange = onPushPokeChange,
        title = R.string.account_settings_notifications_push_poke,
        isLoading = state.isLoadingNotificationPushPoke,
    )
    PawnsSwitch(
        value = state.isNotificationMarketingSet,
        onValueChange = onMarketingChange,
        title = R.string.account_settings_notifications_marketing,
        isLoading = state.isLoadingNotificationMarketing,
    )
}
