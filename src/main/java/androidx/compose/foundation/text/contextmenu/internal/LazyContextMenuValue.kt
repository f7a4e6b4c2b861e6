/*
 * Supplies the context menu's data and position on demand, reading them inside scopes of the
 * session's snapshot observer. Kinds 0 and 1 each run their work through a kind 0 SwitchingAction,
 * which stores the result in a Ref, and then return that stored value. Kind 2 is the raw position
 * calculation that kind 1 wraps.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.foundation.text.contextmenu.provider.ContextMenuProvider
import androidx.compose.ui.layout.LayoutCoordinates
import builders.ProviderLambda
import kotlin.jvm.internal.Ref

/**
 * Computes a piece of context menu state on demand.
 *
 * @param kind
 * 0: dataBuilder, read under the snapshot observer
 * 1: positioner, read under the snapshot observer
 * 2: value built from the current layout coordinates
 */
internal class LazyContextMenuValue(
    private val owner: TextContextMenuSession,
    private val contextMenuProvider: ContextMenuProvider,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val result = Ref.ObjectRef<Any?>()
                // The data read is registered under "dataBuilder" with showAction, while the
                // position read uses "positioner" with hideAction.
                owner.snapshotObserver.withScope(
                    "dataBuilder",
                    owner.showAction,
                    SwitchingAction(0, result, ProviderLambda(contextMenuProvider, 9))
                )
                // A null result, including a builder that returns null, throws
                // UninitializedPropertyAccessException.
                result.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
            }

            1 -> {
                val result = Ref.ObjectRef<Any?>()
                val onOffsetChanged =
                    LazyContextMenuValue(owner, contextMenuProvider, 2)
                owner.snapshotObserver.withScope(
                    "positioner",
                    owner.hideAction,
                    SwitchingAction(0, result, onOffsetChanged)
                )
                result.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
            }

            else -> {
                // owner.onHide() must return LayoutCoordinates, or the cast throws.
                val coordinates = owner.onHide() as LayoutCoordinates
                contextMenuProvider.onOffsetChanged(coordinates)
                    .translate(coordinates.U(0L))
            }
        }
}
