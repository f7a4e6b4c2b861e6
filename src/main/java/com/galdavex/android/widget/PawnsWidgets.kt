/*
 * Compose building blocks shared by many screens: rolling digits, a tab cross-fade, an animated
 * balance bar, a numeric code field, focus clearing when the keyboard closes, sheet, dialog and
 * panel layouts, a hold-to-fill button, progress rings and bars, a spinning loader, shimmer rows
 * and a segmented tab switcher. Colours, spacing, shapes and text styles come from the
 * LocalPawnsColors, LocalPawnsDimens and LocalPawnsTypography composition locals and PawnsShapes.
 * Larger layouts nest the smaller ones: PawnsTopAppBar and GeneralBottomSheetListScreen sit in
 * ImageLabelRow, AuthenticationPanel in ScaffoldedContent, and TextActionButton in
 * AchievementList. Animated widgets keep their state in remembered Animatable or float states that
 * LaunchedEffect blocks drive, each keyed on the inputs that should restart it.
 */
@file:JvmName("PawnsWidgets")

package com.galdavex.android.widget

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.extensions.formatDecimal as formatDecimals
import com.galdavex.android.extensions.isKeyboardVisible
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.shadow as pawnsShadow
import com.galdavex.android.extensions.holdGestureModifier
import com.galdavex.android.extensions.responsiveWidth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.LocalContext
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalScreenPadding as LocalPawnsContentPadding
import com.galdavex.android.theme.LocalDimensions as LocalPawnsDimens
import com.galdavex.android.theme.LocalTextStyles as LocalPawnsTypography
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme
import kotlin.math.PI
import kotlin.math.roundToInt

/**
 * Digits go to RollableNumbers. Any other character is one Text measured with the incoming
 * constraints and placed at the top-left of a fixed charWidth by charHeight pixel cell. This gives
 * every character in a run the same cell size whatever its glyph measures, and the cell is not
 * clipped.
 */
@Composable
@JvmName("AnimatedCharacter")
fun AnimatedCharacter(char: Char, charWidth: Int, charHeight: Int, color: Color, style: TextStyle) {
	if (char.isDigit()) {
		RollableNumbers(char.digitToInt(), charWidth, charHeight, color, style)
	} else {
		// The policy is remembered per cell size, so it is rebuilt only when the cell dimensions
		// change.
		val measurePolicy = remember(charWidth, charHeight) {
			MeasurePolicy { measurables, constraints ->
				val placeables = measurables.map { it.measure(constraints) }
				layout(charWidth, charHeight) {
					placeables.forEach { it.placeRelative(0, 0) }
				}
			}
		}
		Layout(
			content = { Text(text = char.toString(), color = color, style = style) },
			measurePolicy = measurePolicy
		)
	}
}

/**
 * Stacks ten Texts, 9 down to 0, one charHeight apart in a clipped cell one digit high, and slides
 * the stack so only the requested digit lies inside the cell. The Text at index i is placed at y =
 * i * charHeight + offset. Digit d sits at index 9 - d, so the target offset of -(9 - d) *
 * charHeight puts it at y = 0. Example: digit 3, charHeight 20 gives index 6 and offset -120; 3
 * lands at 0, 4 at -20 and 2 at 20, and the clip hides both neighbours.
 */
@Composable
@JvmName("RollableNumbers")
fun RollableNumbers(digit: Int, charWidth: Int, charHeight: Int, color: Color, style: TextStyle) {
	// The order is descending, so a larger digit sits higher in the column. Going from 3 to 7
	// moves the offset from -120 to -40, and the stack slides down.
	val digits = remember { listOf(9, 8, 7, 6, 5, 4, 3, 2, 1, 0) }
	// Offset that moves the current digit to the top of the column
	val targetOffset = rememberUpdatedState(-((9 - digit) * charHeight).toFloat())
	// The Animatable is remembered without keys and starts at the first composition's target.
	// Later digits reach it only through the two effects below, which read the latest target
	// through rememberUpdatedState.
	val offset = remember { Animatable(targetOffset.value) }
	// When the cell height changes, the current offset is in the old units. It is snapped straight
	// to the new target, because animating would roll through wrong positions.
	LaunchedEffect(charHeight) {
		offset.snapTo(targetOffset.value)
	}
	// A new digit animates with the default spring. animateTo cancels any roll already running and
	// continues from the current offset, so quick changes do not queue up.
	LaunchedEffect(digit, charHeight) {
		offset.animateTo(targetOffset.value)
	}
	// offset.value is read only inside the placement block. Each animation frame therefore
	// re-places the ten Texts without recomposing or re-measuring them.
	val measurePolicy = remember(charWidth, charHeight, offset) {
		MeasurePolicy { measurables, constraints ->
			val placeables = measurables.map { it.measure(constraints) }
			layout(charWidth, charHeight) {
				placeables.forEachIndexed { index, placeable ->
					placeable.placeRelative(0, index * charHeight + offset.value.roundToInt())
				}
			}
		}
	}
	// clipToBounds is what hides every digit outside the one-cell window; without it the whole
	// column would show.
	Layout(
		content = {
			digits.forEach { number ->
				Text(text = number.toString(), color = color, style = style)
			}
		},
		modifier = Modifier.clipToBounds(),
		measurePolicy = measurePolicy
	)
}

/**
 * Cross-fades between tab contents when selectedTab changes. It also passes each content call a
 * flag that is true while the fade is still running.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ScreenAnimatedTabsScaffold(selectedTab: Int, content: @Composable (tab: Int, isAnimating: Boolean) -> Unit) {
	// AnimatedContent on this transition keeps the outgoing tab composed during the fade, so
	// content is called for both the old and the new tab index at once.
	val transition = updateTransition(selectedTab, label = "TabTransition")
	val isAnimating = remember { mutableStateOf(false) }
	// Keyed on Unit, the collector lives as long as the composable. snapshotFlow emits only when
	// transition.isRunning changes, and both the outgoing and incoming content read the shared
	// isAnimating state.
	LaunchedEffect(Unit) {
		snapshotFlow { transition.isRunning }.collect { isAnimating.value = it }
	}
	Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
		transition.AnimatedContent(
			modifier = Modifier.fillMaxSize(),
			transitionSpec = { fadeIn() togetherWith fadeOut() }
		) { tab ->
			content(tab, isAnimating.value)
		}
	}
}

/**
 * Draws a rounded bar filled to balance / payoutThreshold with the amount written over it, and a
 * caption line below that depends on type. When previousBalance differs from balance, the bar, the
 * number and the caption start at the previous value, then move to the new one over 1000 ms after
 * a 500 ms delay. Example: threshold 5.0, previous 2.0, balance 3.0 moves the bar from 0.4 to 0.6
 * of the width while the text counts from 2.0 to 3.0.
 */
