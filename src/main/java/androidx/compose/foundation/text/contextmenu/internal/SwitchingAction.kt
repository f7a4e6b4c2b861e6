/*
 * Runs one of four small context menu callbacks behind a single function type, chosen by kind and
 * fed two untyped arguments. Kind 0 stores a lambda's result into a Ref, which is how
 * LazyContextMenuValue reads values back out of an observed scope. Kind 1 turns coordinates into a
 * packed offset, kind 2 forwards an event to an action item, and any other kind launches a text
 * classification's intent.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.provider.ContextMenuProvider
import androidx.compose.ui.layout.LayoutCoordinates
import coupons.CouponStatusUtils
import kotlin.jvm.internal.Ref
import menudata.ActionEvent
import menudata.ActionItem
import units.PackedOffset

/**
 * A function object that runs one of several small actions selected by [kind].
 *
 * @param kind
 * 0: data builder action
 * 1: context menu position action
 * 2: action event dispatcher
 * 3: classification intent dispatcher
 */
internal class SwitchingAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val dataBuilder = first as Ref.ObjectRef<Any?>
                // Each call overwrites element, so the Ref holds only the latest result.
                dataBuilder.element = (second as () -> Any?).invoke()
            }

            1 -> {
                val provider = first as ContextMenuProvider
                val coordinates = (second as () -> Any?).invoke() as LayoutCoordinates
                // Kind 1 is the only kind that returns something other than Unit.
                val offset = CouponStatusUtils.pack(provider.positionOf(coordinates))
                return PackedOffset(offset)
            }

            2 -> {
                val actionItem = first as ActionItem
                val event = second as ActionEvent
                actionItem.onAction(event)
            }

            else -> {
                val context = first as Context
                val classification = second as TextClassification
                // The request code is the hash of the text, or 0 when there is no text.
                // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new extras,
                // and FLAG_IMMUTABLE stops the receiver from changing it.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    classification.text?.hashCode() ?: 0,
                    classification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    SurveyFillUiState.send(pendingIntent)
                } else {
                    pendingIntent.send()
                }
            }
        }
        return Unit
    }
}
