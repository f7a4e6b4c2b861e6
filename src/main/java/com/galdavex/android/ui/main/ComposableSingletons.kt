package com.galdavex.android.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreen
import format.CurrencyFormat

// Bottom sheet telling the user that the minimum payout amount has not been reached yet.
val payoutSheetLambda: @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet: PawnsBottomSheetDialog ->
    GeneralBottomSheetScreen(
        bottomSheet::dismissAllowingStateLoss,
        stringResource(R.string.payout_need_to_reach_minimum_payout),
        stringResource(
            R.string.payout_need_to_reach_minimum_payout_description,
            stringResource(
                R.string.money,
                CurrencyFormat.format(0, 5.0)
            )
        ),
        R.drawable.il_need_to_reach_minimum_payout,
        button = BottomSheetButton.TextButton.ButtonNoTask(R.string.payout_need_to_reach_minimum_payout_button)
    )
}
