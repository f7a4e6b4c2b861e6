package com.galdavex.android.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.ui.main.profile.settings.account.twofactorauth.TwoFactorAuthComposables
import com.galdavex.android.widget.PawnsWidgets
import app.webview.BaseDialogFragment2
import resources.StringResources

/**
 * Array position is the dialog type: 0 email verified, 1 account recovered, 2 account deleted, 3
 * two-factor enabled. Reordering the entries changes which dialog each type shows. Each close
 * callback is remembered per dialog, so recompositions of the same dialog keep one callback
 * instance.
 */
private val EVENTS_DIALOG_FACTORIES = arrayOf<@Composable (BaseDialogFragment2) -> Unit>(
    { dialog ->
        PawnsWidgets.AuthenticationPanel(
            onButtonClick = remember(dialog) { dialog::dismissAllowingStateLoss },
            image = PawnsImageSource.Drawable(R.drawable.il_account_email_changed),
            title = StringResources.resolveString(R.string.account_settings_email_successfully_verified),
            button = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
        )
    },
    { dialog ->
        PawnsWidgets.AuthenticationPanel(
            onButtonClick = remember(dialog) { dialog::dismissAllowingStateLoss },
            image = PawnsImageSource.Drawable(R.drawable.il_success),
            title = StringResources.resolveString(R.string.congratulations),
            body = StringResources.resolveString(R.string.account_recover_dialog_success_description),
            button = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
        )
    },
    { dialog ->
        PawnsWidgets.AuthenticationPanel(
            onButtonClick = remember(dialog) { dialog::dismissAllowingStateLoss },
            image = PawnsImageSource.Drawable(R.drawable.il_account_delete_success),
            title = StringResources.resolveString(R.string.account_delete_success_dialog_title),
            button = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
        )
    },
    { dialog ->
        TwoFactorAuthComposables.EnabledSuccessDialog(remember(dialog) {
            { dialog.dismissAllowingStateLoss() }
        })
    }
)

/**
 * type picks a factory by index. For example, 1 gives the recovery dialog, while 3, 9 or -1 all
 * give the two-factor dialog.
 */
class EventsDialogLambda(val type: Int) {
    // Any type other than the first three falls back to the last dialog.
    @Composable
    fun Factory(dialog: BaseDialogFragment2) =
        EVENTS_DIALOG_FACTORIES[if (type in 0..2) type else EVENTS_DIALOG_FACTORIES.lastIndex](dialog)
}
