/*
 * Composable entry for a history entry; it renders nothing.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.Composable
import navigation.HistoryEntry

@Composable
internal fun AptNavEntryLambda(entry: HistoryEntry) {
}
