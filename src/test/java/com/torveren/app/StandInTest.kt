package com.torveren.app

import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A Robolectric test of the app against the API stand-in, which starts before the app does. */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun standIn() {
            StandIn.api
        }
    }
}
