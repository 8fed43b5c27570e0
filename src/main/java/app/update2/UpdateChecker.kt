/*
 * Fetches the server's version record, validates it into an Info and publishes it through state
 * flows that callers observe. checkForUpdate writes every validated result to latestInfo. It sets
 * checkResult only when the offer is newer than this build and is neither skipped nor postponed,
 * reading and writing the preference keys upd_last, upd_skip and upd_later. progress and
 * scaleState are exposed here but not changed by checkForUpdate. The scope runs on the IO
 * dispatcher under a SupervisorJob, so one failing child does not cancel the others.
 */
package app.update2

import me.ApiClient
import me.ApiResult
import me.ApiSuccess
import app.prefs.SettingsStore
import com.torveren.app.TorveRenApp
import java.net.URI
import java.util.regex.Pattern
import json.getBoolean
import json.getList
import json.getLong
import json.getLongOrNull
import json.getStringOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject

class UpdateChecker(
    val app: TorveRenApp,
    val apiClient: ApiClient,
    @JvmField val settings: SettingsStore,
) {
    @JvmField
    var job: Job? = null

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val latestInfo = MutableStateFlow<Info?>(null)
    val latestInfoView: StateFlow<Info?> = latestInfo

    /** Holds the update to offer once it passes the skip and postpone checks. */
    @JvmField
    val checkResult = fg.v0_2(null)
    @Suppress("UNCHECKED_CAST")
    val checkResultView: StateFlow<Info?> = checkResult as StateFlow<Info?>

    /** The update APK's download: null until one starts, then [Downloading], [Ready] or [Failed]. */
    val progress = MutableStateFlow<DownloadStatus?>(null)

    val scaleState = MutableStateFlow(ScaleState.Default)
    val scaleStateView: StateFlow<ScaleState> = scaleState

    /**
     * Checks for available updates.
     */
    suspend fun checkForUpdate(force: Boolean): ApiResult<Any?> {
        val prefs = settings.prefs

        val result =
            apiClient.getWithCache(
                "api/app/version",
                *emptyArray<Pair<String, String>>(),
            )

        if (result is ApiSuccess) {
            // Store last check time
            prefs.edit().putLong("upd_last", System.currentTimeMillis()).apply()
            // The cast assumes the success payload is a JSON object; any other payload throws a
            // ClassCastException here.
            val json = result.data as JsonObject

            val available = getBoolean(json, "available")
            // Info stays null when the server reports no update, or when the version code, the
            // https URL or the 64-hex-digit digest is missing or malformed. The digest is
            // lowercased before the check, so an uppercase digest still passes.
            val info: Info? =
                if (!available) {
                    null
                } else {
                    val vc = getLongOrNull(json, "latestVersionCode")?.toInt()
                    val url = getStringOrNull(json, "apkUrl")?.takeIf { it.startsWith("https://") }
                    val hash =
                        getStringOrNull(json, "sha256")?.lowercase()?.let { raw ->
                            if (Pattern.compile("^[0-9a-f]{64}$").matcher(raw).matches()) raw else null
                        }

                    if (vc == null || url == null || hash == null) {
                        null
                    } else {
                        // versionName falls back to an empty string when absent; the other fields
                        // come straight from the JSON helpers.
                        Info(
                            versionCode = vc,
                            versionName = getStringOrNull(json, "latestVersionName") ?: "",
                            apkUrl = url,
                            sha256 = hash,
                            size = getLong(json, "size"),
                            notes = getList(json, "notes"),
                            minVersionCode = getLong(json, "minVersionCode").toInt(),
                            forceUpdate = getBoolean(json, "forceUpdate"),
                            pageUrl = getStringOrNull(json, "pageUrl"),
                        )
                    }
                }

            // The APK must be served over https from the API's own host
            val verifiedInfo =
                info?.let {
                    val baseUrl = apiClient.baseUrl
                    // URI parsing errors are caught by runCatching and count as a mismatch, which
                    // drops the offer.
                    val sameHostHttps =
                        runCatching {
                            URI(it.apkUrl).host == URI(baseUrl).host && it.apkUrl.startsWith("https://")
                        }.getOrDefault(false)
                    if (sameHostHttps) it else null
                }
            // latestInfo receives every result, including null, so a failed validation clears any
            // earlier offer.
            latestInfo.value = verifiedInfo
            // 6: version code of this build
            if (verifiedInfo != null && verifiedInfo.versionCode > 6) {
                // upd_skip defaults to 0, and the version code here is above 6, so nothing is
                // skipped until a version is stored.
                val skipVersion = prefs.getInt("upd_skip", 0)
                val bypassed = force || verifiedInfo.isForced()
                // A forced check or a forced update bypasses the skip. For example, versionCode 9
                // with upd_skip 9 is skipped only when neither applies.
                val isSkipped = !bypassed && verifiedInfo.versionCode == skipVersion
                val laterTime = prefs.getLong("upd_later", 0L)
                // The offer is postponed while now is before the upd_later timestamp. The default
                // of 0 is always in the past, so nothing is postponed until a time is stored.
                val isLater = !force && !verifiedInfo.isForced() && System.currentTimeMillis() < laterTime

                if (!isSkipped && !isLater) {
                    // Sets checkResult only if it still holds null, so an offer that is already
                    // published is not replaced by a later check.
                    checkResult.compareAndSet(null, verifiedInfo)
                }
            }

            // Callers get the validated Info or null, not the raw JSON.
            return ApiSuccess(verifiedInfo)
        }

        // A non-success result passes through unchanged and touches neither upd_last nor the
        // flows.
        return result
    }

    companion object
}