@Composable
fun BalanceProgressBar(
	modifier: Modifier,
	balance: Double,
	previousBalance: Double = balance,
	payoutThreshold: Double,
	type: BalanceProgressBarType
) {
	// previousBalance defaults to balance, so a caller that gives no previous value gets
	// zero-length, undelayed tweens and a static bar.
	val skipAnimation = balance == previousBalance
	// Two formattings of previousBalance are compared to choose between 2 and 3 decimals for the
	// animated text. Only previousBalance is used, so the count-up keeps one digit count from
	// start to end.
	val hasNoExtraDecimals = formatDecimals(previousBalance, 2, 3) == formatDecimals(previousBalance, 3, null)
	// A balance above the threshold shows a full bar and a negative balance an empty one.
	val progress = (balance / payoutThreshold).toFloat().coerceIn(0f, 1f)
	// Negative balances are written as 0 in the bar's text.
	val displayedBalance = (if (balance < 0.0) 0.0 else balance).toFloat()
	// BALANCE always shows the caption row. SURVEY_SUCCESS fades it in only when balance exactly
	// equals payoutThreshold, an exact Double comparison.
	val leftUntilPayoutAlpha = when (type) {
		BalanceProgressBarType.BALANCE -> 1f
		BalanceProgressBarType.SURVEY_SUCCESS -> if (balance == payoutThreshold) 1f else 0f
	}
	val previousProgress = (previousBalance / payoutThreshold).toFloat().coerceIn(0f, 1f)

	// The bar and its text start at the previous balance; the effects below run in this order, so
	// the previous balance's targets come first and the balance's are where the bar ends.
	val progressTarget = remember { mutableFloatStateOf(previousProgress) }
	// These states are the targets the animateFloatAsState calls below chase; the effects that
	// follow rewrite them.
	val balanceTarget = remember { mutableFloatStateOf(previousBalance.toFloat()) }
	val leftUntilPayoutTarget = remember { mutableFloatStateOf(leftUntilPayoutAlpha) }
	// Keyed on previousBalance, so a new starting point first resets all three targets to the
	// start. The caption's start alpha compares previousBalance with the threshold for both types.
	LaunchedEffect(previousBalance) {
		progressTarget.floatValue = previousProgress
		balanceTarget.floatValue = previousBalance.toFloat()
		leftUntilPayoutTarget.floatValue = if (previousBalance == payoutThreshold) 1f else 0f
	}
	// Runs after the effect above in the same pass, so the final targets are this balance's
	// progress, clamped amount and caption alpha.
	LaunchedEffect(balance) {
		progressTarget.floatValue = progress
		balanceTarget.floatValue = displayedBalance
		leftUntilPayoutTarget.floatValue = leftUntilPayoutAlpha
	}

	// All three animations share the same tween and delay, so the fill, the number and the caption
	// move in step.
	val animatedProgress = animateFloatAsState(
		targetValue = progressTarget.floatValue,
		animationSpec = tween(
			durationMillis = if (skipAnimation) 0 else 1000,
			delayMillis = if (skipAnimation) 0 else 500
		),
		label = "progressAnimation"
	)
	val animatedBalance = animateFloatAsState(
		targetValue = balanceTarget.floatValue,
		animationSpec = tween(
			durationMillis = if (skipAnimation) 0 else 1000,
			delayMillis = if (skipAnimation) 0 else 500
		),
		label = "progressTextAnimation"
	)
	val leftUntilPayoutAnimation = animateFloatAsState(
		targetValue = leftUntilPayoutTarget.floatValue,
		animationSpec = tween(
			durationMillis = if (skipAnimation) 0 else 1000,
			delayMillis = if (skipAnimation) 0 else 500
		),
		label = "leftUntilPayoutAnimation"
	)

	Column(
		modifier = modifier.responsiveWidth().fillMaxWidth(),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Box(contentAlignment = Alignment.CenterStart) {
			BoxWithConstraints(
				modifier = Modifier
					.height(24.dp)
					.fillMaxWidth()
					.border(1.dp, LocalPawnsColors.current.surfaceSecondary, RoundedCornerShape(20.dp))
					.clip(RoundedCornerShape(20.dp))
			) {
				// The fill width is the measured box width times the animated progress; 300.dp at
				// 0.6 gives 180.dp. The parent's rounded clip trims its ends.
				Box(
					modifier = Modifier
						.fillMaxHeight()
						.width(maxWidth * animatedProgress.value)
						.background(LocalPawnsColors.current.primary, RoundedCornerShape(20.dp))
				)
				// Reads the animated amount, so the text counts up frame by frame with the bar.
				Text(
					text = formatDecimals(animatedBalance.value.toDouble(), if (hasNoExtraDecimals) 2 else 3, null),
					modifier = Modifier.align(Alignment.Center),
					style = LocalPawnsTypography.current.caption
				)
			}
		}
		// The whole caption row fades with the animated alpha, 1 for BALANCE and 0 or 1 for
		// SURVEY_SUCCESS.
		Row(
			modifier = Modifier
				.padding(top = LocalPawnsDimens.current.spaceMedium)
				.alpha(leftUntilPayoutAnimation.value),
			horizontalArrangement = Arrangement.spacedBy(LocalPawnsDimens.current.spaceSmall),
			verticalAlignment = Alignment.CenterVertically
		) {
			when (type) {
				BalanceProgressBarType.BALANCE -> {
					// Shows the minimum payout string filled with the formatted threshold.
					Text(
						text = stringResource(
							R.string.minimum_payout_amount,
							payoutThreshold.formatPrice()
						),
						color = LocalPawnsColors.current.textSecondary,
						style = LocalPawnsTypography.current.caption
					)
				}
				BalanceProgressBarType.SURVEY_SUCCESS -> {
					Text(
						text = stringResource(R.string.survey_left_until_payout),
						color = LocalPawnsColors.current.textSecondary,
						style = LocalPawnsTypography.current.caption
					)
					// The amount left uses previousBalance, not balance, and is clamped at 0.
					// Example: threshold 5.0 and previous 3.2 give 1.8, and previous 6.0 gives 0.
					val leftUntilPayout = payoutThreshold - previousBalance
					Text(
						text = (if (leftUntilPayout < 0.0) 0.0 else leftUntilPayout).formatPrice(),
						color = LocalPawnsColors.current.textSecondary,
						style = LocalPawnsTypography.current.caption
					)
				}
			}
		}
	}
}

