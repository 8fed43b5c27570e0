package app.screen

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.analytics.StateController
import app.common.CustomTabsBuildResultHolder
import app.location.LocationRepository
import app.offline.ResponseCache
import app.update2.UpdateChecker
import me.ApiBase
import me.ApiClient
import me.ApiClient2
import me.CsrfToken
import me.HeaderInterceptor
import me.RetryInterceptor
import app.prefs.DevicePrefs
import app.prefs.SettingsStore
import app.session.SessionStore
import app.auth.AuthChallenger
import app.auth.AuthFlow
import app.graphics.PasskeyClient
import app.upload.UploadManager
import app.net.convert.SerializationConverterFactory
import config.SerializerConfig
import app.json.errorMessage
import app.ui7.RemovablePage
import app.ui7.RemovePagesJob

import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.w_2
import com.torveren.app.TorveRenApp
import com.torveren.app.data.net.PersistentCookieJar
import com.torveren.app.data.net.ApiCalls
import com.torveren.app.data.net.ApiService

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import me.ApiException
import me.ApiResult
import me.ApiSuccess
import me.HttpError

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Properties and init blocks run top to bottom, so each dependency must be declared above the
 * first property that reads it.
 */
class AppContainer(val app: TorveRenApp) {
    /** Read alone, its value unused, by app/action2/CaptureLambda.kt 6 (no file holds a value for it). */
    companion object { val items = Unit }

    val pushHelper = w_2(app)

    val pushHelperState = CustomTabsBuildResultHolder(app, 24)

    val cookieJar = PersistentCookieJar(CustomTabsBuildResultHolder(app, 7))
    val headerStore = CsrfToken()

    val httpClient: OkHttpClient

    /**
     * This block must stay above every property that reads httpClient, since a val read before
     * assignment does not compile.
     */
    init {
        val ua = "ExampleApp-Android/1.2.3 (Linux; Android ${android.os.Build.VERSION.RELEASE}; ${android.os.Build.MODEL})"

        // Application interceptors run in the order added, so HeaderInterceptor sees each request
        // before RetryInterceptor. OkHttp's own reconnect retry is off. callTimeout caps the whole
        // call: 15 s connect plus 30 s read already reaches the 45 s limit.
        httpClient = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(ua, headerStore))
            .addInterceptor(RetryInterceptor())
            .cookieJar(cookieJar)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .callTimeout(45, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()
    }

    // ---- Shared durable store + uploader (singletons for the app) ----
    val uploadStarter: ApiService = Retrofit.Builder()
        .baseUrl(ApiBase.url)
        .client(httpClient)
        .addConverterFactory(SerializationConverterFactory("application/json".toMediaType(), SerializerConfig(ApiCalls.json)))
        .build()
        .create(ApiService::class.java)
    val apiCaller = ApiClient(
        api = uploadStarter,
        client = httpClient
    )

    // Uploads go through their own client with longer timeouts.
    val pageRepository = UploadManager(
        context = app,
        apiClientManager = apiCaller,
        httpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()
    )

    /**
     * Image requests share httpClient, so they carry the same cookies and headers as API calls.
     */
    val imageLoaderFactory = ImageLoader.Builder(app)
        .okHttpClient(httpClient)
        .crossfade(true)
        .memoryCache { MemoryCache.Builder(app).maxSizePercent(0.50).build() }
        .diskCache {
            // maxSizePercent takes fractions, so 0.50 and 0.05 mean 50% and 5%.
            DiskCache.Builder()
                .directory(app.cacheDir.resolve("image_cache"))
                .maxSizePercent(0.05)
                .build()
        }
        .respectCacheHeaders(true)
        .build()

    @JvmField val pendingQueue = r1.q_2<Uri>()

    @JvmField val stateHolder = mutableStateOf<Any?>(null)

    /**
     * runCatching keeps a Crashlytics failure from propagating. This reads settingsStore, so it
     * must not run while the container is still constructing.
     */
    fun syncCrashReportingConsent() {
        runCatching {
            FirebaseCrashlytics.getInstance()
                .setCrashlyticsCollectionEnabled(settingsStore.crashReportingEnabled.value)
        }
    }

    /** Native Google sign-in; the sign-in screen reads its availability. */
    val signInProvider = PasskeyClient()

    /**
     * PageSyncTask and PageSyncCallback receive this before settingsStore and the properties below
     * it are assigned. They must not read those properties during construction.
     */
    val pageSyncer = AuthFlow(
        ApiClient2(uploadStarter),
        cookieJar,
        headerStore,
        AuthChallenger(),
        signInProvider,
        PageSyncTask(this, null, 0),
        PageSyncCallback(this, 0)
    )
    /**
     * This must stay above analyticsTracker and uploadWorker, which take it as an argument.
     */
    @JvmField
    val settingsStore = SettingsStore(app)

