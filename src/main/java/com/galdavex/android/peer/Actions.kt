/*
 * Names the two commands, START and STOP, in declaration order.
 */
package com.galdavex.android.peer

enum class Actions {
    START,
    STOP
}
