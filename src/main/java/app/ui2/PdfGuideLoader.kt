/*
 * Each instance runs one coroutine body chosen by kind, and carries its inputs in four untyped
 * argument fields plus scope. invoke never runs the receiver itself: it has j build a fresh copy
 * bound to the completion and scope, then drives that copy's invokeSuspend with Unit.
 * invokeSuspend keeps no resume label, so each call runs its branch straight through. Results
 * leave only through the states it writes or, for kind 0, through the returned launch value.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import androidx.lifecycle.o0_2

import app.screen.AppContainer

import continuations.Continuation

import coroutines.CoroutineScope
import coroutines.launch

import app.data.ActionGate

import handle.TaskHandle

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import json.JsonObject

import jsonutil.listValue
import jsonutil.stringOrNull

import options.GuideOptions

import session.GuideSession

import snapshot.FileList

import state.MutableState
import state.StateHolder

import suspending.SuspendLambda

import app.tasks.SuspendTask

/**
 * Three coroutine blocks sharing one class, selected by [kind]: 0 launches two tasks for the
 * guide store, 1 downloads and renders the PDF guide, 2 fills in the schedule timezone, slots and
 * date.
 */
@Suppress("UNCHECKED_CAST")
internal class PdfGuideLoader : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val kind: Int
    /**
     * Kinds 0 and 1 receive the coroutine scope here from j, while kind 2 keeps its ActionGate
     * here, since j ignores the scope for it.
     */
    private var scope: Any? = null
    /**
     * These fields are cast per kind in invokeSuspend: kind 0 expects a GuideStore, GuideSession,
     * GuideOptions and TaskHandle; kind 1 a Context, AppContainer, page-list state and message
     * state; kind 2 the timezone state, slot list, date state and slot-limit holder.
     */
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?
    private val fourthArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, continuation: Continuation<*>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    constructor(
        gate: ActionGate, timezone: MutableState<String>, slots: FileList, date: MutableState<String>, limit: StateHolder, continuation: Continuation<*>?,
    ) : super(2, continuation) {
        this.kind = 2
        this.scope = gate
        this.firstArg = timezone
        this.secondArg = slots
        this.thirdArg = date
        this.fourthArg = limit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return when (this.kind) {
            0 -> (j(p2, p1) as PdfGuideLoader).invokeSuspend(Unit)
            1 -> (j(p2, p1) as PdfGuideLoader).invokeSuspend(Unit)
            else -> (j(p2, p1) as PdfGuideLoader).invokeSuspend(Unit)
        }
    }

    override fun j(completion: Continuation<*>, value: Any?): Continuation<*> {
        when (kind) {
            0 -> {
                val loader = PdfGuideLoader(firstArg, secondArg, thirdArg, fourthArg, completion, 0)
                loader.scope = value
                return loader
            }

            1 -> {
                val loader = PdfGuideLoader(firstArg, secondArg, thirdArg, fourthArg, completion, 1)
                loader.scope = value
                return loader
            }
        }
        return PdfGuideLoader(
            scope as ActionGate, firstArg as MutableState<String>, secondArg as FileList, thirdArg as MutableState<String>, fourthArg as StateHolder, completion,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val coroutineScope = scope as CoroutineScope
                val store = firstArg as GuideStore
                // Both children are started in this order without waiting for either, and only the
                // second launch's value is returned, which ends this body.
                coroutineScope.launch(block = o0_2(store, secondArg as GuideSession, thirdArg as GuideOptions, null, 10))
                return coroutineScope.launch(block = SuspendTask(store, fourthArg as TaskHandle, null, 17))
            }

            1 -> {
                val context = firstArg as Context
                val container = secondArg as AppContainer
                val pages = thirdArg as MutableState<List<Bitmap>?>
                // Any exception from the download, the file write or rendering lands in onFailure,
                // which sets the message and leaves pages unchanged.
                runCatching {
                    val file = File(context.cacheDir, "Example-User-Guide.pdf")
                    // Download again when there is no cached copy or it is older than seven days.
                    if (!file.exists() || System.currentTimeMillis() - file.lastModified() > 604800000L) {
                        // A failed refresh throws even when an older cached file exists, so the
                        // whole block fails instead of showing the old copy.
                        val response = container.apiCaller.fetchBytes("/guide/Example-User-Guide.pdf")
                        if (!response.isSuccessful) throw IllegalStateException(response.message.toString())
                        file.writeBytes(response.body)
                    }
                    val list = ArrayList<Bitmap>()
                    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    // The descriptor is closed here only if the renderer constructor throws; once
                    // the renderer is built, use closes it when the loop ends or throws.
                    runCatching { PdfRenderer(descriptor) }.onFailure { descriptor.close() }.getOrThrow().use { renderer ->
                        val pageCount = minOf(renderer.pageCount, 80)
                        for (i in 0 until pageCount) {
                            renderer.openPage(i).use { page ->
                                val bmp = Bitmap.createBitmap(1080, (1080f * page.height / page.width).toInt(), Bitmap.Config.ARGB_8888)
                                bmp.eraseColor(-1)
                                page.render(bmp, null, null, 1)
                                list.add(bmp)
                            }
                        }
                    }
                    // Pages are published only after every page is rendered, so observers never
                    // see a partial list.
                    pages.value = list
                }.onFailure {
                    (fourthArg as MutableState<String?>).value = "The guide could not be loaded. Check your connection."
                }
            }

            else -> {
                val timezone = firstArg as MutableState<String>
                val slots = secondArg as FileList
                val date = thirdArg as MutableState<String>
                ((scope as ActionGate).pendingResult.value as List<*>?)?.let { list ->
                    val settings = list[1] as JsonObject
                    // Index 1 holds the settings and index 2 the saved values, and a null
                    // pendingResult skips every update below.
                    val saved = list[2] as JsonObject
                    // The saved timezone wins over the settings one, and "Asia/Karachi" is used
                    // only when neither is present.
                    timezone.value = saved.stringOrNull("savedTimezone") ?: settings.stringOrNull("timezone") ?: "Asia/Karachi"
                    if (slots.isEmpty()) {
                        // Slots are filled only when the list is empty and are capped by the
                        // holder's intValue: a limit of 3 over five daily slots keeps the first
                        // three.
                        slots.addAll(settings.listValue("daily_slots").take((fourthArg as StateHolder).intValue))
                    }
                    if (date.value.isBlank()) {
                        // Today's date in the schedule's timezone.
                        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        // This uses the timezone assigned just above, and an unknown ID makes
                        // TimeZone.getTimeZone fall back to GMT.
                        sdf.timeZone = TimeZone.getTimeZone(timezone.value)
                        date.value = sdf.format(Date())
                    }
                }
            }
        }
        return Unit
    }
}