/**
 * A single-line numeric field, 56.dp high. It shows only the caller's value, and its edits go
 * through CodeInputChangeHandler, which is built from onType, autoSubmit, the scope, the focus
 * manager and onDoneClick. The caller's state must come back as value for typed text to appear.
 * The keyboard's Done action clears focus and then calls onDoneClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CodeInput(
	modifier: Modifier,
	value: String,
	isPassword: Boolean = false,
	enabled: Boolean = true,
	autoSubmit: Boolean = true,
	onType: (String) -> Unit,
	onDoneClick: () -> Unit
) {
	val focusManager = LocalFocusManager.current
	val coroutineScope = rememberCoroutineScope()
	val focusRequester = remember { FocusRequester() }
	val bringIntoViewRequester = remember { BringIntoViewRequester() }
	// Stays null until the field reports its first focus event, so the bring-into-view check below
	// treats that case as not focused.
	val focusState = remember { mutableStateOf<FocusState?>(null) }

	Box(modifier = modifier, contentAlignment = Alignment.Center) {
		// bringIntoViewRequester and onFocusChanged feed the effect at the end. The requester must
		// be attached to this same node for bringIntoView to scroll this field.
		var fieldModifier = Modifier
			.height(56.dp)
			.fillMaxWidth()
			.bringIntoViewRequester(bringIntoViewRequester)
			.focusRequester(focusRequester)
			.onFocusChanged { focusState.value = it }
		if (isPassword) {
			// Marks the node as a password for accessibility services, and only when isPassword is
			// set.
			fieldModifier = fieldModifier.then(Modifier.semantics(mergeDescendants = false) { password() })
		}
		BasicTextField(
			value = value,
			onValueChange = CodeInputChangeHandler(onType, autoSubmit, coroutineScope, focusManager, onDoneClick),
			modifier = fieldModifier,
			enabled = enabled,
			keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
			keyboardActions = KeyboardActions(onDone = {
				focusManager.clearFocus()
				onDoneClick()
			}),
			singleLine = true,
			maxLines = 1,
			decorationBox = { innerTextField ->
				Box(
					modifier = Modifier.alpha(if (enabled) 1f else 0.5f),
					contentAlignment = Alignment.Center
				) {
					innerTextField()
				}
			}
		)
		val keyboardVisible = isKeyboardVisible()
		// Keep the field visible above the keyboard while it is focused
		LaunchedEffect(keyboardVisible, focusState.value, value, bringIntoViewRequester) {
			// value is one of the keys, so every keystroke while focused with the keyboard open
			// asks the parents again to scroll the field into view.
			if (keyboardVisible && focusState.value?.isFocused == true) {
				bringIntoViewRequester.bringIntoView()
			}
		}
	}
}

/**
 * Draws nothing. It watches the keyboard inset and, each time the keyboard goes from shown to
 * hidden, clears focus and calls onFocusCleared. The wasKeyboardVisible flag keeps the first
 * composition, when the height is already 0, from clearing focus.
 */
@Composable
fun FocusClearer(onFocusCleared: () -> Unit = {}) {
	val focusManager = LocalFocusManager.current
	val wasKeyboardVisible = remember { mutableStateOf(false) }
	// Read on every composition, so each change in keyboard height recomposes this composable and
	// relaunches the effect below.
	val keyboardHeight = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
	// Clears focus once the keyboard has been closed
	LaunchedEffect(keyboardHeight) {
		// Example heights 0, 280, 0: the first 0 does nothing, 280 sets the flag, and the last 0
		// resets it, clears focus and calls the callback once. The intermediate heights during the
		// keyboard's animation only reset the flag to true.
		if (keyboardHeight > 0.dp) {
			wasKeyboardVisible.value = true
		} else if (wasKeyboardVisible.value) {
			wasKeyboardVisible.value = false
			focusManager.clearFocus()
			onFocusCleared()
		}
	}
}

/**
 * A titled column with an optional close icon, the caller's content and up to three buttons,
 * inside ImageLabelRow, which installs the back handler. onBackPressed defaults to onDismiss, so
 * back and the close icon behave alike unless the caller overrides back.
 */
@Composable
fun GeneralBottomSheetListScreen(
	onDismiss: () -> Unit,
	onBackPressed: () -> Unit = onDismiss,
	title: String,
	titleStyle: TextStyle = LocalPawnsTypography.current.body,
	isVisible: MutableState<Boolean>? = null,
	isDismissible: Boolean = true,
	isExpanded: Boolean = true,
	primaryButton: PawnsButtonSource? = null,
	secondaryButton: PawnsButtonSource? = null,
	tertiaryButton: PawnsButtonSource? = null,
	content: @Composable ColumnScope.() -> Unit
) {
	val contentHeight = remember { mutableStateOf(0) }
	val searchQuery = remember { mutableStateOf("") }
	// Buttons are stacked secondary, primary, tertiary, top to bottom, and null ones are skipped.
	val buttons = listOfNotNull(secondaryButton, primaryButton, tertiaryButton)
	// Reading isVisible.value here subscribes this composable to the caller's visibility state.
	val visible = isVisible?.value
	// Runs again each time visibility flips, resetting searchQuery. When isVisible is null the key
	// stays null and it runs once.
	LaunchedEffect(visible) {
		searchQuery.value = ""
	}
	ImageLabelRow(onBackPressed = onBackPressed, expanded = isExpanded) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = LocalPawnsDimens.current.screenHorizontal)
				.onSizeChanged { contentHeight.value = it.height }
		) {
			Row(verticalAlignment = Alignment.CenterVertically) {
				Text(text = title, modifier = Modifier.weight(1f), style = titleStyle)
				// Hiding the close icon does not remove the back handler, which still calls
				// onBackPressed.
				if (isDismissible) {
					IconButton(onClick = onDismiss) {
						Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
					}
				}
			}
			content()
			// Unlike the panels below, no onDefaultClick is passed to PawnsButton here.
			buttons.forEach { button ->
				PawnsButton(source = button)
			}
		}
	}
}

/**
 * A centred content block: a close row, optional image, title and subtitle, a required
 * description, an optional note, extra content, then either a loader or the buttons. It sits in a
 * non-expanded ImageLabelRow, so it is only as tall as its content.
 */
@Composable
fun PawnsTopAppBar(
	onDismiss: () -> Unit,
	onBackPressed: () -> Unit = onDismiss,
	isLoading: Boolean = false,
	backgroundColors: List<Color> = listOf(LocalPawnsColors.current.background),
	title: String? = null,
	image: PawnsImageSource? = null,
	subtitle: String? = null,
	description: String,
	note: String? = null,
	primaryButton: PawnsButtonSource? = null,
	secondaryButton: PawnsButtonSource? = null,
	tertiaryButton: PawnsButtonSource? = null,
	extraContent: (@Composable ColumnScope.() -> Unit)? = null
) {
	// The order here is primary, secondary, tertiary, unlike GeneralBottomSheetListScreen.
	val buttons = listOfNotNull(primaryButton, secondaryButton, tertiaryButton)
	// Several background colours produce a vertical gradient and a single colour a solid fill, as
	// ImageLabelRow decides.
	ImageLabelRow(onBackPressed = onBackPressed, expanded = false, backgroundColors = backgroundColors) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = LocalPawnsDimens.current.screenHorizontal),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
				// The weighted empty Box takes the free width, pushing the close icon to the end
				// of the row.
				Box(modifier = Modifier.weight(1f))
				IconButton(onClick = onDismiss) {
					Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
				}
			}
			if (image != null) {
				PawnsImage(source = image)
			}
			if (title != null) {
				Text(text = title, textAlign = TextAlign.Center, style = LocalPawnsTypography.current.titleSmall)
			}
			if (subtitle != null) {
				Text(text = subtitle, textAlign = TextAlign.Center, style = LocalPawnsTypography.current.body)
			}
			Text(text = description, textAlign = TextAlign.Center, style = LocalPawnsTypography.current.body)
			if (note != null) {
				Text(text = note, textAlign = TextAlign.Center, style = LocalPawnsTypography.current.caption)
			}
			extraContent?.invoke(this)
			// While loading, the loader replaces every button.
			if (isLoading) {
				PawnsLoader()
			} else {
				// Each button gets onDismiss as its default click.
				buttons.forEach { button ->
					PawnsButton(source = button, onDefaultClick = onDismiss)
				}
			}
		}
	}
}

