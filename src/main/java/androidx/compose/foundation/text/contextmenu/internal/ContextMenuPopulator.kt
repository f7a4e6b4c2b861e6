/*
 * Rebuilds an Android Menu from the context menu data returned by the actions provider, giving
 * each entry its own click listener. populateMenu clears the menu, then walks the items in order
 * with two counters. itemId gives every action and classification entry a rising order, and
 * groupId moves forward at each divider, so the actions between two dividers share a group.
 * Classification entries go into the text-assist group, either as one item for the whole
 * classification or as one item for the remote action that actionIndex selects.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.view.Menu
import android.view.MenuItem
import android.view.View
import menudata.ActionItem
import menudata.ClassificationItem
import menudata.ContextMenuData
import menudata.DividerItem

internal class ContextMenuPopulator(
    private val callbacks: ContextMenuCallbacks,
    private val actionsProvider: LazyContextMenuValue,
    private val assistProvider: LazyContextMenuValue,
    private val anchorView: View
) {
    fun populateMenu(menu: Menu): Boolean {
        // A null result returns false before clear runs, so the menu keeps its old items. A
        // non-null value that is not a ContextMenuData throws ClassCastException.
        val data = actionsProvider() as ContextMenuData? ?: return false

        // Both counters start at 1. For example, the items [action, divider, action] give the two
        // actions ids 1 and 2, in groups 1 and 2.
        var itemId = 1
        var groupId = 1
        menu.clear()
        data.items.forEach { contextMenuItem ->
            when (contextMenuItem) {
                is ActionItem -> {
                    val id = itemId++
                    val itemLabel = contextMenuItem.title
                    val actualGroup = groupId
                    val newItem =
                        menu.add(
                            /* groupId = */ actualGroup,
                            /* itemId = */ id,
                            /* order = */ id,
                            /* title = */ itemLabel,
                        )
                    newItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    newItem.setOnMenuItemClickListener(MenuItemClickListener(0, contextMenuItem, this))
                }
                is ClassificationItem -> {
                    val id = itemId++
                    val context = anchorView.context
                    val classification = contextMenuItem.classification
                    val idx = contextMenuItem.actionIndex
                    // A negative actionIndex shows the classification itself, with its label and
                    // icon. Any other value indexes into classification.actions and must be in
                    // range, or the lookup throws.
                    if (idx < 0) {
                        val item = menu.add(
                            /* groupId = */ android.R.id.textAssist,
                            /* itemId = */ android.R.id.textAssist,
                            /* order = */ id,
                            /* title = */ classification.label,
                        )
                        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        item.setIcon(classification.icon)
                        item.setOnMenuItemClickListener(MenuItemClickListener(1, context, classification))
                    } else {
                        val remoteAction = classification.actions[idx]
                        // Only index 0 takes the textAssist item id, is always shown and always
                        // gets an icon. Later actions use Menu.NONE, stay in the overflow, and get
                        // an icon only when shouldShowIcon allows it.
                        val isPrimary = idx == 0
                        val item = menu.add(
                            /* groupId = */ android.R.id.textAssist,
                            /* itemId = */ if (isPrimary) android.R.id.textAssist else Menu.NONE,
                            /* order = */ id,
                            /* title = */ remoteAction.title
                        )
                        item.setShowAsAction(
                            if (isPrimary) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER
                        )
                        if (isPrimary || remoteAction.shouldShowIcon()) {
                            // loadDrawable runs on the thread that fills the menu.
                            val icon = remoteAction.icon.loadDrawable(context)
                            item.icon = icon
                        }
                        item.setOnMenuItemClickListener(RemoteActionClickListener(remoteAction))
                    }
                }
                is DividerItem -> {
                    // A divider adds no menu item and uses up no id. It only starts a new group
                    // for the actions that follow it.
                    groupId += 1
                }
            }
        }

        return true
    }
}
