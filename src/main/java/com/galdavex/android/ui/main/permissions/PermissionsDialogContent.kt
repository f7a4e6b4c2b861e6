/*
 * Renders the bottom-sheet content that asks the user to let the app ignore battery optimization,
 * and is invoked from composition with the sheet that hosts it. The continue button runs
 * OpenBatteryOptimizationSettingsAction with this class's context and view model. The panel's
 * dismiss callback closes the hosting sheet.
 */
package com.galdavex.android.ui.main.permissions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.widget.AuthenticationPanel

class PermissionsDialogContent(
   private val context: Context,
   private val viewModel: PermissionsViewModel,
) {
   @Composable
   operator fun invoke(bottomSheet: BaseDialogFragment) {
      // Remembering the method reference keyed on the sheet hands AuthenticationPanel the same
      // callback across recompositions, until a different sheet is passed.
      val onClose = remember(bottomSheet) {
         bottomSheet::dismissAllowingStateLoss
      }
      AuthenticationPanel(
         onDismiss = onClose,
         image = PawnsImageSource.Drawable(R.drawable.il_ignore_battery_optimization_playtime_offers),
         title = stringResource(id = R.string.ignore_battery_optimization_playtime_offers_dialog_title),
         subtitle = stringResource(id = R.string.ignore_battery_optimization_playtime_offers_dialog_description),
         primaryButton = PawnsButtonSource.Primary(
            DialogText.Resource(R.string.common_continue),
            onClick = remember(context, viewModel) {
               // Built once per context and view model pair rather than on every recomposition.
               OpenBatteryOptimizationSettingsAction(
                  context,
                  viewModel
               )
            },
         ),
         secondaryButton = PawnsButtonSource.Text(
            DialogText.Resource(R.string.common_close),
         )
      )
   }
}
