/*
 * Supplies a new EventStore on each call of invoke.
 */
package com.fentavio.appsprize.ui.viewmodels

import app.notifications.model.EventStore

internal object EventStoreFactory : () -> EventStore {
    override fun invoke(): EventStore = EventStore()
}
