/*
 * Renders an AuthenticationPanel with an illustration, a header title and one Close button,
 * passing onDismiss through as its first argument.
 */
package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel

@Composable
fun showDeleteAccountSuccess(
    header: String = stringResource(R.string.dlg_delete_account_success_header),
    onDismiss: () -> Unit
) {
    AuthenticationPanel(
        onDismiss,
        image = PawnsImageSource.Drawable(R.drawable.il_email_sent),
        title = header,
        primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
    )
}
