/*
 * Holds the four success dialogs shown for session events and picks one by index.
 * EVENTS_DIALOG_FACTORIES holds three AuthenticationPanel dialogs, titled by their verified-email,
 * recovery and deletion resources, and then the two-factor enabled dialog. EventsDialogLambda runs
 * the factory at its type with the dialog fragment, composer and change flags. The first three
 * dismiss through dismissReference, which wraps a bound reference to the fragment's
 * dismissAllowingStateLoss picked by a numeric key; the last calls dismissAllowingStateLoss on the
 * fragment directly.
 */
package com.galdavex.android.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.ui.main.profile.settings.account.twofactorauth.TwoFactorAuthComposables
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.widget.AuthenticationPanel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import app.webview.BaseDialogFragment2

/**
 * Order matters: EventsDialogLambda's type is the index here, so inserting or reordering entries
 * changes which dialog each type shows, and the last entry is the fallback. Each dismiss callback
 * is remembered per dialog, so recomposition reuses it.
 */
private val EVENTS_DIALOG_FACTORIES = arrayOf<@Composable (BaseDialogFragment2) -> Unit>(
    { dialog ->
        AuthenticationPanel(
            onDismiss = remember(dialog) { dismissReference(dialog, 1513750659) },
            image = PawnsImageSource.Drawable(R.drawable.il_account_email_changed),
            title = stringResource(R.string.account_settings_email_successfully_verified),
            primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
        )
    },
    { dialog ->
        AuthenticationPanel(
            onDismiss = remember(dialog) { dismissReference(dialog, -54045417) },
            image = PawnsImageSource.Drawable(R.drawable.il_success),
            title = stringResource(R.string.congratulations),
            subtitle = stringResource(R.string.account_recover_dialog_success_description),
            primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
        )
    },
    { dialog ->
        AuthenticationPanel(
            onDismiss = remember(dialog) { dismissReference(dialog, 274183513) },
            image = PawnsImageSource.Drawable(R.drawable.il_account_delete_success),
            title = stringResource(R.string.account_delete_success_dialog_title),
            primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
        )
    },
    { dialog ->
        TwoFactorAuthComposables.EnabledSuccessDialog(remember(dialog) {
            { dialog.dismissAllowingStateLoss() }
        })
    }
)

/** The dialog's dismissAllowingStateLoss as the bound reference the compiler kept under the dialog's key. */
private fun dismissReference(dialog: BaseDialogFragment2, key: Int): () -> Unit {
    // Owner, name and signature describe the referenced member and are passed unchanged to
    // whichever reference class the key selects.
    val owner = BaseDialogFragment::class.java
    val name = "dismissAllowingStateLoss"
    val signature = "dismissAllowingStateLoss()V"
    // Only 1513750659 and -54045417 are matched; every other key, 274183513 included, gets the
    // third reference class.
    val reference: Function0<Any?> = when (key) {
        1513750659 -> `ComposableSingletons$EventsViewModelKt$lambda$1513750659$1$1$1`(0, dialog, owner, name, signature, 0)
        -54045417 -> `ComposableSingletons$EventsViewModelKt$lambda$_54045417$1$1$1`(0, dialog, owner, name, signature, 0)
        else -> `ComposableSingletons$EventsViewModelKt$lambda$274183513$1$1$1`(0, dialog, owner, name, signature, 0)
    }
    // Wrapped so the caller gets a () -> Unit and the reference's result is dropped.
    return { reference() }
}

/**
 * type picks a factory by index. For example, 1 gives the recovery dialog, while 3, 9 or -1 all
 * give the two-factor dialog. It is the body of EventComposables' composable lambdas.
 */
class EventsDialogLambda(val type: Int) : Function3<BaseDialogFragment2, Composer, Int, Unit> {
    // Any type other than the first three falls back to the last dialog.
    override fun invoke(dialog: BaseDialogFragment2, composer: Composer, changed: Int) {
        (EVENTS_DIALOG_FACTORIES[if (type in 0..2) type else EVENTS_DIALOG_FACTORIES.lastIndex]
            as ComposableLambda).invoke(dialog, composer, changed)
    }
}