    /** [settingsStore] under the name app/ui4/SuspendTask.kt kind 22 (the theme's save) reads it. */
    val appHolder get() = settingsStore
    val prefs = DevicePrefs(app, settingsStore)

    // The API client reads the session store once it exists.
    val sessionStore = SessionStore(app).also { apiCaller.sessionStore = it }
    val analyticsTracker = StateController(app, apiCaller, settingsStore)
    @JvmField
    val uploadWorker = UpdateChecker(app, apiCaller, settingsStore)
    val pendingRequests = r1.q_2<Any?>()

    val downloadWorker = LocationRepository(app, apiCaller, settingsStore)

    /** The home-screen widget's refresh. */
    val jobUpdates = JobUpdates(app)

    /** The account's, the content's and the profile's calls that the dashboard and widget load. */
    val auth = AccountCalls(this)
    val content = ContentCalls(this)
    val notifications = ProfileCalls(this, prefs)

    /** The Pages screens' loads. */
    val pages = PageCalls(this)

    /** The publishing screens' calls and the API's address. */
    val api = ContainerApi(this)

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Wires the API client's offline cache and applies the saved crash-report consent. */
    fun start() {
        apiCaller.cache = ResponseCache(app)
        syncCrashReportingConsent()
    }

    /**
     * What removing the given unreachable Pages would do (api/pages/remove-page/preview: pages,
     * pageNames, pendingCancelled, videosDeleted); a failed request throws with its message.
     */
    suspend fun previewPageRemoval(pages: List<RemovablePage>): JsonObject =
        when (val r = apiCaller.requestWithParams("api/pages/remove-page/preview", "pageIds" to pages.map { it.id })) {
            is ApiSuccess -> r.data
            else -> throw IllegalStateException(r.errorMessage() ?: "Could not check the Pages")
        }

    /** Removes the given unreachable Pages and lets the server's cleanup run (RemovePagesJob). */
    suspend fun removePages(pages: List<RemovablePage>) {
        RemovePagesJob(this, ArrayList(pages.map { it.id })).run()
    }

    /** The saved theme: "light", "dark" or "system". */
    suspend fun loadTheme(): String = settingsStore.theme.first()

    /** Emits when any API call answers 401: the signed-in shell then signs out. */
    val signedOut: Flow<Unit> get() = apiCaller.eventStream

    /** The signed-in user's name for the top bar (api/me); throws when it can't be loaded. */
    suspend fun accountName(): String? {
        val me = shellJson(apiCaller.getWithCache("api/me"))
        return (me["displayName"] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
            ?: (me["username"] as? JsonPrimitive)?.contentOrNull
    }

    /** The unread notifications, for the badge (api/notifications). */
    suspend fun unreadCount(): Long =
        (shellJson(apiCaller.requestWithParams("api/notifications", "limit" to 1, "fresh" to 0))["unread"] as? JsonPrimitive)?.longOrNull ?: 0L

    /** The needs-attention alerts (api/attention "top"), less those dismissed on this device. */
    suspend fun pendingAlerts(ctx: Context): List<String> {
        val dismissed = settingsStore.prefs.getStringSet("alerts_dismissed", emptySet()).orEmpty()
        val top = shellJson(apiCaller.getWithCache("api/attention"))["top"] as? JsonArray ?: return emptyList()
        return top.mapNotNull { ((it as? JsonObject)?.get("text") as? JsonPrimitive)?.contentOrNull }
            .filter { it !in dismissed }
    }

    /** Keeps [alert] from being offered again on this device. */
    suspend fun dismissAlert(alert: String) {
        val prefs = settingsStore.prefs
        prefs.edit().putStringSet("alerts_dismissed", prefs.getStringSet("alerts_dismissed", emptySet()).orEmpty() + alert).apply()
    }

    /** Whether the server forces an update of this build (api/app/version). */
    suspend fun updateRequired(ctx: Context): Boolean {
        uploadWorker.checkForUpdate(false)
        return uploadWorker.latestInfo.value?.isForced() == true
    }

    /** Whether the onboarding pages were never finished on this device. */
    suspend fun needsOnboarding(): Boolean = !settingsStore.onboarded.first()

    /** Ends the session on the server and forgets it here. */
    suspend fun signOut() = pageSyncer.logout()

    private fun shellJson(result: ApiResult<JsonObject>): JsonObject = when (result) {
        is ApiSuccess -> result.data
        is ApiException -> throw IllegalStateException(ApiCalls.userMessage(result))
        is HttpError -> throw IllegalStateException(result.message)
    }
}
