/*
 * Turns a value from an account settings control into a request and starts it through the
 * SnackController in host, returning Unit. The kind fixed at construction decides three things:
 * whether the value is read as a list or a Boolean, which request type and subtype number are
 * built, and which message and result callback go with it. A value of the wrong type for the kind
 * throws a ClassCastException before anything is launched.
 */
package app.ui7

import i0.FlagCallback
import app.screen.AppContainer
import app.data.ActionGate
import app.data.SnackController

/**
 * Account settings action handler; [kind] selects the request that is run and the message shown.
 */
class AccountActionCallback : (Any?) -> Any? {
    /**
     * Kinds 0 to 5 each have their own branch, and any other value, such as 6 or -1, takes the
     * last branch.
     */
    val kind: Int
    val ctx: AppContainer
    val key: String
    val session: ActionGate
    val host: SnackController

    /**
     * Both constructors take the same types in a different order, store every field and leave kind
     * unchecked.
     */
    constructor(ctx: AppContainer, key: String, session: ActionGate, host: SnackController, kind: Int) {
        this.kind = kind
        this.ctx = ctx
        this.key = key
        this.session = session
        this.host = host
    }

    constructor(host: SnackController, ctx: AppContainer, key: String, session: ActionGate, kind: Int) {
        this.kind = kind
        this.host = host
        this.ctx = ctx
        this.key = key
        this.session = session
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val ids = value as List<*>
                val request = ListRequest(ctx, key, ids, null, 0)
                val callback = GateCallback(session, 0)
                // Kinds 0 and 1 start through launchAction rather than host.launch, and they
                // differ only in the ListRequest subtype (0 or 1), the GateCallback number (0 or
                // 4) and the message.
                launchAction(host, "Facebook account unlinked", request, callback)
            }
            1 -> {
                val ids = value as List<*>
                val request = ListRequest(ctx, key, ids, null, 1)
                val callback = GateCallback(session, 4)
                launchAction(host, "Google account unlinked", request, callback)
            }
            2 -> {
                // Kinds 2, 3 and the default branch cast to Boolean, so a null or list value
                // throws here.
                val on = value as Boolean
                val request = PreferenceUpdateRequest(ctx, key, on, null, 0)
                val callback = GateCallback(session, 9)
                host.launch("Saved", request, callback)
            }
            3 -> {
                val on = value as Boolean
                val request = PreferenceUpdateRequest(ctx, key, on, null, 1)
                val callback = GateCallback(session, 10)
                host.launch("Saved", request, callback)
            }
            4 -> {
                val ids = value as List<*>
                val request = ListRequest(ctx, key, ids, null, 2)
                val callback = GateCallback(session, 17)
                host.launch("Pages added", request, callback)
            }
            5 -> {
                val ids = value as List<*>
                val request = ListRequest(ctx, key, ids, null, 3)
                // No message is passed, and SnackGateCallback receives host as well as session.
                host.launch(null, request, SnackGateCallback(host, session, 7))
            }
            else -> {
                val on = value as Boolean
                val request = PreferenceUpdateRequest(ctx, key, on, null, 2)
                // FlagCallback receives the same flag that was sent in the request.
                host.launch(null, request, FlagCallback(2, host, session, on))
            }
        }
        return Unit
    }
}