/**
 * A non-expanded ScaffoldedContent holding a close icon, a caller header, optional image, title
 * and subtitle, top content, then a loader or the primary and secondary buttons, then bottom
 * content. Buttons default to onDismiss on click, and back defaults to onDismiss.
 */
@Composable
@JvmName("AuthenticationPanel")
fun AuthenticationPanel(
	onDismiss: () -> Unit,
	onBackPressed: () -> Unit = onDismiss,
	showCloseButton: Boolean = true,
	isLoading: Boolean = false,
	backgroundColor: Color = LocalPawnsColors.current.background,
	onLinkClick: (String) -> Unit = {},
	header: @Composable ColumnScope.() -> Unit = {},
	image: PawnsImageSource? = null,
	title: String,
	subtitle: String? = null,
	topContent: (@Composable ColumnScope.() -> Unit)? = null,
	bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
	primaryButton: PawnsButtonSource? = null,
	secondaryButton: PawnsButtonSource? = null,
	// Colour stops of a top-to-bottom gradient drawn over the background (the offer suggestion's).
	backgroundGradient: List<Color>? = null
) {
	val buttons = listOfNotNull(primaryButton, secondaryButton)
	ScaffoldedContent(onBackPressed = onBackPressed, backgroundColor = backgroundColor, expanded = false) {
		// The gradient is applied before the horizontal padding, so it spans the full width, the
		// padding included, over the solid backgroundColor from ScaffoldedContent.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.then(if (backgroundGradient != null) Modifier.background(Brush.verticalGradient(backgroundGradient)) else Modifier)
				.padding(horizontal = LocalPawnsDimens.current.screenHorizontal)
		) {
			if (showCloseButton) {
				// No alignment is set, so the close icon sits at the column's start edge.
				IconButton(onClick = onDismiss) {
					Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
				}
			}
			header()
			if (image != null) {
				PawnsImage(source = image)
			}
			Text(text = title, style = LocalPawnsTypography.current.titleSmall)
			if (subtitle != null) {
				Text(text = subtitle, style = LocalPawnsTypography.current.body)
			}
			topContent?.invoke(this)
			if (isLoading) {
				PawnsLoader()
			} else {
				buttons.forEach { button ->
					PawnsButton(source = button, onDefaultClick = onDismiss)
				}
			}
			bottomContent?.invoke(this)
		}
	}
}

/**
 * The app's dialog card: an optional close button, art, a line above the title, the title, a
 * message, free content, then the buttons (primary, tertiary, secondary) one under another.
 */
@Composable
fun PawnsDialog(
	modifier: Modifier = Modifier,
	onDismiss: () -> Unit,
	showCloseButton: Boolean = true,
	onBackPressed: (() -> Unit)? = null,
	titleStyle: TextStyle? = null,
	image: PawnsImageSource? = null,
	upperText: String? = null,
	title: String,
	message: String? = null,
	primaryButton: PawnsButtonSource? = null,
	tertiaryButton: PawnsButtonSource? = null,
	secondaryButton: PawnsButtonSource? = null,
	content: (@Composable ColumnScope.() -> Unit)? = null,
) {
	// The system back gesture calls onBackPressed when given, otherwise onDismiss, which the close
	// icon also calls.
	BackHandler(onBack = onBackPressed ?: onDismiss)
	Surface(modifier = modifier, shape = PawnsShapes.large) {
		Column(
			modifier = Modifier.padding(LocalPawnsDimens.current.dialogTopPadding),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			if (showCloseButton) {
				IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
					Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
				}
			}
			if (image != null) {
				PawnsImage(source = image)
			}
			if (upperText != null) {
				Text(text = upperText, style = LocalPawnsTypography.current.caption)
			}
			// titleStyle falls back to the theme's dialogTitle style.
			Text(text = title, style = titleStyle ?: LocalPawnsTypography.current.dialogTitle, textAlign = TextAlign.Center)
			if (message != null) {
				Text(text = message, style = LocalPawnsTypography.current.body, textAlign = TextAlign.Center)
			}
			content?.invoke(this)
			// Each button spans the dialog's width and uses onDismiss as its default click.
			listOfNotNull(primaryButton, tertiaryButton, secondaryButton).forEach { button ->
				PawnsButton(source = button, modifier = Modifier.fillMaxWidth(), onDefaultClick = onDismiss)
			}
		}
	}
}

/**
 * Resolves one string resource twice: as text for display, and as its resource entry name, which
 * becomes the tag. For R.string.foo the tag is "foo". An id that is not a resource makes
 * getResourceEntryName throw Resources.NotFoundException.
 */
@Composable
fun SourceButtonsPanel(
	selected: Boolean,
	@StringRes titleRes: Int,
	showDivider: Boolean,
	onClick: () -> Unit
) {
	ResourceActionButton(selected, stringResource(titleRes), LocalContext.current.resources.getResourceEntryName(titleRes), showDivider, onClick)
}

/**
 * A full-width row with a label and a radio button, optionally followed by a hairline divider. The
 * whole row handles the tap through clickableThrottled with no indication.
 */
@Composable
fun ResourceActionButton(
	selected: Boolean,
	text: String,
	tag: String,
	showDivider: Boolean,
	onClick: () -> Unit
) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.clickableThrottled(indication = null, onClick = onClick)
			.padding(
				horizontal = LocalPawnsDimens.current.screenHorizontal,
				vertical = LocalPawnsDimens.current.spaceItem
			),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.Start
	) {
		Row(verticalAlignment = Alignment.CenterVertically) {
			PawnsText(
				text = text,
				modifier = Modifier
					.padding(end = LocalPawnsDimens.current.spaceItem)
					.weight(1f),
				style = LocalPawnsTypography.current.body,
				padding = PaddingValues(0.dp)
			)
			// onClick is null, so the radio only shows state and taps fall through to the row.
			RadioButton(selected = selected, onClick = null)
		}
	}
	// The divider is emitted after the Column, as a sibling in the caller's layout, and is inset
	// by the screen's horizontal padding.
	if (showDivider) {
		HorizontalDivider(
			modifier = Modifier.padding(horizontal = LocalPawnsDimens.current.screenHorizontal),
			thickness = Dp.Hairline,
			color = LocalPawnsColors.current.surfaceSecondary
		)
	}
}

/**
 * A card built on AchievementList: image, centred title, optional subtitle and optional button.
 * The content padding gives the top extra space. padding becomes the card's outer padding, and
 * null falls back to AchievementList's horizontal screen padding.
 */
