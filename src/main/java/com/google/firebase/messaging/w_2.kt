package com.google.firebase.messaging

import android.app.Application
import app.ui4.SuspendTask
import h1.privateField

/**
 * R8-merged class: a holder built from the Application at start-up (AppContainer.pushHelper), and
 * DataStore's SimpleActor, the store's write actor (o0_2 case 27 and app/ui4/SuspendTask.kt kind
 * 21 read it): [l] its messageQueue, [m] its remainingMessages, [j] its scope, all private; [k] its
 * consumeMessage, the store's handleUpdate, which app/ui4/SuspendTask.kt kind 20 is.
 */
class w_2 private constructor(private val application: Application?, private val actor: Any?) {
    constructor(app: Application) : this(app, null)

    val app: Application get() = application!!

    val l: Any get() = eg.c_2(actor!!.privateField("messageQueue") as kotlinx.coroutines.channels.Channel<Any?>)

    val m: Any get() = s2.o_2(actor!!.privateField("remainingMessages")!!)

    val j: Any get() = cg.b0_2(actor!!.privateField("scope") as kotlinx.coroutines.CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    val k: Any get() = SuspendTask(
        y4.x_2(actor!!.privateField("consumeMessage")!!.privateField("this\$0") as androidx.datastore.core.DataStore<Any?>), null, 20,
    )

    companion object {
        /** The write actor of a DataStoreImpl. */
        fun actor(actor: Any): w_2 = w_2(null, actor)
    }
}
