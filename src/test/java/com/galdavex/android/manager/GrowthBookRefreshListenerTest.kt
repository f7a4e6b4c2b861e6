/*
 * Calls GrowthBookRefreshListener directly with a refresh result and checks the initialized and
 * ready flags it sets on a GrowthBookManager.
 */
package com.galdavex.android.manager

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GrowthBookRefreshListenerTest {

    @Test
    fun refreshSuccessMarksInitializedAndReady() {
        val manager = GrowthBookManager()
        // A true result is expected to set both flags.
        GrowthBookRefreshListener(manager).invoke(true, null)
        assertEquals(true, manager.initialized.value.value)
        assertEquals(true, manager.ready.value.value)
    }

    @Test
    fun failureAfterThreeRetriesGivesUp() {
        val manager = GrowthBookManager()
        // A count of 4, already past three retries, makes a failure end with both flags false
        // instead of another retry.
        manager.retryCount = 4
        GrowthBookRefreshListener(manager).invoke(false, null)
        assertEquals(false, manager.initialized.value.value)
        assertEquals(false, manager.ready.value.value)
    }
}
