package com.torveren.app

import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowServiceManager

/**
 * A Robolectric test of the app against the API stand-in, which starts before the app does. The
 * phone has no system credential service, so Credential Manager uses the passkey provider stand-in
 * the manifest declares (stubs/android/stubs/credentials).
 */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest {
    @Before
    fun noSystemCredentialService() {
        ShadowServiceManager.setServiceAvailability("credential", false)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIn() {
            StandIn.api
        }
    }
}