@Composable
fun TextActionButton(
	modifier: Modifier = Modifier,
	image: PawnsImageSource,
	title: String,
	subtitle: String? = null,
	padding: PaddingValues? = null,
	button: PawnsButtonSource? = null
) {
	val dimens = LocalPawnsDimens.current
	val contentPadding = PaddingValues(
		start = dimens.spaceLarge,
		top = dimens.spaceExtraLarge,
		end = dimens.spaceLarge,
		bottom = dimens.spaceLarge
	)
	AchievementList(modifier = modifier, contentPadding = contentPadding, outerPadding = padding) {
		Column(horizontalAlignment = Alignment.CenterHorizontally) {
			PawnsImage(source = image)
			Text(text = title, textAlign = TextAlign.Center, style = LocalPawnsTypography.current.titleSmall)
			if (subtitle != null) {
				Text(text = subtitle, textAlign = TextAlign.Center, style = LocalPawnsTypography.current.body)
			}
			if (button != null) {
				PawnsButton(source = button)
			}
		}
	}
}

/**
 * Installs a back handler only when onBackPressed is non-null, applies PawnsTheme, and lays
 * content in a Column that fills the screen when expanded or else only the width.
 */
@Composable
fun ImageLabelRow(
	onBackPressed: (() -> Unit)?,
	expanded: Boolean = false,
	backgroundColors: List<Color> = listOf(LocalPawnsColors.current.background),
	content: @Composable ColumnScope.() -> Unit
) {
	if (onBackPressed != null) {
		BackHandler { onBackPressed() }
	}
	PawnsTheme {
		// More than one colour gives a top-to-bottom gradient, exactly one gives a solid fill, and
		// an empty list gives a transparent one.
		val background = if (backgroundColors.size > 1) {
			Brush.verticalGradient(backgroundColors)
		} else {
			SolidColor(backgroundColors.firstOrNull() ?: Color.Transparent)
		}
		Column(
			modifier = Modifier
				.then(if (expanded) Modifier.fillMaxSize() else Modifier.fillMaxWidth())
				.background(background)
		) {
			content()
		}
	}
}

/**
 * A bordered card. The caller's modifier is applied inside the outer padding, and the card draws
 * an optional shadow, a background that turns surfaceSecondary when selected, an optional click
 * handler and the inner content padding. shadow defaults to true unless backgroundColor is exactly
 * Transparent, so the default null colour still gets a shadow.
 */
@Composable
@JvmName("AchievementList")
fun AchievementList(
	modifier: Modifier = Modifier,
	backgroundColor: Color? = null,
	shadow: Boolean = backgroundColor != Color.Transparent,
	border: BorderStroke = BorderStroke(1.dp, LocalPawnsColors.current.border),
	isSelected: Boolean = false,
	isDisabled: Boolean = false,
	onClick: (() -> Unit)? = null,
	shape: Shape = PawnsShapes.medium,
	contentPadding: PaddingValues? = null,
	outerPadding: PaddingValues? = null,
	content: @Composable ColumnScope.() -> Unit
) {
	// The outer padding comes before fillMaxWidth and the caller's modifier, so size and other
	// modifiers from the caller act inside that padding.
	val padding = outerPadding ?: PaddingValues(horizontal = LocalPawnsDimens.current.screenHorizontal)
	val cardModifier = Modifier
		.padding(padding)
		.fillMaxWidth()
		.then(modifier)
	// The Surface itself is transparent; the visible fill comes from the inner Column's
	// background, clipped to the same shape.
	Surface(
		modifier = if (shadow) cardModifier.then(Modifier.pawnsShadow(shape)) else cardModifier,
		shape = shape,
		color = Color.Transparent,
		border = border
	) {
		// The background comes before clickableThrottled and the padding, so the clickable area
		// covers the padded content too.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					if (isSelected) LocalPawnsColors.current.surfaceSecondary else backgroundColor ?: Color.Transparent,
					shape
				)
				.then(
					if (onClick != null) Modifier.clickableThrottled(!isDisabled, null, null, onClick) else Modifier
				)
				.padding(contentPadding ?: PaddingValues())
		) {
			content()
		}
	}
}

/**
 * A button filled left to right by a rectangle whose width follows fillProgress. When the fill
 * reaches 1 while not loading, onFilled runs, and it defaults to onClick. Button's own onClick is
 * empty; interaction goes only through holdGestureModifier, whose behaviour depends on autoFill.
 * The default colours keep the enabled container while loading, so the disabled Button looks
 * unchanged behind the loader.
 */
