package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string resource [id] with [args] put in its placeholders, in order. */
@Composable
fun formattedStringResource(@StringRes id: Int, vararg args: String): String = stringResource(id, *args)
