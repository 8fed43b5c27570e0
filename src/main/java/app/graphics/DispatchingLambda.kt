/*
 * Bundles thirty unrelated one-argument callbacks into one function object. The constructor fixes
 * switchIndex, which picks the branch that invoke runs, and captured, which carries that branch's
 * context. Most branches cast p1 and captured with unchecked as-casts, so pairing an index with
 * the wrong captured type fails with a ClassCastException only when the lambda is called. Branches
 * that act on their inputs return Unit. The others return a value such as a Boolean, a String, an
 * IntOffset or a converted color.
 */
package app.graphics

import android.content.res.Resources
import androidx.lifecycle.c1_2
import app.alignment.Key
import app.animation.ColorSample
import app.animation.ValueTracker
import app.canvas.Restorer
import app.collection.IndexLookup
import app.color.ColorSpace
import app.color.ColorSpaces
import app.components.DrawerSizes
import app.components.DrawerState
import app.components.DrawerValue
import app.components.InsetsAction
import app.components.Repository
import app.components.RepositoryBlock
import app.concurrent.FutureBridge
import app.disposal.Disposer
import app.draw.ContentScope
import app.geometry.ValueHolder
import app.input.EventStore
import app.input.InputEvent
import app.layer.DrawLayer
import app.layout.Binding
import app.layout.BindingCollector
import app.layout.DensityReceiver
import app.node.NodeArgs
import app.node.NodeMeasure
import app.node.NodeScope
import app.node.NodeUtils
import app.owner.Owner
import app.platform.DrawCallbackHost
import app.platform.Flags
import app.platform.InsetsHost
import app.platform.NodeDescriptions
import app.platform.RegistrationHost
import app.request.PendingRequest
import app.runtime.StateHolder
import app.slots.SlotStore
import app.state.Supplier
import app.tokens.Token
import app.unit.Density
import app.unit.IntOffset
import app.unit.OffsetHolder
import app.vector.ItemVector
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class DispatchingLambda(
    val switchIndex: Int,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * Index 29 is not matched by any numbered case, so it reaches the else branch, which treats
     * captured as the Int-to-Int block.
     */
    constructor(block: (Int) -> Int) : this(29, block)

    override fun invoke(p1: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                // Copies the LayerConfig into the layer state. Each setter flags its bit in
                // mutatedFields only when the value differs, so reapplying an unchanged config
                // leaves the mask untouched.
                val state = p1 as GraphicsLayerState
                val config = captured as LayerConfig
                state.setScaleX(config.scaleX)
                state.setScaleY(config.scaleY)
                state.setAlpha(config.alpha)
                // translationY is always reset to 0 here, whatever the config holds.
                state.setTranslationY(0f)
                state.setShadowElevation(config.shadowElevation)
                val rotation = config.rotationZ
                // rotationZ, cameraDistance and compositingStrategy have no setter, so the same
                // compare-then-flag step is written inline with bits 0x400, 0x800 and 0x80000.
                if (state.rotationZ != rotation) {
                    state.mutatedFields = state.mutatedFields or 0x400
                    state.rotationZ = rotation
                }
                val distance = config.cameraDistance
                if (state.cameraDistance != distance) {
                    state.mutatedFields = state.mutatedFields or 0x800
                    state.cameraDistance = distance
                }
                state.setTransformOrigin(config.transformOrigin)
                state.setShape(config.shape)
                state.setClip(config.clip)
                state.setShadowColor(config.shadowColor)
                state.setSpotShadowColor(config.spotShadowColor)
                val strategy = config.compositingStrategy
                if (state.compositingStrategy != strategy) {
                    state.mutatedFields = state.mutatedFields or 0x80000
                    state.compositingStrategy = strategy
                }
                Unit
            }
            1 -> {
                val receiver = p1 as NodeScope
                val key = (captured as NodeArgs).value
                NodeUtils.applyValue(receiver, key)
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST") val list = p1 as MutableList<Float>
                val value = (captured as Supplier).invoke() as Float
                list.add(value)
                // Returns true unconditionally after the add.
                true
            }
            3 -> {
                val result = (p1 as ValueHolder).packedValue
                val repo = captured as Repository
                // launch returns without waiting for the RepositoryBlock, so this branch finishes
                // before that work runs.
                repo.scope().launch(block = RepositoryBlock(repo, result, null, 1))
                Unit
            }
            4 -> {
                val receiver = p1 as NodeScope
                // Only the first element of the captured Pair is used, and it must be a String.
                val prefix = (captured as Pair<*, *>).first as String
                NodeUtils.applyText(receiver, prefix)
                Unit
            }
            5 -> {
                val offset = (p1 as OffsetHolder).packedValue
                val linked = captured as StateHolder
                // The upper 32 bits hold the first coordinate.
                linked.setIntValue((offset shr 32).toInt())
                Unit
            }
            6 -> {
                val d = p1 as Density
                val holder = captured as DrawerState
                val state = holder.anchoredState
                val px = state.offset.floatValue
                // If the anchored offset is NaN, the branch falls back to the settled value: 0
                // when Open, otherwise the negated drawer width in pixels. For example, a width
                // that rounds to 600 px gives -600.
                val targetOffset = if (!px.isNaN()) px.roundToInt() else {
                    if (state.currentValue.value == DrawerValue.Open) 0 else -d.roundToPx(
                        DrawerSizes.width
                    )
                }
                // Puts the offset in the upper 32 bits and 0 in the lower half, so the second
                // coordinate is always zero. For example, -600 packs to 0xFFFFFDA800000000.
                IntOffset((targetOffset.toLong() shl 32) or (0L and 0xFFFFFFFFL))
            }
            7 -> {
                val scope = p1 as ContentScope
                val state = captured as DrawLayer
                val clip = state.clipPath
                // A clip is applied only when the layer is clipped, has its outline set and has a
                // non-null clipPath. Otherwise the layer draws without a clip.
                if (state.isClipped && state.isOutlineSet && clip != null) {
                    val reg = scope.drawContext()
                    val snap = reg.G()
                    // snap is taken before the save, and the finally block passes it to
                    // Restorer.restore even if draw throws.
                    reg.E().save()
                    try {
                        ((reg.j as Owner)
                            .target as c1_2)
                            .E()
                            .clipTo(clip)
                        state.draw(scope)
                    } finally {
                        Restorer.restore(reg, snap)
                    }
                } else {
                    state.draw(scope)
                }
                Unit
            }
            8 -> {
                val t = p1 as Throwable?
                val completer = captured as FutureBridge
                // A null throwable means normal completion. The future must already be done, or
                // require throws IllegalArgumentException.
                if (t == null) {
                    require(completer.future.isDone)
                } else if (t is CancellationException) {
                    // Cancellation is forwarded with mayInterruptIfRunning set to true.
                    completer.future.cancel(true)
                } else {
                    // Other failures are unwrapped one level through cause before being set. A
                    // throwable with no cause is set as is.
                    completer.future.setException(t.cause ?: t)
                }
                Unit
            }
            9 -> {
                val ev = p1 as InputEvent
                val store = captured as EventStore
                // The event is recorded before the optional listener is notified, and a null
                // listener is simply skipped.
                store.record(ev)
                store.listener?.invoke(ev)
                Unit
            }
            10 -> {
                val throwable = p1 as Throwable?
                val continuation = captured as PendingRequest
                continuation.continuation?.s(throwable)
                // Clearing the field after the call makes any later invocation a no-op through the
                // safe call.
                continuation.continuation = null
                Unit
            }
            11 -> {
                (captured as eg.o_2).p(null)
                Unit
            }
            // Cases 12 to 14 behave the same way. The captured object itself renders as "(this)",
            // and a null p1 becomes "null" through Any?.toString.
            12 -> if (p1 === captured) "(this)" else p1.toString()
            13 -> if (p1 === captured) "(this)" else p1.toString()
            14 -> if (p1 === captured) "(this)" else p1.toString()
            15 -> {
                val binding = p1 as Binding
                val context = captured as BindingCollector
                // Bindings that are not placed contribute nothing.
                val opt = binding.isPlaced()
                if (opt) {
                    // A dirty state is refreshed first, so the entries merged below are current.
                    if (binding.state().dirty) {
                        binding.refresh()
                    }
                    for (entry in binding.state().values.entries) {
                        // Each value is narrowed to Int and tagged with the binding's own node. A
                        // value that is not a Number throws on the cast.
                        context.merge(entry.key as Key, (entry.value as Number).toInt(), binding.node())
                    }
                    // Walk up the parents until the collector's own node is reached.
                    var node = binding.node().parent!!
                    // The collector's node must be an ancestor; otherwise parent!! throws at the
                    // root. Each intermediate node merges every key the collector holds for it.
                    while (node != (context.owner as Binding).node()) {
                        val localKeys = context.valuesOf(node).keys
                        for (k in localKeys) {
                            val index = context.valueOf(node, k)
                            context.merge(k, index, node)
                        }
                        node = node.parent!!
                    }
                }
                Unit
            }
            16 -> {
                val token = p1 as Token
                val scheduler = captured as ItemVector
                scheduler.add(token)
                // Returns true unconditionally after adding the token.
                true
            }
            17 -> {
                val density = p1 as Density
                val receiver = captured as DensityReceiver
                receiver.updateDensity(density)
                Unit
            }
            18 -> {
                val slotStore = captured as SlotStore
                // Both fields change while the store's lock is held, so other code that takes the
                // same lock sees both changes together.
                synchronized(slotStore.lock) {
                    slotStore.state = 5
                    slotStore.pending = null
                }
                Unit
            }
            19 -> {
                (captured as cg.f1_2).d(null)
                Unit
            }
            20 -> {
                val node = p1 as NodeMeasure
                val map = captured as IndexLookup
                val spec = node.spec
                map.find(spec)
            }
            21 -> {
                val node = p1 as NodeMeasure
                val resources = captured as Resources
                NodeDescriptions.describe(node, resources)
            }
            22 -> {
                val state = captured as InsetsHost
                // p1 is ignored. The branch only builds and returns a new InsetsAction and does
                // not run it.
                InsetsAction(10, state)
            }
            23 -> {
                val v = Unit
                // compareAndSet lets only the caller that flips the shared flag from false to true
                // send to the channel. While the flag stays true, later calls return Unit without
                // sending.
                if (Flags.scheduled.compareAndSet(false, true)) {
                    val channel = captured as eg.c_2
                    channel.p(v)
                }
                v
            }
            24 -> {
                val scope = p1 as ContentScope
                val host = captured as DrawCallbackHost
                val values = scope.drawContext().E()
                // If onDraw is null, this branch draws nothing.
                host.onDraw?.invoke(values, scope.drawContext().k_2 as DrawLayer)
                Unit
            }
            25 -> {
                val owner = p1 as Disposer
                // The handle is released and cleared first, so a repeated call skips the release.
                owner.handle?.let {
                    owner.release(it)
                    owner.handle = null
                }
                val holder = captured as RegistrationHost
                val target = holder.entries
                val arr = target.content
                var idx = -1
                // Only the first size slots of the backing array are searched, by equality, and
                // only the first match is removed. An owner that is absent is ignored.
                for (i in 0 until target.size) {
                    if (arr[i] == owner) { idx = i; break }
                }
                if (idx >= 0) target.removeAt(idx)
                // onEmpty fires whenever the list is empty afterwards, even if nothing was
                // removed.
                if (target.size == 0) holder.onEmpty.invoke()
                Unit
            }
            26 -> {
                val state = p1
                // Returns whether p1 equals captured under ==.
                state == captured
            }
            27 -> {
                val s = p1 as ColorSample
                // Lightness and alpha are clamped to 0..1 and both chroma axes to -0.5..0.5. For
                // example, (1.2, 0.7, -0.1, 0.5) becomes (1, 0.5, -0.1, 0.5) before it is built in
                // Lab and converted to the captured space. NaN fails both comparisons and passes
                // through unchanged.
                val light = if (s.lightness < 0f) 0f else if (s.lightness > 1f) 1f else s.lightness
                val chromaA = if (s.chromaA < -0.5f) -0.5f else if (s.chromaA > 0.5f) 0.5f else s.chromaA
                val chromaB = if (s.chromaB < -0.5f) -0.5f else if (s.chromaB > 0.5f) 0.5f else s.chromaB
                val alpha = if (s.alpha < 0f) 0f else if (s.alpha > 1f) 1f else s.alpha
                val linear = ColorMath.fromComponents(light, chromaA, chromaB, alpha, ColorSpaces.lab)
                linear.convert(captured as ColorSpace)
            }
            28 -> {
                val current = p1
                val target = (captured as ValueTracker).current.value
                // True while p1 differs from the tracker's current value.
                current != target
            }
            else -> {
                // case 29: the wrapped block maps the height (low 32 bits) to the vertical offset
                val size = (p1 as OffsetHolder).packedValue
                @Suppress("UNCHECKED_CAST") val block = captured as (Int) -> Int
                // For example, a packed 0x00000064000000C8 passes 200 to the block. A result of
                // -50 is masked into the low half as 0x00000000FFFFFFCE, with the first coordinate
                // fixed at 0.
                val y = block.invoke((size and 0xFFFFFFFFL).toInt())
                IntOffset((0L shl 32) or (0xFFFFFFFFL and y.toLong()))
            }
        }
    }
}
