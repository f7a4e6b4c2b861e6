/*
 * Builds a new settings value with one command added to or removed from its pending list, as a
 * function that a settings editor can apply to the current data.
 */
package com.galdavex.android.extensions

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.Command

// Mode 0 removes [command] from the pending commands; any other mode appends it.
class CommandEditor(private val command: Command, private val mode: Int) : Function1<AppSettings, AppSettings> {
    override fun invoke(p1: AppSettings): AppSettings {
        return when (mode) {
            0 -> {
                val commands = p1.pendingCommands.toMutableList()
                // This removes only the first element equal to the command, and a command that is
                // not in the list leaves it unchanged.
                commands.remove(command)
                p1.copy(pendingCommands = commands)
            }
            else -> {
                val commands = p1.pendingCommands.toMutableList()
                commands.add(command)
                p1.copy(pendingCommands = commands.toList())
            }
        }
    }
}