@Composable
@JvmName("PawnsButtonFilling")
fun PawnsButtonFilling(
	text: String,
	onClick: () -> Unit,
	onFilled: () -> Unit = onClick,
	modifier: Modifier,
	fillDurationMillis: Int,
	iconRes: Int?,
	tintIcon: Boolean = false,
	endIconRes: Int?,
	trailingContent: (@Composable RowScope.(Color) -> Unit)? = null,
	enabled: Boolean,
	textColor: Color = LocalPawnsColors.current.background,
	autoFill: Boolean,
	resetOnRelease: Boolean = true,
	isLoading: Boolean,
	containerColor: Color = LocalPawnsColors.current.buttonPrimary,
	fillColor: Color = LocalPawnsColors.current.primary,
	shape: Shape = PawnsShapes.medium,
	colors: ButtonColors = ButtonDefaults.buttonColors(
		containerColor = containerColor,
		disabledContainerColor = if (isLoading) {
			containerColor
		} else {
			MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f).compositeOver(MaterialTheme.colorScheme.surface)
		},
		disabledContentColor = if (isLoading) {
			contentColorFor(containerColor)
		} else {
			MaterialTheme.colorScheme.onSurface
		}
	),
	contentPadding: PaddingValues? = LocalPawnsContentPadding.current
) {
	val coroutineScope = rememberCoroutineScope()
	val fillProgress = remember { Animatable(0f) }
	val buttonHeight = LocalPawnsDimens.current.buttonHeight

	// With autoFill, the fill starts once the button is enabled (on first composition when it is)
	// and goes from 0 to 1 over fillDurationMillis.
	LaunchedEffect(enabled) {
		if (autoFill && enabled) {
			// Launched in the remembered scope rather than the effect's, so a later change of
			// enabled does not cancel a fill already running.
			coroutineScope.launch {
				fillProgress.animateTo(1f, tween(fillDurationMillis, easing = LinearEasing))
			}
		}
	}
	// Reading fillProgress.value in composition recomposes the button on every frame of the fill
	// and relaunches this check each time.
	LaunchedEffect(fillProgress.value) {
		if (fillProgress.value >= 1f && !isLoading) {
			onFilled()
		}
	}
	// Also runs on first composition. After onFilled the bar stays full while the caller is
	// loading, and snaps back to 0 when loading ends.
	LaunchedEffect(isLoading) {
		if (!isLoading) {
			fillProgress.snapTo(0f)
		}
	}

	// Disabled or loading buttons are passed to Button as disabled, which selects the disabled
	// colours above.
	val clickable = enabled && !isLoading
	var buttonModifier = modifier
		.heightIn(min = buttonHeight)
		.then(Modifier.fillMaxWidth())
	// The three callbacks go to holdGestureModifier in its parameter order. With autoFill, the
	// first stops the fill, the second resumes it towards 1, and the third is onClick. A disabled
	// button gets no hold gesture, so holding it neither fills nor clicks.
	if (autoFill && enabled) {
		buttonModifier = buttonModifier.then(
			holdGestureModifier(
				{ coroutineScope.launch { fillProgress.stop() } },
				{
					coroutineScope.launch {
						fillProgress.animateTo(1f, tween(fillDurationMillis, easing = LinearEasing))
					}
				},
				onClick
			)
		)
	}
	// In hold mode the first callback fills towards 1. The second eases back to 0 with the default
	// spring, and the third snaps to 0; both do so only with resetOnRelease. onClick is not passed
	// here, so a hold-mode button reports completion only through onFilled.
	if (!autoFill && enabled) {
		buttonModifier = buttonModifier.then(
			holdGestureModifier(
				{
					coroutineScope.launch {
						fillProgress.animateTo(1f, tween(fillDurationMillis, easing = LinearEasing))
					}
				},
				{
					if (resetOnRelease) {
						coroutineScope.launch { fillProgress.animateTo(0f) }
					}
				},
				{
					if (resetOnRelease) {
						coroutineScope.launch { fillProgress.snapTo(0f) }
					}
				}
			)
		)
	}
	// contentPadding becomes outer horizontal padding using the smaller of its left and right
	// sides, resolved as Ltr. Start 16.dp and end 24.dp give 16.dp on each side. The Button itself
	// gets zero inner padding.
	if (contentPadding != null) {
		val direction = LayoutDirection.Ltr
		buttonModifier = buttonModifier.then(
			Modifier.padding(
				horizontal = minOf(
					contentPadding.calculateLeftPadding(direction),
					contentPadding.calculateRightPadding(direction)
				)
			)
		)
	}
	Button(
		onClick = {},
		modifier = buttonModifier,
		enabled = clickable,
		shape = shape,
		colors = colors,
		contentPadding = PaddingValues(0.dp)
	) {
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.heightIn(min = buttonHeight),
			contentAlignment = Alignment.Center
		) {
			// matchParentSize takes the content box's size without affecting measurement. The draw
			// lambda reads fillProgress.value, so it redraws each frame; 320 px wide at 0.25 draws
			// 80 px.
			Box(
				modifier = Modifier
					.matchParentSize()
					.drawBehind {
						drawRect(color = fillColor, size = size.copy(width = size.width * fillProgress.value))
					}
			)
			if (isLoading) {
				PawnsLoader()
			} else {
				Row(
					modifier = Modifier.alpha(if (enabled) 1f else 0.5f),
					verticalAlignment = Alignment.CenterVertically
				) {
					if (iconRes != null) {
						Icon(
							painter = painterResource(iconRes),
							contentDescription = null,
							tint = if (tintIcon) textColor else Color.Unspecified
						)
					}
					Text(text = text, color = textColor)
					if (endIconRes != null) {
						Icon(
							painter = painterResource(endIconRes),
							contentDescription = null,
							tint = if (tintIcon) textColor else Color.Unspecified
						)
					}
					// Trailing content receives textColor, so it can match the label.
					trailingContent?.invoke(this, textColor)
				}
			}
		}
	}
}

/**
 * A 24.dp box with a primary border. Its fill animates between primary and background over 100 ms,
 * and a white check icon animates in and out with the checked state.
 */
@Composable
fun CheckboxBackground(modifier: Modifier = Modifier, checked: Boolean) {
	val backgroundColor = animateColorAsState(
		targetValue = if (checked) LocalPawnsColors.current.primary else LocalPawnsColors.current.background,
		animationSpec = tween(100),
		label = "Checkbox background color"
	)
	val shape = PawnsShapes.extraSmall
	val border = BorderStroke(1.dp, LocalPawnsColors.current.primary)
	Box(
		modifier = Modifier
			.size(24.dp)
			.background(backgroundColor.value, shape)
			.border(border.width, border.brush, shape)
			.clip(shape),
		contentAlignment = Alignment.Center
	) {
		AnimatedVisibility(visible = checked, modifier = Modifier.size(20.dp)) {
			Icon(imageVector = Icons.Rounded.Check, contentDescription = null, tint = Color.White)
		}
	}
}

/**
 * Draws a full track circle, then an arc of progress starting at 12 o'clock and sweeping
 * clockwise. progress.value is read inside the draw lambda, so each frame redraws without
 * recomposition. 2π × 0.25 converted to degrees sweeps 90°.
 */
@Composable
@JvmName("AnimatedProgressRing")
fun AnimatedProgressRing(
	modifier: Modifier,
	progress: Animatable<Float, AnimationVector1D>,
	color: Color,
	trackColor: Color
) {
	val strokeWidth = with(LocalDensity.current) { 3.dp.toPx() }
	val fullCircle = (2 * PI).toFloat()
	Canvas(modifier = modifier) {
		// Insetting by half the stroke and shrinking by a full stroke keeps the stroke inside the
		// canvas. On a 48 px canvas with a 6 px stroke, the arc box starts at (3, 3) and is 42 px
		// square, so the stroke spans 0 to 48.
		val inset = strokeWidth / 2
		val arcSize = Size(size.width - strokeWidth, size.height - strokeWidth)
		drawArc(
			color = trackColor,
			startAngle = 0f,
			sweepAngle = 360f,
			useCenter = false,
			topLeft = Offset(inset, inset),
			size = arcSize,
			style = Stroke(width = strokeWidth)
		)
		drawArc(
			color = color,
			startAngle = -90f,
			sweepAngle = Math.toDegrees((fullCircle * progress.value).toDouble()).toFloat(),
			useCenter = false,
			topLeft = Offset(inset, inset),
			size = arcSize,
			style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
		)
	}
}

/**
 * Like ImageLabelRow but with a single solid colour, and it fills the whole screen by default.
 */
@Composable
@JvmName("ScaffoldedContent")
fun ScaffoldedContent(
	onBackPressed: (() -> Unit)?,
	backgroundColor: Color,
	expanded: Boolean = true,
	content: @Composable ColumnScope.() -> Unit
) {
	if (onBackPressed != null) {
		BackHandler { onBackPressed() }
	}
	PawnsTheme {
		Column(
			modifier = Modifier
				.then(if (expanded) Modifier.fillMaxSize() else Modifier.fillMaxWidth())
				.background(backgroundColor)
		) {
			content()
		}
	}
}

@Composable
fun OptionalTitle(modifier: Modifier = Modifier, title: String?, content: @Composable () -> Unit = {}) {
	// The title and content are stacked in one Box and both centred, so content draws over the
	// title rather than below it.
	Box(
		modifier = modifier.background(LocalPawnsColors.current.surface, PawnsShapes.small),
		contentAlignment = Alignment.Center
	) {
		if (title != null) {
			Text(
				text = title,
				modifier = Modifier.padding(LocalPawnsDimens.current.spaceMedium),
				color = LocalPawnsColors.current.primary,
				textAlign = TextAlign.Center,
				style = LocalPawnsTypography.current.body
			)
		}
		content()
	}
}

