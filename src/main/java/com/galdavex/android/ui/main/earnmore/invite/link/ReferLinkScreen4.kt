/*
 * Fills a lazy list for the invite-by-link screen: a header item, a fixed item after it, then a
 * contact section chosen from the permission status. When access is granted, it adds either a
 * loading item or a search field, an optional all-contacts row and one item per contact. Otherwise
 * it adds a reject item or a missing-permission item. The action of either item gets the coroutine
 * scope, plus the context for the reject item or the permission for the missing one.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import android.content.Context
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.microsoft.clarity.Cd.D
import com.microsoft.clarity.O.q
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ReferLinkScreen4(
    private val permission: com.microsoft.clarity.T5.a,
    private val state: com.microsoft.clarity.Ja.c,
    private val onSelectAllClick: () -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
    private val onShareLinkClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val context: Context,
    private val coroutineScope: D,
    private val onSearchValueChange: (String) -> Unit,
    private val onContactClick: (String) -> Unit
) : Lambda<Unit>(1), Function1<q, Unit> {
    override fun invoke(p1: q): Unit {
        val header = ReferLinkScreen4Header(state, trackAction, onShareLinkClick, onHowItWorksClick, context)
        androidx.compose.foundation.lazy.c.a(p1, androidx.compose.runtime.internal.a(-817511003, header, true))
        androidx.compose.foundation.lazy.c.a(p1, ReferLinkComposableSingletons.afterHeaderItem)
        // Pick the contact section from the current permission status
        val screen = if (permission.b() == com.microsoft.clarity.T5.d.a) {
            ContactScreen.GRANTED
        } else if (permission.b() is com.microsoft.clarity.T5.c &&
            !com.google.accompanist.permissions.a.b(permission.b())
        ) {
            ContactScreen.MISSING_PERMISSION
        } else {
            ContactScreen.REJECTED_PERMISSION
        }
        when (screen) {
            ContactScreen.REJECTED_PERMISSION -> {
                val rejectAction = ReferLinkRejectAction(coroutineScope, context)
                val rejectItem = ReferLinkRejectPermissionItem(rejectAction)
                androidx.compose.foundation.lazy.c.a(
                    p1,
                    androidx.compose.runtime.internal.a(-101731985, rejectItem, true)
                )
            }

            ContactScreen.MISSING_PERMISSION -> {
                val missingAction = ReferLinkMissingAction(coroutineScope, permission)
                val missingItem = ReferLinkMissingPermissionItem(missingAction)
                androidx.compose.foundation.lazy.c.a(
                    p1,
                    androidx.compose.runtime.internal.a(1388785188, missingItem, true)
                )
            }

            ContactScreen.GRANTED -> {
                // While state.i is true, only the loading item is added. The search field, the
                // all-contacts row and the contacts all appear together once it turns false.
                if (state.i) {
                    androidx.compose.foundation.lazy.c.a(p1, ReferLinkComposableSingletons.loadingItem)
                } else {
                    androidx.compose.foundation.lazy.c.a(p1, ReferLinkComposableSingletons.beforeSearchItem)
                    val search = ReferLinkSearch(state, onSearchValueChange)
                    androidx.compose.foundation.lazy.c.a(
                        p1,
                        androidx.compose.runtime.internal.a(-1756407808, search, true)
                    )
                    // An empty list adds no all-contacts row. isChecked compares counts only: 5
                    // contacts with 5 ids in state.l mark it checked, while 5 contacts with 4 ids
                    // do not.
                    if (state.b().isNotEmpty()) {
                        val size = state.b().size
                        val isChecked = state.b().size == state.l.size
                        val allContactItem = ReferLinkAllContactItem(isChecked, size, onSelectAllClick)
                        androidx.compose.foundation.lazy.c.a(
                            p1,
                            androidx.compose.runtime.internal.a(1978789151, allContactItem, true)
                        )
                    }
                    // The list is read once and shared by the item count, the content-type lambda
                    // and the item content. This keeps the indices 0 to size minus 1 passed to
                    // ReferLinkScreenItemsIndexed3 in line with its entries; with 3 contacts, G is
                    // asked for 3 items.
                    val list = state.b()
                    val size = list.size
                    val contentType = ReferLinkScreenItemsIndexed2(list)
                    val itemContent = ReferLinkScreenItemsIndexed3(list, state, onContactClick)
                    val content = androidx.compose.runtime.internal.a(-1091073711, itemContent, true)
                    (p1 as com.microsoft.clarity.O.g).G(size, null, contentType, content)
                }
            }

            else -> {}
        }
    }

}
