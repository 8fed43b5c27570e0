/*
 * Runs one of thirty branches, chosen by the integer kind, as a zero-argument call, and casts the
 * single receiver to whatever type that branch needs. Most branches forward to one method or
 * property of the receiver and return Unit, true or the fetched value. Kinds 11, 20 and 21 do real
 * work: building classpath roots from directories and ZIP archives, forcing recomposition of
 * measured slots, and pushing local-value invalidations to consumers. The secondary constructors
 * fix the kind at 4 or 12. A kind paired with the wrong receiver type fails with
 * ClassCastException at the cast.
 */
package app.classpath

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.lifecycle.c1_2

import app.animation.VisibilityPhase
import app.buffers.BufferFactory
import app.coroutines.CoroutineDelay
import app.coroutines2.LazyInitializer
import app.coroutines2.StoreProperties
import app.coroutines2.StoreProvider
import app.credentials.CreateCredentialCallback
import app.credentials.GetCredentialCallback
import app.foundation.TextHost
import app.frames.FrameTicker
import app.graphics.RedrawableNode
import app.groups.GroupAdapter
import app.groups.ItemGroup
import app.input.InputViewHolder
import app.io.ZipArchiveFileSystem
import app.layers.LayerNode
import app.layers.LayerRecord
import app.layout.LayoutStateOwner
import app.layout.MeasuredSlot
import app.locals.LocalKey
import app.locals.LocalsTracker
import app.modifier.UiNode
import app.nodes.ElementNode
import app.nodes.LayoutTreeNode
import app.paging.PageTracker
import app.paths.PathUtils
import app.platform.ScopedOwner
import app.platform.ViewHost
import app.popup.PopupWindowView
import app.ticker.TickTask
import app.transition.TransitionHolder
import app.ui.DrawerMetrics
import app.ui.DrawerState
import app.ui.MessageEntry
import app.ui.MessageResult
import app.ui.PendingAction
import app.ui.PopupNode
import app.ui.SuspendTask
import app.units.Density
import app.values.AnimatedValueHolder
import app.vectors.ObjectVector
import app.vectors.VectorListView
import app.zip.ClasspathResources
import app.zip.EndOfCentralDirectory
import app.zip.ZipEntry
import app.zip.ZipFiles

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Runs one of several small function bodies, selected by [kind], against [receiver]. */
class LambdaInvoker(
    val kind: Int,
    val receiver: Any?
) : Lambda<Any?>(0), () -> Any?
{

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val self = receiver as OnPositioned
                // Cleared before dispatch runs, so any value that dispatch stores in this field is
                // kept rather than wiped afterwards.
                self.pendingDispatch = null
                // The trace section brackets only dispatch, and endSection sits in finally so the
                // section is closed even when dispatch throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    self.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }

            1 -> {
                val popup = receiver as PopupNode
                // Starts SuspendTask for this popup in the popup's own coroutine scope and returns
                // at once without waiting for it.
                CoroutineDelay.launch(popup.coroutineScope(), null, SuspendTask(popup, null, 0), 3)
                Unit
            }

            2 -> {
                val owner = receiver as TextHost
                owner.editor.content.current()
            }

            3 -> {
                val drawer = receiver as DrawerState
                // A missing density means the drawer was never bound to a drawer composable, so
                // the branch fails fast with an explanatory message instead of computing a width.
                val density = drawer.densityState.value as Density?
                    ?: throw IllegalArgumentException("The density on DrawerState (" + drawer + ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?")
                // The result is the maximum drawer width converted to pixels with that density.
                density.toPx(DrawerMetrics.maxWidth)
            }

            4 -> {
                val value = receiver as PendingAction
                value.invoke()
                // Reports true after running the action, whatever the action did.
                true
            }

            5 -> {
                val key = receiver as MessageEntry
                val continuation = key.continuation
                // Only an active continuation is resumed, so one that already completed or was
                // cancelled is left alone; the branch returns true either way.
                if (continuation.isActive()) {
                    continuation.resume(MessageResult.Dismissed)
                }
                true
            }

            6 -> {
                // The animatable's current value, widened through Number to a Float.
                val delegate = (receiver as AnimatedValueHolder).animatable
                (delegate.currentValue() as Number).toFloat()
            }

            7 -> {
                val helper = receiver as PageTracker
                val layoutDirection = helper.targetPage
                val parent = helper.pageCounter
                // Advances the counter only when it still equals the target page: target 3 with
                // counter 3 makes it 4, while target 5 with counter 3 leaves it unchanged.
                if (layoutDirection == parent.current()) {
                    parent.update(parent.current() + 1)
                }
                Unit
            }

            // Looks up the input method service through the context of the view held in j.
            8 -> ((receiver as c1_2).j as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            9 -> {
                val holder = receiver as InputViewHolder
                // The false argument makes this a connection for a view that is not a full text
                // editor.
                BaseInputConnection(holder.view, false)
            }

            10 -> {
                val group = receiver as ItemGroup
                // Wraps the group in a new adapter on every call; nothing is cached.
                GroupAdapter(group)
            }

            11 -> {
                val source = receiver as ClasspathResources
                val classLoader = source.classLoader
                val fileSystem = source.fileSystem
                // Resources named by the empty path resolve to classpath directory roots; only
                // file: URLs become roots, as paths on the source's file system.
                val directoryUrls = Collections.list(classLoader.getResources(""))
                val fileRoots = ArrayList<Pair<Any, Any>>()
                for (url in directoryUrls) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem, PathUtils.fromFile(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                // Each JAR on the classpath is found through its manifest; manifests not under a
                // jar:file: URL, or without the ! separator, yield no root.
                val manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val jarRoots = ArrayList<Pair<Any, Any>>()
                for (url in manifestUrls) {
                    var root: Pair<Any, Any>? = null
                    val urlStr = url.toString()
                    if (urlStr.startsWith("jar:file:")) {
                        val end = urlStr.indexOf("!")
                        if (end != -1) {
                            // substring(4, end) drops the jar: prefix and everything from the !
                            // on, so jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives file:/a/b.jar.
                            val zipPath = PathUtils.fromFile(File(URI.create(urlStr.substring(4, end))))
                            // The handle is open only while the archive's directory is read; it is
                            // closed below on both the success and the failure path.
                            val handle = fileSystem.openReadOnly(zipPath)
                            val archive = try {
                                // The end of central directory record takes at least 22 bytes and may be
                                // followed by a comment of up to 64 KiB, so scan backwards from the end.
                                var scanOffset = handle.size() - 22
                                // A file shorter than 22 bytes cannot hold the record, so it is
                                // rejected before any read.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The scan window ends at most 65536 bytes below the first
                                // candidate and never below offset 0; for a 100-byte file the
                                // candidates run from 78 down to 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var record: EndOfCentralDirectory? = null
                                var commentLength = 0
                                // Each pass opens a fresh source at the candidate offset and
                                // compares a little-endian int with the record signature, moving
                                // back one byte on a miss.
                                do {
                                    val eocdSource = BufferFactory.buffer(handle.source(scanOffset))
                                    try {
                                        if (eocdSource.readIntLe() == 101010256) {
                                            // Each 16-bit field is masked with 0xffff so values
                                            // above 32767 are read as unsigned.
                                            val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDirectory = eocdSource.readShortLe().toInt() and 0xffff
                                            val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                            // A record is accepted only if it lies on disk 0, its
                                            // central directory is on disk 0 and the per-disk
                                            // entry count equals the total; anything else is
                                            // treated as a spanned archive.
                                            if (entryCount != (eocdSource.readShortLe().toInt() and 0xffff).toLong() ||
                                                diskNumber != 0 || diskWithCentralDirectory != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the four-byte central directory size, which is
                                            // not needed here.
                                            eocdSource.skip(4L)
                                            // Masking with 0xffffffff keeps offsets of 2^31 and
                                            // above positive after widening to Long.
                                            val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                            commentLength = eocdSource.readShortLe().toInt() and 0xffff
                                            record = EndOfCentralDirectory(commentLength, entryCount, centralDirectoryOffset)
                                            // The comment bytes are read and discarded; only their
                                            // length is kept in the record.
                                            eocdSource.readUtf8(commentLength.toLong())
                                        }
                                    } finally {
                                        eocdSource.close()
                                    }
                                    // On a hit the loop exits before decrementing, which leaves
                                    // scanOffset at the record's first byte; the ZIP64 lookup
                                    // below depends on that.
                                    if (record != null) {
                                        break
                                    }
                                    scanOffset--
                                } while (scanOffset >= stopOffset)
                                // Running out of candidates without a signature match means the
                                // file is not a ZIP archive.
                                if (record == null) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                                var directory: EndOfCentralDirectory = record
                                // A ZIP64 locator, if present, sits 20 bytes before the end of central directory record.
                                val locatorOffset = scanOffset - 20
                                // Only a positive locator offset is probed; otherwise the classic
                                // record stands.
                                if (locatorOffset > 0L) {
                                    BufferFactory.buffer(handle.source(locatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithCentralDirectory = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            // The locator must name disk 0 for the ZIP64 record
                                            // and a total disk count of 1; otherwise the archive
                                            // is rejected as spanned.
                                            if (locator.readIntLe() != 1 || diskWithCentralDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            BufferFactory.buffer(handle.source(zip64RecordOffset)).use { zip64Record ->
                                                val signature = zip64Record.readIntLe()
                                                // The locator's offset must point at a ZIP64 end
                                                // record; a different signature raises an error
                                                // naming both values.
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipFiles.formatSignature(101075792) +
                                                            " but was " + ZipFiles.formatSignature(signature)
                                                    )
                                                }
                                                // Skips the record size and the two version fields
                                                // to reach the disk numbers.
                                                zip64Record.skip(12L)
                                                val diskNumber = zip64Record.readIntLe()
                                                val zip64DiskWithCentralDirectory = zip64Record.readIntLe()
                                                val entryCount = zip64Record.readLongLe()
                                                if (entryCount != zip64Record.readLongLe() ||
                                                    diskNumber != 0 || zip64DiskWithCentralDirectory != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 64-bit central directory size to reach
                                                // its offset.
                                                zip64Record.skip(8L)
                                                val centralDirectoryOffset = zip64Record.readLongLe()
                                                // The ZIP64 entry count and offset replace the
                                                // classic ones, which are limited to 16 and 32 bits;
                                                // the comment length still comes from the classic
                                                // record.
                                                directory = EndOfCentralDirectory(commentLength, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }
                                val entries = ArrayList<ZipEntry>()
                                // Central directory entries are read back to back from its start,
                                // exactly entryCount of them.
                                BufferFactory.buffer(handle.source(directory.centralDirectoryOffset)).use { centralDirectory ->
                                    val entryCount = directory.entryCount
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = ZipFiles.readEntry(centralDirectory)
                                        // An entry whose local header would start at or after the
                                        // central directory aborts the whole read.
                                        if (entry.localHeaderOffset >= directory.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries whose path fails shouldKeep are read but left
                                        // out of the index.
                                        if (PathUtils.shouldKeep(entry.path)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                // The index built from the kept entries backs a file system over
                                // the archive path, which becomes this JAR's root.
                                ZipArchiveFileSystem(zipPath, fileSystem, ZipFiles.buildIndex(entries))
                            } catch (e: Throwable) {
                                // On any failure the handle is closed before rethrowing, and a
                                // failure while closing is attached to the original error as
                                // suppressed instead of replacing it.
                                try {
                                    handle.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            // On success a close failure is swallowed, since the archive has
                            // already been built.
                            try {
                                handle.close()
                            } catch (ignored: Throwable) {
                            }
                            // Pairs the archive file system with the shared root path of
                            // ClasspathResources.
                            root = Pair(archive, ClasspathResources.rootPath)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots come first, then JAR roots, each in the order the class loader
                // listed them.
                fileRoots + jarRoots
            }

            // Calls the wrapped function and returns its result; the secondary constructor that
            // takes a function selects this kind.
            12 -> (receiver as () -> Any?)()
            13 -> {
                val owner = receiver as LayerRecord
                owner.content
            }

            14 -> {
                val owner = receiver as LayerNode
                owner.computeValue()
            }

            15 -> {
                val initializer = receiver as LazyInitializer
                // Reading the lazy value makes its initializer run if it has not already; the
                // value itself is discarded.
                initializer.lazyValue.value
                Unit
            }

            16 -> {
                val blobTransfer = receiver as StoreProvider
                // The store is created at most once and shared through StoreProvider's static
                // cache; the lock held for the whole check makes a concurrent first call wait
                // instead of creating a second store.
                synchronized(StoreProvider.lock) {
                    var store = StoreProvider.cachedStore
                    if (store == null) {
                        val context = blobTransfer.context
                        // The store comes from the delegate, using this provider's context and the
                        // first entry of StoreProperties.properties as the property.
                        store = StoreProvider.storeDelegate.getValue(context, StoreProperties.properties[0])
                        StoreProvider.cachedStore = store
                    }
                    store
                }
            }

            17 -> {
                val request = receiver as CreateCredentialCallback
                // Reports that credential creation is unsupported through the callback's error
                // path instead of throwing.
                request.onError(CreateCredentialUnsupportedException("Your device doesn't support credential manager"))
                Unit
            }

            18 -> {
                val request = receiver as GetCredentialCallback
                // Same as kind 17, for credential retrieval requests.
                request.onError(GetCredentialUnsupportedException("Your device doesn't support credential manager"))
                Unit
            }

            19 -> {
                val proxyCall = receiver as MeasuredSlot
                val isAlive = proxyCall.activeState.value as Boolean
                // When the slot is no longer active its composition, if any, is deactivated; a
                // null composition is skipped.
                if (!isAlive) {
                    val s = proxyCall.composition
                    s?.deactivate()
                }
                Unit
            }

            20 -> {
                val self = receiver as LayoutStateOwner
                val isIdle = self.state()
                val dispatcher = isIdle.layoutNode
                val isSelected =
                    ((dispatcher.children() as VectorListView).vector as ObjectVector).size
                // Nothing happens unless the cached child count differs from the layout node's
                // actual child count.
                if (isIdle.knownChildCount != isSelected) {
                    val slots = isIdle.slotSet
                    val elements = slots.elements
                    val metadata = slots.metadata
                    // lastIndex is two below the metadata length, so the final metadata word is
                    // never scanned: with 3 words, only words 0 and 1 are visited.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            // A word is scanned unless every byte has bit 7 set and bit 6 clear;
                            // scanning a word with no occupied byte is harmless, because only
                            // bytes below 0x80 mark a slot.
                            var slot = metadata[i]
                            // Each metadata word holds 8 slot bytes; a byte below 0x80 marks an occupied slot.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // groupSize is 8 for every word before lastIndex and 7 at
                                // lastIndex: (i - lastIndex).inv() is non-negative while i <
                                // lastIndex and -1 when they are equal, so ushr 31 yields 0 or 1.
                                val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                                // Byte j of word i maps to element 8*i + j, and the word is
                                // shifted right 8 bits after each byte so its low byte is always
                                // the current slot.
                                for (j in 0 until groupSize) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as MeasuredSlot).forceRecompose = true
                                    }
                                    slot = slot shr 8
                                }
                                // A short group occurs only at lastIndex, so the scan ends there.
                                if (groupSize != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // With a lookahead root a lookahead remeasure is requested, otherwise a plain
                    // remeasure; either request is skipped when one is already pending.
                    if (dispatcher.lookaheadRoot != null) {
                        if (!dispatcher.layoutDelegate.lookaheadPending) LayoutTreeNode.requestLookaheadRemeasure(
                            dispatcher,
                            false,
                            7
                        )
                    } else {
                        if (!dispatcher.isRemeasurePending()) LayoutTreeNode.requestRemeasure(
                            dispatcher,
                            false,
                            7
                        )
                    }
                }
                Unit
            }

            21 -> {
                val tracker = receiver as LocalsTracker
                val current = tracker.pendingNodeKeys
                val past = tracker.pendingNodes
                val target = tracker.pendingLayoutKeys
                tracker.invalidated = false
                // Collects consumer nodes from both passes; as a set it holds each node once, so
                // onUpdated runs once per node even when several keys reach it.
                val excluded = HashSet<ElementNode>()
                val currSnapshot = tracker.pendingLayoutNodes
                val layers = currSnapshot.items
                val size = currSnapshot.size
                // pendingLayoutNodes and pendingLayoutKeys are parallel lists: the key at index i
                // belongs to the layout node at index i, and that node's head modifier node is the
                // source that is invalidated.
                for (i in 0 until size) {
                    val layer = layers[i] as LayoutTreeNode
                    val targetLayer = target.items[i] as LocalKey
                    val band = layer.nodes.head as UiNode
                    // Detached nodes are skipped, but their entries are still cleared below.
                    if (band.attached) {
                        LocalsTracker.invalidateConsumers(band, targetLayer, excluded)
                    }
                }
                // Both lists are cleared together so they stay index-aligned.
                currSnapshot.clear()
                target.clear()
                val pastNodes = past.items
                val sizeOld = past.size
                // pendingNodes and pendingNodeKeys pair up the same way, here with the element
                // node itself as the source.
                for (i in 0 until sizeOld) {
                    val layer: UiNode = pastNodes[i] as ElementNode
                    val targetLayer = current.items[i] as LocalKey
                    if (layer.attached) {
                        LocalsTracker.invalidateConsumers(layer, targetLayer, excluded)
                    }
                }
                past.clear()
                current.clear()
                // Updates run only after both passes have gathered their consumers, once per
                // collected node.
                for (node in excluded) {
                    node.onUpdated()
                }
                Unit
            }

            22 -> {
                val nodeChain = receiver as LayoutTreeNode
                val delegate = nodeChain.layoutDelegate
                // Marks the measure pass as needing layout and, when a lookahead pass exists, that
                // pass too.
                delegate.measurePass.layoutRequested = true
                val retained = delegate.lookaheadPass
                if (retained != null) {
                    retained.layoutRequested = true
                }
                Unit
            }

            23 -> {
                val self = receiver as FrameTicker
                val nanoTime = System.nanoTime()
                val elapsed = Ref.LongRef()
                val frameInterval = Ref.LongRef()
                // Both values are read under the ticker's lock so lastFrameNanos and
                // framesPerSecond are taken as one consistent pair.
                synchronized(self.lock) {
                    elapsed.element = nanoTime - self.lastFrameNanos
                    // Whole nanoseconds per frame: 60 frames per second gives 16666666.
                    frameInterval.element = 1000000000L / self.framesPerSecond
                }
                // The frame work runs in TickTask on the ticker's scope, with the time read here
                // as its reference.
                CoroutineDelay.launch(self.scope, null, TickTask(elapsed, frameInterval, self, nanoTime, null), 3)
                Unit
            }

            24 -> {
                val proxy = receiver as ScopedOwner
                val server = proxy.scope
                // Cancels the owner's whole scope with no cause.
                CoroutineDelay.cancel(server, null)
                Unit
            }

            // A branch that does nothing and returns Unit.
            25 -> Unit

            26 -> {
                val state = receiver as PopupWindowView
                // Parent coordinates count only when attached, so a detached parent is treated
                // like none.
                val dimensions = PopupWindowView.parentCoordinates(state)?.takeIf { it.isAttached() }
                // True only once the popup has an attached parent and a measured content size.
                dimensions != null && state.popupContentSize != null
            }

            27 -> {
                val state = receiver as TransitionHolder
                // True only when the transition has settled in PostExit and PostExit is also its
                // target, so an exit still running or being reversed gives false.
                state.transition.currentState() == VisibilityPhase.PostExit &&
                    state.targetState.value == VisibilityPhase.PostExit
            }

            // Returns the receiver unchanged, only checked to be a List.
            28 -> receiver as List<*>
            else -> {
                (receiver as RedrawableNode).invalidateDraw()
                // Every kind outside 0 to 28 lands here and invalidates the receiver's drawing
                // before returning Unit.
                Unit
            }
        }
    }

    /**
     * The host is not used; only the action is stored, under kind 4.
     */
    constructor(action: PendingAction, host: ViewHost) : this(4, action)

    constructor(function: () -> Any?) : this(12, function)
}
