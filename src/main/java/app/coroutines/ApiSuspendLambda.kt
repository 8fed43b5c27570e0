/*
 * Runs one of eleven suspend bodies picked by caseId: JSON and form requests through the api of
 * AuthFlow, UploadManager or AccountService, collecting uploads for a lifecycle binding, showing
 * an action mode and waiting, holding a session in a state while it runs, and running an operation
 * that turns failures into a state. Every body casts receiver and input to the types its case
 * expects, so whoever builds the object must pair each caseId with matching arguments.
 */
package app.coroutines

import android.os.Build
import android.os.Looper
import app.account.AccountService
import app.auth.AuthFlow
import app.auth.PasskeyRegistration
import app.uploads.PendingUpload
import app.upload.UploadManager
import com.torveren.app.data.net.GoogleNativeStartRequest
import com.torveren.app.data.net.MfaVerifyRequest
import com.torveren.app.data.net.NetJson
import h1.h1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class ApiSuspendLambda(
    var receiver: Any?,
    val input: Any?,
    val caseId: Int,
) : suspend () -> Any? {

    /**
     * Fixes caseId 7 with no receiver; the store becomes input and is cast back to y4.x_2 when
     * case 7 runs.
     */
    constructor(store: y4.x_2) : this(null, store, 7)

    /** As R8 built it (app/action2/CaptureLambda.kt 11), with the coroutine's completion (always null) before the case. */
    constructor(receiver: Any?, input: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, caseId: Int) : this(receiver, input, caseId)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // A caseId paired with the wrong receiver or input types throws ClassCastException here,
        // and any id outside 0 to 9 falls through to the last branch.
        return when (caseId) {
            0 -> {
                val binding = receiver as LifecycleBinding
                UploadStore.collectWith(
                    BindingFlow(binding, 0),
                    androidx.lifecycle.o0_2(input, binding, null, 4),
                )
                Unit
            }
            // The verify body wraps the given element under one key, so the input {"id": "x"} is
            // sent as {"response": {"id": "x"}}.
            1 -> (receiver as AuthFlow).api.postJson(
                "api/auth/mfa/webauthn/verify",
                JsonObject(mapOf("response" to (input as JsonElement))),
            )
            // The ref's element is read only at invoke time, so a String stored into it after
            // construction is the one sent.
            2 -> (receiver as AuthFlow).api.startGoogleNative(
                GoogleNativeStartRequest((input as Ref.ObjectRef<*>).element as String)
            )
            3 -> (receiver as AuthFlow).api.verifyMfa(input as MfaVerifyRequest)
            4 -> {
                val toolbar = receiver as r0.g_2
                val tracker = toolbar.e
                val view = toolbar.a
                val signal = r0.f_2()
                val request = input as t0.e_2
                var menu = r0.e_2(signal, r0.b_2(toolbar, request, 0), r0.b_2(toolbar, request, 1), view)
                val transform = toolbar.b
                // The optional transform may replace the menu; a null result keeps the menu built
                // above.
                if (transform != null) {
                    val replaced = transform.invoke(menu) as r0.e_2?
                    if (replaced != null) {
                        menu = replaced
                    }
                }
                // The action mode has to be started on the view's own thread.
                if (Looper.myLooper() != view.handler?.looper) {
                    // The posted runnable is cached in toolbar.i, so repeat calls from another
                    // thread reuse it, and the finally block below removes it again.
                    var pending = toolbar.i
                    if (pending == null) {
                        pending = com.google.firebase.messaging.g_2(toolbar, menu, signal, 7)
                        toolbar.i = pending
                    }
                    view.post(pending)
                } else {
                    // When startActionMode returns null, this case returns Unit at once and skips
                    // the wait and cleanup below.
                    val mode = view.startActionMode(r0.m_2(menu), 1) ?: return Unit
                    toolbar.h = mode
                }
                // Whether the wait returns or throws, the finally block finishes the mode, removes
                // any pending post and clears both toolbar fields, so the next call starts fresh.
                try {
                    signal.a.c()
                } finally {
                    tracker.a()
                    toolbar.h?.finish()
                    toolbar.i?.let { view.removeCallbacks(it) }
                    toolbar.i = null
                    toolbar.h = null
                }
                Unit
            }
            // The input string becomes the reservationId field of the request body.
            5 -> (receiver as UploadManager).api.postJson(
                "api/uploads/reserve",
                ch.l_2.q0(arrayOf("reservationId" to input as String)),
            )
            6 -> {
                val session = input as t0.b_2
                val state = (receiver as t0.c_2).c
                try {
                    // The state holds the session only while session.b.c() runs; the finally block
                    // sets it back to null even if that call throws.
                    state.setValue(session)
                    session.b.c()
                } finally {
                    state.setValue(null)
                }
                Unit
            }
            7 -> {
                val operation = input as y4.x_2
                // Any Throwable from operation.g(true) becomes a y4.s0_2 built from the error and
                // operation.h().b(), and the result always pairs the state with true.
                val state = try {
                    operation.g(true)
                } catch (error: Throwable) {
                    y4.s0_2(error, operation.h().b())
                }
                Pair(state, true)
            }
            8 -> (receiver as AccountService).api.postForm("api/me/2fa/webauthn/register", arrayOf(
                "response" to NetJson.parse((input as PasskeyRegistration).responseJson),
                "name" to zf.l_2.d0(40, "Android · ${Build.MODEL}"),
            ))
            9 -> (receiver as AccountService).api.get("api/notifications", arrayOf(
                "limit" to minOf(50, (input as h1_2).f()),
            ))
            else -> {
                val uploads = (receiver as AccountService).uploads
                // The pending upload work runs on Dispatchers.IO, and this case suspends until it
                // finishes and returns its result.
                withContext(Dispatchers.IO, cg.d1_2(uploads, input as PendingUpload, null, 6))
            }
        }
    }
}
