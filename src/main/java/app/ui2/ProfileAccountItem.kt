/*
 * Renders one profile header item for a lazy list. While loading it shows only a placeholder
 * preview. Otherwise it shows a row with the nickname, or a nickname prompt when none is set, plus
 * an edit button, then an optional joined-date caption. A separator is drawn below. The class is
 * itself a function of (LazyItemScope, Composer, Int), so an instance can serve as item content.
 * All inputs are fixed at construction, and theme values are read from ThemeLocals each time it is
 * invoked.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.AppConstants
import com.galdavex.android.R
import com.galdavex.android.extensions.applyLocalInsets
import com.galdavex.android.widget.CommonWidgets
import com.galdavex.android.widget.ImageLabelButton
import strings.StringResources
import theme.ThemeLocals
import java.time.Instant
import java.time.ZoneId

internal class ProfileAccountItem(
    private val withTopPadding: Boolean,
    private val loading: Boolean,
    private val joinedDate: Instant?,
    private val nickname: String?,
    private val onEditClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        var modifier = Modifier.applyLocalInsets().fillMaxWidth()
        // Top spacing is appended after the inset and full-width modifiers and is added only when
        // the caller asks for it.
        if (withTopPadding) {
            modifier = modifier.then(Modifier.padding(top = ThemeLocals.LocalDimens.current.sectionSpacing))
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                if (loading) {
                    // Loading replaces the whole header with this preview, and the separator at
                    // the end is also skipped.
                    ProfileContent.AchievementsPreview()
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            if (nickname.isNullOrBlank()) {
                                // isNullOrBlank treats null, empty and whitespace-only nicknames
                                // alike, so each of these shows the settings label with an
                                // accent-coloured "add" button.
                                Text(
                                    StringResources.get(R.string.account_settings_nickname),
                                    Modifier.padding(end = ThemeLocals.LocalDimens.current.itemSpacing),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = ThemeLocals.LocalTypography.current.title
                                )
                                CommonWidgets.WeightSpacer(0.0f)
                                ImageLabelButton(
                                    label = R.string.common_add,
                                    icon = R.drawable.ic_edit,
                                    labelColor = ThemeLocals.LocalColors.current.accent(),
                                    onClick = onEditClick
                                )
                            } else {
                                // The blank check above has already excluded null, so nickname is
                                // smart-cast to non-null here. Ellipsis with one line keeps a long
                                // name from wrapping.
                                Text(
                                    nickname,
                                    Modifier.padding(end = ThemeLocals.LocalDimens.current.itemSpacing),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = ThemeLocals.LocalTypography.current.title
                                )
                                CommonWidgets.WeightSpacer(0.0f)
                                // Unlike the "add" button, this one keeps the button's default
                                // label colour. Both buttons call the same onEditClick.
                                ImageLabelButton(label = R.string.common_edit, icon = R.drawable.ic_edit, onClick = onEditClick)
                            }
                        }
                    )
                    if (joinedDate != null) {
                        val typography = ThemeLocals.LocalTypography.current.caption
                        val color = ThemeLocals.LocalColors.current.textSecondary()
                        // Falls back to Unit when the date can't be formatted
                        val formattedDate: Any = try {
                            // An Instant carries no time zone, so the formatter is given the
                            // device zone before formatting. The month and year shown therefore
                            // depend on the device's current zone.
                            AppConstants.monthYearFormatter.withZone(ZoneId.systemDefault()).format(joinedDate)
                        } catch (e: Exception) {
                            Unit
                        }
                        // formattedDate is either the formatted text or Unit, and it is passed as
                        // the only format argument of the joined-date string.
                        CommonWidgets.AppText(
                            text = StringResources.format(R.string.profile_description_joined, formattedDate),
                            typography = typography,
                            color = color
                        )
                    }
                }
            }
        )
        // This sits outside the Column, so the separator follows the header with section spacing
        // above it. It appears only once loading is finished.
        if (!loading) CommonWidgets.Separator(Modifier.padding(top = ThemeLocals.LocalDimens.current.sectionSpacing).applyLocalInsets())
    }
}