/**
 * A row with a left column (a one-line title over details separated by bullets) and a one-line
 * subtitle at the end, with optional dividers above and below. A null title or subtitle becomes an
 * empty string, so the row keeps its layout.
 */
@Composable
@JvmName("BulletedTextSection")
fun BulletedTextSection(
	modifier: Modifier,
	showTopDivider: Boolean = false,
	showBottomDivider: Boolean = false,
	title: String?,
	details: List<String?>,
	subtitle: String?,
	subtitleColor: Color = LocalPawnsColors.current.textTertiary
) {
	Column(modifier = modifier.fillMaxWidth()) {
		if (showTopDivider) {
			PawnsDivider()
		}
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(vertical = LocalPawnsDimens.current.spaceMedium),
			verticalAlignment = Alignment.CenterVertically
		) {
			Column(
				modifier = Modifier
					.weight(1f)
					.padding(end = LocalPawnsDimens.current.spaceLarge)
			) {
				PawnsText(
					text = title ?: "",
					overflow = TextOverflow.Ellipsis,
					softWrap = false,
					maxLines = 1,
					style = LocalPawnsTypography.current.titleSmall
				)
				Row(
					modifier = Modifier
						.padding(top = LocalPawnsDimens.current.spaceSmall)
						.fillMaxWidth()
				) {
					// Null or blank details are skipped. A bullet follows a shown detail only when
					// it is not last and the next entry is non-null. ["A", "B"] gives "A • B";
					// ["A", null, "C"] gives A and C side by side with no bullet.
					details.forEachIndexed { index, detail ->
						if (!detail.isNullOrBlank()) {
							PawnsText(
								text = detail,
								color = LocalPawnsColors.current.textSecondary,
								overflow = TextOverflow.Ellipsis,
								softWrap = false,
								maxLines = 1,
								style = LocalPawnsTypography.current.caption,
								wrap = true
							)
							if (index != details.lastIndex && details.getOrNull(index + 1) != null) {
								Text(
									text = " \u2022 ",
									color = LocalPawnsColors.current.textSecondary,
									style = LocalPawnsTypography.current.caption
								)
							}
						}
					}
				}
			}
			Text(
				text = subtitle ?: "",
				color = subtitleColor,
				overflow = TextOverflow.Ellipsis,
				softWrap = false,
				maxLines = 1,
				style = LocalPawnsTypography.current.bodySmall
			)
		}
		if (showBottomDivider) {
			PawnsDivider()
		}
	}
}

/**
 * A shimmer placeholder with the same paddings and structure as BulletedTextSection: a 17.dp title
 * bar, 14.dp detail bars with 4.dp dots between them, and a 17.dp trailing bar. Null widths draw
 * zero-width bars.
 */
@Composable
@JvmName("PositionedLabels")
fun PositionedLabels(
	modifier: Modifier,
	showDivider: Boolean,
	titleWidth: Dp?,
	detailWidths: List<Dp>,
	trailingWidth: Dp?
) {
	Column(modifier = modifier.fillMaxWidth()) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(vertical = LocalPawnsDimens.current.spaceMedium),
			verticalAlignment = Alignment.CenterVertically
		) {
			Column(
				modifier = Modifier
					.weight(1f)
					.padding(end = LocalPawnsDimens.current.spaceLarge)
			) {
				ShimmerBox(
					modifier = Modifier
						.height(17.dp)
						.width(titleWidth ?: 0.dp),
					shape = PawnsShapes.medium
				)
				Row(
					modifier = Modifier
						.padding(top = LocalPawnsDimens.current.spaceSmall)
						.fillMaxWidth(),
					verticalAlignment = Alignment.CenterVertically
				) {
					detailWidths.forEachIndexed { index, width ->
						ShimmerBox(
							modifier = Modifier
								.height(14.dp)
								.width(width),
							shape = PawnsShapes.medium
						)
						// detailWidths holds no nulls, so a dot goes between every pair; three
						// widths give two dots.
						if (index != detailWidths.lastIndex && detailWidths.getOrNull(index + 1) != null) {
							ShimmerBox(
								modifier = Modifier
									.padding(horizontal = LocalPawnsDimens.current.spaceSmall)
									.size(4.dp),
								shape = CircleShape
							)
						}
					}
				}
			}
			Gap(0.dp)
			ShimmerBox(
				modifier = Modifier
					.height(17.dp)
					.width(trailingWidth ?: 0.dp),
				shape = PawnsShapes.medium
			)
		}
		if (showDivider) {
			ShimmerDivider()
		}
	}
}

/**
 * A tab-bar cell with an icon and a 2.dp underline. Both take the primary colour when selected and
 * textSecondary otherwise, and taps show a bounded ripple.
 */
@Composable
fun RowScope.DrawableIconButton(
	modifier: Modifier,
	itemCount: Int,
	icon: PawnsImageSource.Drawable,
	onClick: () -> Unit,
	selected: Boolean
) {
	val color = if (selected) LocalPawnsColors.current.primary else LocalPawnsColors.current.textSecondary
	// Weight is 1 / itemCount, with itemCount clamped to 1..8, so 0 cannot divide by zero. With 4
	// items each gets 0.25, an equal share of the row.
	Box(
		modifier = modifier
			.weight(1f / itemCount.coerceIn(1, 8))
			.clickableThrottled(true, ripple(bounded = true), remember { MutableInteractionSource() }, onClick)
	) {
		PawnsImage(
			modifier = Modifier
				.padding(vertical = LocalPawnsDimens.current.spaceMedium)
				.align(Alignment.Center)
				.size(32.dp),
			source = icon,
			colorFilter = ColorFilter.tint(color)
		)
		Box(
			modifier = Modifier
				.align(Alignment.BottomCenter)
				.fillMaxWidth()
				.height(2.dp)
				.background(color)
		)
	}
}

@Composable
fun PagerIndicatorRow(
	modifier: Modifier,
	pagerState: PagerState,
	coroutineScope: CoroutineScope,
	showIndicator: Boolean = true
) {
	Row(
		modifier = modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.Center,
		verticalAlignment = Alignment.Top
	) {
		// One 6.dp dot per page, with the current page in primary. Tapping a dot scrolls the pager
		// there in the caller's scope.
		repeat(pagerState.pageCount) { page ->
			val color = if (page == pagerState.currentPage) {
				LocalPawnsColors.current.primary
			} else {
				LocalPawnsColors.current.indicatorInactive
			}
			Box(
				modifier = Modifier
					.padding(horizontal = 4.dp)
					.size(6.dp)
					.background(color, CircleShape)
					.clickableThrottled(true, ripple(bounded = false), remember { MutableInteractionSource() }) {
						coroutineScope.launch { pagerState.animateScrollToPage(page) }
					}
			)
		}
	}
}

/**
 * A track with a fill of the clamped fraction, so 0.3 on a 200.dp track fills 60.dp. Passing a
 * modifier replaces the default full width and 4.dp height entirely.
 */
