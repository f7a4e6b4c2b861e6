/*
 * Checks that a caller the backend stub counts as behind a VPN sees the "VPN detected" cell on the
 * Offers tab, and that the tab's view model gives VPN as the reason offers are unavailable.
 */
package com.galdavex.android.ui.main.offers

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config

/** The Offers tab of a caller the stand-in takes for a VPN's exit shows the grid's VPN cell. */
@RunWith(RobolectricTestRunner::class)
class OffersVpnCellTest {
    companion object {
        private val stub = BackendStub(Config(vpnAddresses = setOf("127.0.0.1")))

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun device() = RobolectricDevice.prepare()

    @Test
    fun behindAVpnTheVpnCellShows() {
        val offers = openOffersTabInUs(compose, "vpn@example.com")
        // The cell shows only once the tab's loads have answered, so the text is polled rather
        // than looked up once.
        idleUntil("the VPN cell") { compose.onAllNodesWithText("VPN detected").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(UnavailableReason.VPN, offers.state.value.unavailableReason)
        // Runs the main-thread tasks still queued before the test ends and the class stops the
        // stub.
        Robolectric.flushForegroundThreadScheduler()
    }
}
