@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import app.account.AccountService
import app.auth.AuthFlow
import app.screen.ContainerApi
import app.upload.UploadManager
import com.torveren.app.data.net.GoogleNativeStart
import com.torveren.app.data.net.GoogleNativeStartRequest
import com.torveren.app.data.net.LoginResponse
import com.torveren.app.data.net.MfaVerifyRequest
import com.torveren.app.data.net.post
import h1.privateField
import h1.setPrivateField
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.JsonObject
import me.ApiClient2
import me.ApiResult
import retrofit2.Response

// The names app/coroutines/ApiSuspendLambda.kt calls, each handing on to the class that holds it.

/** AuthFlow's client, held as appSession (cases 1 to 3). */
val AuthFlow.api: ApiClient2 get() = appSession

/** Case 2: the start of the native Google sign-in. */
suspend fun ApiClient2.startGoogleNative(request: GoogleNativeStartRequest): Response<GoogleNativeStart> =
    api.post("api/auth/google/native/start", request)

/** Case 3: the second sign-in step with an authenticator or recovery code. */
suspend fun ApiClient2.verifyMfa(request: MfaVerifyRequest): Response<LoginResponse> = api.post("api/auth/2fa/verify", request)

/** Cases 8 and 9 pass their parameters as an array. */
suspend fun ContainerApi.get(path: String, params: Array<out Pair<String, Any?>>): ApiResult<JsonObject> = get(path, *params)

suspend fun ContainerApi.postForm(path: String, params: Array<out Pair<String, Any?>>): ApiResult<JsonObject> = post(path, *params)

/** The container's upload manager (the last case). */
val AccountService.uploads: UploadManager get() = pageRepository

/** Case 5 passes its pairs as an array. */
fun ch.l_2.q0(pairs: Array<out Pair<*, *>>): kotlinx.serialization.json.JsonObject = q0(*pairs)

/** The last case runs its R8 lambda (cg.d1_2) as the block of withContext. */
suspend fun withContext(context: CoroutineContext, block: rf.e_2): Any? =
    kotlinx.coroutines.withContext(context) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) }
    }

/** Case 7: DataStoreImpl's readDataOrHandleCorruption(hasWriteFileLock). */
suspend fun y4.x_2.g(hasWriteFileLock: Boolean): y4.c_2 = y4.x_2.g(this, hasWriteFileLock)

/** Case 0: AnchoredDraggableState. */
typealias LifecycleBinding = e1.t_2

/** Case 0's inputs lambda of restartable: kind 0 reads the state's anchors. */
class BindingFlow(private val binding: LifecycleBinding, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = binding.state.anchors
}

/** Case 0: AnchoredDraggable's restartable(inputs, block) (private; through its accessor). */
object UploadStore {
    suspend fun collectWith(inputs: Function0<Any?>, block: rf.e_2): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            try {
                Class.forName("androidx.compose.foundation.gestures.AnchoredDraggableKt").methods
                    .single { it.name == "access\$restartable" }.invoke(null, inputs, block, continuation)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
}

/** Case 4: AndroidTextContextMenuToolbarProvider's private fields. */
val r0.g_2.e: SnapshotStateObserver get() = provider.privateField("snapshotStateObserver") as SnapshotStateObserver

@Suppress("UNCHECKED_CAST")
val r0.g_2.b: Function1<Any?, Any?>? get() = provider.privateField("callbackInjector") as Function1<Any?, Any?>?

var r0.g_2.i: Runnable?
    get() = provider.privateField("startActionModeRunnable") as Runnable?
    set(value) = provider.setPrivateField("startActionModeRunnable", value)

/** SnapshotStateObserver.clear */
fun SnapshotStateObserver.a() = clear()

/** Cases 4 and 6: a session's channel, whose receive (c) waits for the menu to close. */
@Suppress("UNCHECKED_CAST")
val r0.f_2.a: Channel<Unit> get() = privateField("channel") as Channel<Unit>

@Suppress("UNCHECKED_CAST")
val t0.b_2.b: Channel<Unit> get() = privateField("channel") as Channel<Unit>

suspend fun Channel<Unit>.c() = receive()

/** Case 6: BasicTextContextMenuProvider's session state. */
@Suppress("UNCHECKED_CAST")
val t0.c_2.c: MutableState<Any?> get() = privateField("session\$delegate") as MutableState<Any?>

/** MutableState's value setter, as case 6 calls it. */
fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}
