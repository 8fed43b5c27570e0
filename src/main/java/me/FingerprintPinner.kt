package me

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/** Pins the API host's certificates when the [WebViewConfig] names any. */
object FingerprintPinner {
    fun apply(builder: OkHttpClient.Builder, config: WebViewConfig) {
        if (config.pins.isEmpty()) return
        builder.certificatePinner(CertificatePinner.Builder().add(config.host, *config.pins.toTypedArray()).build())
    }
}
