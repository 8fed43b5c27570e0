package me

import java.net.URI

/** The API host and its certificate pins ("sha256/…"); this build ships no pins. */
class WebViewConfig(val host: String, val pins: List<String>) {
    companion object {
        fun current(): WebViewConfig = WebViewConfig(URI(ApiBase.url).host.orEmpty(), emptyList())
    }
}
