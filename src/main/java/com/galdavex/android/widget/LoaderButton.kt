package com.galdavex.android.widget

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A filled button labelled with the string [label], as HowItWorksButton calls it. */
@Composable
fun LoaderButton(onClick: () -> Unit, @StringRes label: Int, modifier: Modifier = Modifier) =
    PawnsButton(stringResource(label), onClick, modifier)