@Composable
@JvmName("LinearProgressBar")
fun LinearProgressBar(
	progress: Float,
	modifier: Modifier = Modifier
		.fillMaxWidth()
		.height(4.dp),
	color: Color,
	trackColor: Color
) {
	Box(modifier = modifier.background(trackColor, PawnsShapes.medium)) {
		Box(
			modifier = Modifier
				.fillMaxHeight()
				.fillMaxWidth(progress.coerceIn(0f, 1f))
				.background(color, PawnsShapes.medium)
		)
	}
}

@Composable
fun PawnsLoader(
	modifier: Modifier = Modifier,
	style: PawnsLoaderStyle = PawnsLoaderStyle.BLACK,
	size: PawnsLoaderSize = PawnsLoaderSize.MEDIUM
) {
	val rotationTransition = rememberInfiniteTransition(label = "rotationTransition")
	// Goes from 0 to 4 in 1200 ms, linear and restarting. Times 90° that is 0 to 360°, one full
	// turn per cycle with no visible jump at the restart.
	val rotation = rotationTransition.animateFloat(
		initialValue = 0f,
		targetValue = 4f,
		animationSpec = infiniteRepeatable(
			animation = tween(durationMillis = 1200, easing = LinearEasing),
			repeatMode = RepeatMode.Restart
		),
		label = "rotationAnimation"
	)
	val iconRes = when (style) {
		PawnsLoaderStyle.PRIMARY -> R.drawable.ic_loading_primary
		// In dark theme the BLACK style uses the primary drawable.
		PawnsLoaderStyle.BLACK -> if (isSystemInDarkTheme()) R.drawable.ic_loading_primary else R.drawable.ic_loading_black
	}
	Image(
		painter = painterResource(iconRes),
		contentDescription = null,
		modifier = modifier
			.size(size.diameter)
			.graphicsLayer { rotationZ = rotation.value * 90f }
	)
}

@Composable
fun ProfilingLayout(modifier: Modifier = Modifier, selectedIndex: Int, items: List<String>) {
	BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
		// Each label gets an equal share of the width, so 320.dp with 4 items gives 80.dp each. An
		// empty list divides by 1.
		val itemWidth = maxWidth / items.size.coerceAtLeast(1)
		Row {
			items.forEachIndexed { index, item ->
				Text(
					text = item,
					modifier = Modifier.width(itemWidth),
					color = if (index == selectedIndex) {
						LocalPawnsColors.current.primary
					} else {
						LocalPawnsColors.current.textSecondary
					},
					textAlign = TextAlign.Center
				)
			}
		}
	}
}

@Composable
fun RowScope.SelectableItem(@StringRes titleRes: Int, selected: Boolean, onClick: () -> Unit) {
	// The selected item takes Color.Unspecified, so its colour comes from the style or the
	// surrounding content colour. clickableThrottled receives !selected.
	Text(
		text = stringResource(titleRes),
		modifier = Modifier
			.weight(1f)
			.clip(PawnsShapes.large)
			.clickableThrottled(!selected, null, null, onClick)
			.padding(vertical = LocalPawnsDimens.current.spaceMedium),
		color = if (selected) Color.Unspecified else LocalPawnsColors.current.textSecondary,
		textAlign = TextAlign.Center,
		style = LocalPawnsTypography.current.label
	)
}

/**
 * A segmented switcher whose background indicator slides under the selected tab. Each tab's width
 * is derived from the Row's measured size: (rowWidth − spacing × (n − 1)) / n, with the remainder
 * dropped. A 300 px row, 3 tabs and 8 px spacing give 94 px. IntSize(1, 1) marks the
 * not-yet-measured state.
 */
@Composable
fun PawnsTabs(modifier: Modifier = Modifier, tabs: List<PawnsTabItem>, selectedTabIndex: Int?) {
	val isIndicatorPlaced = remember { mutableStateOf(false) }
	// Reset whenever selectedTabIndex changes, and null selects the first tab. A tap selects its
	// tab here, then runs the tab's onClick (PagerIndicatorAction's tab form).
	val selectedTab = remember(selectedTabIndex) { mutableIntStateOf(selectedTabIndex ?: 0) }
	val tabSize = remember { mutableStateOf(IntSize(1, 1)) }
	val density = LocalDensity.current
	val tabWidth = remember(tabSize.value) { with(density) { tabSize.value.width.toDp() } }
	val tabHeight = remember(tabSize.value) { with(density) { tabSize.value.height.toDp() } }
	val spacing = 4.dp
	// Must match the Row's spacedBy(spacing) below so the indicator lines up with each tab.
	val spacingPx = with(density) { spacing.roundToPx() }
	val indicatorOffset = remember { Animatable(0f) }

	// Keyed on the size too, so the indicator moves again once the row reports its real size.
	LaunchedEffect(selectedTab.intValue, tabSize.value) {
		// index × (tabWidth + spacing); with the 94 px example, tab 2 sits at 2 × 102 = 204 px.
		val target = (selectedTab.intValue * (tabSize.value.width + spacingPx)).toFloat()
		// Placements snap until the row has reported its size, so the indicator does not slide in
		// from 0. Later selections and sizes animate.
		if (isIndicatorPlaced.value) {
			indicatorOffset.animateTo(target)
		} else {
			indicatorOffset.snapTo(target)
			isIndicatorPlaced.value = tabSize.value != IntSize(1, 1)
		}
	}

	val colors = LocalPawnsColors.current
	Box(
		modifier = modifier
			.background(colors.surfaceSecondary, PawnsShapes.large)
			.fillMaxWidth()
			.padding(LocalPawnsDimens.current.spaceSmall)
	) {
		// Drawn before the Row, so it lies behind the labels. Its offset is read in the placement
		// lambda, so sliding does not recompose.
		Box(
			modifier = Modifier
				.offset { IntOffset(indicatorOffset.value.roundToInt(), 0) }
				.size(tabWidth, tabHeight)
				.background(colors.background, PawnsShapes.large)
		)
		Row(
			modifier = Modifier.onSizeChanged { size ->
				if (tabs.isNotEmpty()) {
					// An empty tab list would divide by zero, so it leaves the size unchanged.
					tabSize.value = IntSize((size.width - spacingPx * (tabs.size - 1)) / tabs.size, size.height)
				}
			},
			horizontalArrangement = Arrangement.spacedBy(spacing),
			verticalAlignment = Alignment.CenterVertically
		) {
			tabs.forEachIndexed { index, tab ->
				SelectableItem(
					titleRes = tab.titleRes,
					selected = index == selectedTab.intValue,
					onClick = {
						selectedTab.intValue = index
						tab.onClick()
					}
				)
			}
		}
	}
}

/**
 * Forces the Ltr layout direction for this Text only, so Start and End alignment resolve to left
 * and right even in right-to-left locales.
 */
@Composable
@JvmName("StyledText")
fun StyledText(
	modifier: Modifier = Modifier,
	text: String,
	color: Color = Color.Unspecified,
	style: TextStyle,
	textAlign: TextAlign? = null
) {
	// Always lays the text out left to right
	CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
		Text(text = text, modifier = modifier, color = color, style = style, textAlign = textAlign)
	}
}
