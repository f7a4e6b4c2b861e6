/*
 * Draws a vertical stack of buttons, one for each PawnsButtonSource entry, with an optional
 * caption above each. Each variant maps to PrimaryButton, FillingButton, SecondaryButton or
 * TextButton, and gets its own style and test-tag suffix. With bordered set, a vertical gradient
 * sits behind the stack and the column gets system-inset padding and edge padding. Every click
 * calls onFinished right away, then runs the entry's handler in a coroutine tied to the
 * composition. The group's measured size is reported in dp through onSizeAvailable, and an empty
 * list reports a fixed height instead.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import kotlinx.coroutines.launch
import theme.AppColors
import com.galdavex.android.theme.Dimens as AppDimens
import theme.AppTypography

/**
 * The default gradient goes from a fully transparent background at the top to the opaque
 * background at 70% of the height. padEnd has an effect only when bordered is true.
 */
@Composable
fun ButtonGroup(
	testTag: String? = null,
	onFinished: (() -> Unit)? = null,
	buttons: List<PawnsButtonSource>,
	bordered: Boolean = true,
	padEnd: Boolean = false,
	gradientColors: List<Pair<Float, Color>> =
		listOf(
			Pair(0.0f, AppColors.current.background().copy(alpha = 0.0f)),
			Pair(0.7f, AppColors.current.background())
	),
	onSizeAvailable: (DpSize) -> Unit = {}
) {
	if (buttons.isNotEmpty()) {
		val density = LocalDensity.current
		val scope = rememberCoroutineScope()
		// Keying remember on density and onSizeAvailable keeps the same lambda instance for
		// onSizeChanged across recompositions. Pixels are converted to dp, so 300x120 px at
		// density 2 is reported as 150x60 dp.
		val reportSize = remember(density, onSizeAvailable) {
			{ size: IntSize ->
				with(density) {
					onSizeAvailable(DpSize(size.width.toDp(), size.height.toDp()))
				}
			}
		}
		// Measuring the outer box means the reported size includes the column's padding and
		// insets, not just the buttons.
		Box(modifier = Modifier.onSizeChanged(reportSize)) {
			// matchParentSize makes the gradient take the size the column measures to without
			// adding to that measurement.
			if (bordered) {
				// Gradient backdrop behind the buttons
				Box(
					Modifier
						.fillMaxWidth()
						.matchParentSize()
						.background(Brush.verticalGradient(*gradientColors.toTypedArray()))
				)
			}
			// Modifier order matters: insets are applied first, then full width, then the inner
			// top and bottom padding.
			var columnModifier: Modifier = Modifier
			if (bordered) {
				columnModifier = Modifier.navigationBarsPadding()
				if (padEnd) {
					columnModifier = columnModifier.then(Modifier.imePadding())
				}
			}
			columnModifier = columnModifier.fillMaxWidth()
			// The edge padding depends on which button type sits at each end. For example, if
			// groupTopPadding were 24.dp and the first entry is Text, the top padding becomes
			// 18.dp.
			if (bordered) {
				// Text buttons at the edges get 6.dp less outer padding
				val top = if (buttons.first() is PawnsButtonSource.Text) {
					AppDimens.current.groupTopPadding - 6.dp
				} else {
					AppDimens.current.groupTopPadding
				}
				val bottom = if (buttons.last() is PawnsButtonSource.Text) {
					AppDimens.current.groupBottomPadding - 6.dp
				} else {
					AppDimens.current.groupBottomPadding
				}
				columnModifier = columnModifier.then(Modifier.padding(top = top, bottom = bottom))
			}
			Column(
				modifier = columnModifier,
				verticalArrangement = Arrangement.spacedBy(AppDimens.current.itemSpacing),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				buttons.forEach {
					// A caption that resolves to null or to an empty string is skipped. Otherwise
					// it gets itemSpacing below it, on top of the column's own spacing between
					// children.
					val hint = it.caption?.resolve()
					if(!hint.isNullOrEmpty()) {
						PawnsText(
							text = hint,
							modifier = Modifier.padding(bottom = AppDimens.current.itemSpacing),
							color = AppColors.current.textSecondary(),
							textAlign = TextAlign.Center,
							style = AppTypography.current.label
						)
					}
					when (it) {
						is PawnsButtonSource.Primary -> {
							PrimaryButton(
								modifier = testTag?.let { tag -> Modifier.testTag("$tag:PrimaryButton") } ?: Modifier,
								text = it.text.resolve(),
								leadingIcon = it.leadingIcon,
								fillWidth = it.fillWidth,
								trailingIcon = it.trailingIcon,
								badge = it.badge,
								animatedBorder = it.animatedBorder,
								enabled = it.enabled,
								loading = it.loading,
								onClick = {
									onFinished?.invoke()
									scope.launch { it.onClick() }
								}
							)
						}

						is PawnsButtonSource.Filling -> {
							FillingButton(
								modifier = testTag?.let { tag -> Modifier.testTag("$tag:FillingButton") } ?: Modifier,
								text = it.text.resolve(),
								holdDuration = it.holdDuration,
								leadingIcon = it.leadingIcon,
								fillWidth = it.fillWidth,
								trailingIcon = it.trailingIcon,
								badge = it.badge,
								enabled = it.enabled,
								loading = it.loading,
								autoReset = it.autoReset,
								onClick = {
									onFinished?.invoke()
									scope.launch { it.onClick() }
								},
								onFilled = {
									onFinished?.invoke()
									scope.launch { it.onFilled() }
								}
							)
						}

						is PawnsButtonSource.Secondary -> {
							SecondaryButton(
								modifier = testTag?.let { tag -> Modifier.testTag("$tag:SecondaryButton") } ?: Modifier,
								text = it.text.resolve(),
								enabled = it.enabled,
								loading = it.loading,
								icon = it.leadingIcon?.let { icon -> PawnsImageSource.Drawable(icon) },
								trailingIcon = it.trailingIcon,
								fillWidth = it.fillWidth,
								badge = it.badge,
								onClick = {
									onFinished?.invoke()
									scope.launch { it.onClick() }
								}
							)
						}

						is PawnsButtonSource.Destructive -> {
							// The destructive variant reuses PrimaryButton and changes only its
							// style. It passes no animatedBorder argument.
							PrimaryButton(
								modifier = testTag?.let { tag -> Modifier.testTag("$tag:DestructiveButton") } ?: Modifier,
								text = it.text.resolve(),
								leadingIcon = it.leadingIcon,
								fillWidth = it.fillWidth,
								trailingIcon = it.trailingIcon,
								badge = it.badge,
								enabled = it.enabled,
								loading = it.loading,
								style = PawnsButtonStyle.DESTRUCTIVE,
								onClick = {
									onFinished?.invoke()
									scope.launch { it.onClick() }
								}
							)
						}

						is PawnsButtonSource.DestructiveSecondary -> {
							// A missing contentColor falls back to Color.Unspecified.
							SecondaryButton(
								modifier = testTag?.let { tag -> Modifier.testTag("$tag:DestructiveSecondaryButton") } ?: Modifier,
								text = it.text.resolve(),
								enabled = it.enabled,
								loading = it.loading,
								icon = it.leadingIcon?.let { icon -> PawnsImageSource.Drawable(icon) },
								trailingIcon = it.trailingIcon,
								contentColor = it.contentColor ?: Color.Unspecified,
								style = PawnsButtonStyle.DESTRUCTIVE,
								onClick = {
									onFinished?.invoke()
									scope.launch { it.onClick() }
								}
							)
						}

						is PawnsButtonSource.DestructiveFilling -> {
							// The fill and background colors come from the theme's destructive
							// pair, not from the source entry.
							FillingButton(
								modifier = testTag?.let { tag -> Modifier.testTag("$tag:DestructiveFillingButton") } ?: Modifier,
								text = it.text.resolve(),
								holdDuration = it.holdDuration,
								leadingIcon = it.leadingIcon,
								trailingIcon = it.trailingIcon,
								enabled = it.enabled,
								loading = it.loading,
								autoReset = it.autoReset,
								fillColor = AppColors.current.destructive(),
								backgroundColor = AppColors.current.destructiveLight(),
								onClick = {
									onFinished?.invoke()
									scope.launch { it.onClick() }
								},
								onFilled = {
									onFinished?.invoke()
									scope.launch { it.onFilled() }
								}
							)
						}

						is PawnsButtonSource.Text -> {
							TextButton(
								modifier = testTag?.let { tag -> Modifier.testTag("$tag:TextButton") } ?: Modifier,
								text = it.text.resolve(),
								enabled = it.enabled,
								loading = it.loading,
								color = it.color ?: LocalContentColor.current,
								onClick = {
									onFinished?.invoke()
									scope.launch { it.onClick() }
								}
							)
						}
					}
				}
			}
		}
	} else {
		// Without buttons only the bottom spacing is reported
		onSizeAvailable(DpSize(0.dp, AppDimens.current.groupBottomPadding * 2))
	}
}
