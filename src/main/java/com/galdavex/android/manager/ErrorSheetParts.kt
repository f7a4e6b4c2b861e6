package com.galdavex.android.manager

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource

/**
 * Pieces [ErrorDialogFactory]'s Java cannot make itself.
 *
 * The error sheets' default second button: Close, with no action of its own, so the sheet's
 * panel closes the sheet (the button's default arguments are out of Java's reach).
 */
fun closeTextButton(): PawnsButtonSource.Text = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))

/*
 * A sheet as a composable lambda. The sheet classes implement the composable function type, but
 * the compiler gives them only the typed invoke, not the generic one the composition calls, so
 * each is called here through its own type (the lambda is itself the composable, so it is not
 * wrapped again).
 */
internal fun sheetContent(sheet: ErrorSheet): @Composable (BaseDialogFragment) -> Unit = { sheet(it) }

internal fun sheetContent(sheet: TitledSheet): @Composable (BaseDialogFragment) -> Unit = { sheet(it) }

internal fun sheetContent(sheet: GeneralErrorSheet): @Composable (BaseDialogFragment) -> Unit = { sheet(it) }
