package com.torveren.app

import stubs.api.ApiStandIn

/** Starts the API stand-in once per test JVM and points the app's base URL and Google client id at it. */
object StandIn {
    val api: ApiStandIn by lazy {
        ApiStandIn.start(0).also {
            System.setProperty("torveren.api.base", it.baseUrl())
            System.setProperty("torveren.google.client", it.googleClientId())
        }
    }
}
