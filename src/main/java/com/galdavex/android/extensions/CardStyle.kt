package com.galdavex.android.extensions

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme

/** A card's surface: the theme's card background in the card shape. */
@Composable
fun Modifier.cardStyle(): Modifier = background(PawnsTheme.colors.cardBg, PawnsShapes.card)
