/*
 * Acts as a one-argument function whose branch is picked by caseId, with payload holding the value
 * that branch captured when the dispatcher was built. Each call casts payload and input to the
 * types its branch expects, so a caseId paired with the wrong payload or input fails at the cast.
 * Upload branches return results of copy on UploadRequest or UploadItem with new state, error and
 * progress fields. The other branches run side effects and return Unit, true, null or a newly
 * built object. A caseId outside 0 to 25 falls through to the Lookup branch.
 */
package app.upload

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.exoplayer.ExoPlayer
import cg.ActionTags
import app.screen.SettingsViewModel
import kotlin.jvm.internal.Ref
import m1.Lookup
import me.ApiResult
import rg.JsonObject
import sd.DateFormatter
import app.nav.NavRoutes

/**
 * The type payload must have depends on caseId, so the two only make sense as a pair.
 */
class ActionDispatcher(
    val caseId: Int,
    val payload: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        val captured = payload
        when (caseId) {
            0 -> {
                val e = captured as Exception
                val r = input as UploadRequest
                // When the exception has no message, the text "Upload failed" is used instead, so
                // error is never null on this path.
                return r.copy(state = "failed", error = e.message ?: "Upload failed")
            }
            1 -> {
                val item = captured as UploadItem
                val it = input as UploadItem
                // Progress is set to the captured item's file size, so sent reads as complete
                // while the item moves to SAVING.
                return it.copy(state = UploadState.SAVING, sent = item.file.size)
            }
            2 -> {
                val resp = captured as JsonObject
                val dup = input as UploadItem
                val fb = ch.getStringField(resp, "videoId")
                // A duplicate response still ends in DONE. Only the error text differs, being set
                // to the duplicate notice, and videoId is taken from the response either way.
                val dupMsg =
                    if (ch.getBooleanField(resp, "duplicate")) "Already scheduled/posted on this Page" else null
                return dup.copy(state = UploadState.DONE, error = dupMsg, videoId = fb)
            }
            3 -> {
                val e = captured as app.upload.UploadException
                val it = input as UploadItem
                // retryable is copied from the exception, which is true unless the exception was
                // built with false, and sent goes back to 0.
                return it.copy(state = UploadState.FAILED, error = e.message, retryable = e.retryable, sent = 0)
            }
            4 -> {
                val r = captured as UploadRequest
                // Input is ignored. The result is rebuilt from the captured request, with any
                // earlier error and progress cleared.
                return r.copy(state = "uploading", error = null, sent = 0)
            }
            5 -> {
                val cum = captured as Ref.LongRef
                val r2 = input as UploadRequest
                // The LongRef is read at call time, so each call reports the total the shared
                // reference holds then, not the value it held when the dispatcher was built.
                return r2.copy(state = "uploading", sent = cum.element)
            }
            6 -> {
                val result = captured as ApiResult<*>
                // Gives the same failed state as case 0, but the message comes from the captured
                // ApiResult.
                return (input as UploadRequest).copy(state = "failed", error = ch.errorMessage(result))
            }
            7 -> {
                val data = captured as s0.b_2
                val composer = input as o0.a_2
                data.y.invoke(composer, s2.f_2.i(data, AndroidCompositionLocals_androidKt.b))
                return Unit
            }
            8 -> {
                val composer = captured as o0.a_2
                (input as Function1<Any?, Any?>).invoke(composer)
                return Unit
            }
            9 -> {
                val dispatcher = captured as ActionDispatcher
                val node = input as s2.b2_2
                // Any node that is not an s0.a_2 is rejected before its w field is read.
                if (node !is s0.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                // Forwards to the wrapped dispatcher set up by the secondary constructor, then
                // always returns true.
                dispatcher.invoke(node.w)
                return true
            }
            10 -> {
                val g = captured as DateFormatter
                val p = input as c5.b_2
                val key = DateFormatter.key
                var days = 0L
                // Each Set-valued entry is either cut down to only today's formatted date or
                // removed. Entries with other value types are left alone.
                for (entry in p.a().entries) {
                    if (entry.value is Set<*>) {
                        val k2 = entry.key as c5.e_2
                        val v = entry.value as Set<*>
                        val today = g.formatDate(System.currentTimeMillis())
                        if (v.contains(today)) {
                            // Keep only today's entry
                            p.e(k2, setOf(today))
                            // days counts entries kept, not calendar days: three sets that each
                            // contain today give 3.
                            days += 1L
                            continue
                        }
                        p.d(k2)
                    }
                }
                // The key stores that count, or is removed when no set contained today, so a count
                // of zero is never stored.
                if (days == 0L) p.d(key) else p.e(key, days)
                return null
            }
            11 -> {
                val target = captured as t0.c_2
                return d1.i5_2(9, target)
            }
            12 -> {
                val block = captured as Function2<Any?, Any?, Any?>
                val converter = v.c_2.j
                val scope = input as v.h_2
                block.invoke(scope.e.value, converter.b.invoke(scope.f))
                return Unit
            }
            13 -> {
                (captured as v0.s_2).a(input as i3.g_2)
                return Unit
            }
            14 -> {
                val cache = captured as v9.d_2
                // Records that an I/O error occurred
                cache.s = true
                return Unit
            }
            15 -> {
                val state = captured as h1.i1_2
                val value = input as Long
                val navItems = NavRoutes.MainNavItems
                state.h(value)
                return Unit
            }
            16 -> {
                val node = captured as x.o_2
                val scope = input as x1.c_2
                val widthDp = node.z
                val result: x1.e_2
                // Both tests must pass. A negative scaled width or a zero measured value skips
                // straight to the last else branch.
                if (scope.b() * widthDp >= 0.0f && z1.e_2.c(scope.i.c()) > 0.0f) {
                    // A zero width still draws a one pixel line
                    val strokeWidth = if (p3.f_2.a(node.z, 0.0f)) {
                        1.0f
                    } else {
                        // Otherwise the scaled width is rounded up: a product of 2.3 gives a
                        // stroke of 3.
                        Math.ceil((scope.b() * node.z).toDouble()).toFloat()
                    }
                    val minDimension = z1.e_2.c(scope.i.c())
                    // The inset is capped at half the min dimension, rounded up: a stroke of 3
                    // with a min dimension of 4 gives an inset of 2 and a halfInset of 1.
                    val inset = Math.min(strokeWidth, Math.ceil((minDimension / 2.0f).toDouble()).toFloat())
                    val halfInset = inset / 2.0f
                    // Offsets and sizes are packed as two floats in one long
                    val topLeft = (halfInset.toRawBits().toLong() shl 32) or
                        (halfInset.toRawBits().toLong() and 0xffffffffL)
                    // Width sits in the upper 32 bits and height in the lower 32, each as float
                    // bits. Subtracting inset from each gives the inset size, so 100 by 40 with an
                    // inset of 2 gives 98 by 38.
                    val insetWidth = Float.fromBits((scope.i.c() shr 32).toInt()) - inset
                    val insetHeight = Float.fromBits((scope.i.c() and 0xffffffffL).toInt()) - inset
                    val insetSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleInset = inset * 2.0f
                    // The stroke covers the whole area, so the shape is filled instead
                    val fillArea = doubleInset > z1.e_2.c(scope.i.c())
                    val outline = node.B.a(scope.i.c(), scope.i.layoutDirection, scope)
                    if (outline is a2.f0_2) {
                        val brush = node.A
                        val path = outline.e
                        if (fillArea) {
                            result = scope.a(v.r1_2(3, outline, brush))
                        } else {
                            // With node.A present, the bitmap uses config 1 and a color filter
                            // made from brush.a. Without it, config 0 is used and there is no
                            // filter.
                            val config: Int
                            val colorFilter: a2.m_2?
                            if (brush != null) {
                                val color = a2.u_2.b(1.0f, brush.a)
                                colorFilter = a2.m_2(5, color)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val bounds = path.b()
                            val top = bounds.b
                            val left = bounds.a
                            // node.y is created on first use and then holds the border path and
                            // bitmap objects that later calls reuse.
                            if (node.y == null) {
                                node.y = x.l_2()
                            }
                            val cache = node.y!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = a2.l_2.a()
                                cache.d = borderPath
                            }
                            borderPath.e()
                            val rectLeft = bounds.a
                            val rectBottom = bounds.d
                            val rectRight = bounds.c
                            val rectTop = bounds.b
                            // Any NaN coordinate makes a2.l_2.b get called with the NaN message
                            // before the rectangle is set.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                a2.l_2.b("Invalid rectangle, make sure no value is NaN")
                            }
                            if (borderPath.b == null) {
                                borderPath.b = RectF()
                            }
                            val rect = borderPath.b!!
                            rect.set(rectLeft, rectTop, rectRight, rectBottom)
                            val androidPath = borderPath.a
                            val addedRect = borderPath.b!!
                            // The bounds rectangle is added counter-clockwise before the outline
                            // path is combined into borderPath.
                            androidPath.addRect(addedRect, Path.Direction.CCW)
                            borderPath.d(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<a2.g_2>()
                            // The bitmap size is the bounds' width and height rounded up and
                            // packed like the other sizes: bounds from 10 to 25.5 wide and 0 to 8
                            // high give 16 by 8.
                            val bitmapSize = (Math.ceil((bounds.c - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                (Math.ceil((bounds.d - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val bitmapCache = node.y!!
                            var imageBitmap = bitmapCache.a
                            var canvas = bitmapCache.b
                            val currentConfig = if (imageBitmap != null) a2.c0_2(imageBitmap.a()) else null
                            // A cached bitmap whose config code is 0 counts as matching. Any other
                            // cached config must equal the config chosen above.
                            val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                                val recheckedConfig = if (imageBitmap != null) a2.c0_2(imageBitmap.a()) else null
                                recheckedConfig != null && config == recheckedConfig.a
                            } else {
                                true
                            }
                            // Reuse the cached bitmap unless it is missing, too small or of another config
                            if (imageBitmap == null || canvas == null ||
                                (bitmapSize shr 32).toInt() > imageBitmap.a.width ||
                                (bitmapSize and 0xffffffffL).toInt() > imageBitmap.a.height ||
                                !configMatches
                            ) {
                                imageBitmap = a2.j0_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                bitmapCache.a = imageBitmap
                                canvas = a2.j0_2.a(imageBitmap)
                                bitmapCache.b = canvas
                            }
                            var canvasDrawScope = bitmapCache.c
                            if (canvasDrawScope == null) {
                                canvasDrawScope = c2.b_2()
                                bitmapCache.c = canvasDrawScope
                            }
                            val drawContext = canvasDrawScope.j
                            val drawParams = canvasDrawScope.i
                            val drawScope: c2.d_2 = canvasDrawScope
                            val size = k2.c_2.O(bitmapSize)
                            val layoutDirection = scope.i.layoutDirection
                            // The shared draw scope's four parameters are saved here and put back
                            // after drawing, so the scope returns to its earlier state once the
                            // bitmap is drawn.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = size
                            canvas.l()
                            c2.d_2.P(drawScope, a2.u_2.b, 0L, size, 0.0f, 58)
                            // Drawing is shifted by minus the bounds' top-left so the outline
                            // lands at the bitmap's origin. The outer finally shifts back even if
                            // drawing throws.
                            val dx = -left
                            val dy = -top
                            (drawContext.j as o9.d_2).B(dx, dy)
                            try {
                                // The outline is stroked with a width of doubleInset, which is
                                // twice the inset.
                                c2.d_2.y(drawScope, outline.e, brush, 0.0f, c2.h_2(doubleInset, 0.0f, 0, 0, 30), 52)
                                val width = Float.fromBits((drawScope.c() shr 32).toInt())
                                // Each scale is (size + 1) / size, so a width of 16 scales by
                                // 17/16 around the pivot.
                                val scaleX = (width + 1.0f) / Float.fromBits((drawScope.c() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
                                val pivot = drawScope.X()
                                val savedSize = drawContext.G()
                                drawContext.E().l()
                                try {
                                    (drawContext.j as o9.d_2).z(scaleX, scaleY, pivot)
                                    c2.d_2.y(drawScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.E().j()
                                    drawContext.S(savedSize)
                                }
                            } finally {
                                (drawContext.j as o9.d_2).B(-dx, -dy)
                            }
                            canvas.j()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            imageBitmap.a.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            // The finished bitmap goes through a Ref, together with bounds, size
                            // and filter, to build the result.
                            result = scope.a(d3.n_2(bounds, bitmapRef, bitmapSize, colorFilter))
                        }
                    } else if (outline is a2.h0_2) {
                        val brush = node.A
                        val roundRect = outline.e
                        // When ve.j0_2.g accepts the round rect, it is drawn directly with corner
                        // radius e and an inset stroke, without building a path.
                        if (ve.j0_2.g(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = c2.h_2(inset, 0.0f, 0, 0, 30)
                            result = scope.a(x.n_2(fillArea, brush, cornerRadius, halfInset, inset, topLeft, insetSize, stroke))
                        } else {
                            if (node.y == null) {
                                node.y = x.l_2()
                            }
                            val cache = node.y!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = a2.l_2.a()
                                cache.d = borderPath
                            }
                            borderPath.e()
                            a2.j_2.a(borderPath, roundRect)
                            // When fillArea holds, no inner path is made and the full rounded
                            // shape stays in borderPath.
                            if (!fillArea) {
                                // Cut out the inner rounded rectangle
                                val innerPath = a2.l_2.a()
                                // The inner shape is moved in by inset on every side, and each
                                // corner radius is passed through v8.i_2.k together with inset.
                                val innerRight = roundRect.b() - inset
                                val innerBottom = roundRect.a() - inset
                                val topLeftRadius = v8.i_2.k(inset, roundRect.e)
                                val topRightRadius = v8.i_2.k(inset, roundRect.f)
                                val bottomLeftRadius = v8.i_2.k(inset, roundRect.h)
                                val bottomRightRadius = v8.i_2.k(inset, roundRect.g)
                                a2.j_2.a(
                                    innerPath,
                                    z1.d_2(
                                        inset, inset, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                borderPath.d(borderPath, innerPath, 0)
                            }
                            result = scope.a(v.r1_2(2, borderPath, brush))
                        }
                    } else {
                        // Any outline that is none of the three handled types throws
                        // NoWhenBranchMatchedException.
                        if (outline !is a2.g0_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.A
                        // A filled shape starts at 0 and covers the full size. A stroked one
                        // starts at halfInset on both axes and uses the inset size.
                        val offset = if (fillArea) 0L else topLeft
                        val drawSize = if (fillArea) scope.i.c() else insetSize
                        val style: c2.e_2 = if (fillArea) c2.g_2.a else c2.h_2(inset, 0.0f, 0, 0, 30)
                        result = scope.a(x.m_2(brush, offset, drawSize, style))
                    }
                } else {
                    // A negative scaled width or a zero measured value gives ve.k(12) as the
                    // result.
                    result = scope.a(ve.k(12))
                }
                return result
            }
            17 -> {
                val node: x.f_2 = captured as x.w_2
                // The callback runs only while node.D is set. Otherwise the call does nothing.
                if (node.D) node.E.invoke()
                return Unit
            }
            18 -> {
                val d = captured as x.j1_2
                val delta = input as Float
                val anim = d.a
                // The target adds the fraction d.e left over from earlier calls to the new delta,
                // and it is clamped between 0 and d.d.f().
                val target = anim.f() + delta + d.e
                val clamped = target.coerceIn(0.0f, d.d.f().toFloat())
                val unchanged = (target == clamped)
                val actualDelta = clamped - anim.f()
                // Only whole units are applied, and the fraction left over is carried in d.e. With
                // a position of 10, e of 0.2 and a delta of 2.7, the target is 12.9, 3 is applied
                // and e becomes -0.1.
                val rounded = Math.round(actualDelta)
                anim.h(anim.f() + rounded)
                d.e = actualDelta - rounded
                // The full delta is reported unless clamping cut it: at 98 with a limit of 100, a
                // delta of 5 reports 2.
                return if (unchanged) delta else actualDelta
            }
            19 -> {
                val viewModel = captured as SettingsViewModel
                val enabled = input as Boolean
                // The flag is written with SharedPreferences apply, which saves in the background.
                // It is then copied into crashReportsState before refresh runs.
                val store = viewModel.settings
                (store.prefs as SharedPreferences).edit().putBoolean("crash_reports", enabled).apply()
                (store.crashReportsState as h1.k1_2<Boolean>).value = enabled
                viewModel.refresh()
                return Unit
            }
            20 -> {
                val list = captured as List<*>
                val i = input as Int
                // An index outside the list gives "?" instead of throwing: with 3 items, index 3
                // yields "?".
                return (if (i >= 0 && i < list.size) list[i] else "?") as CharSequence?
            }
            21 -> {
                val n = captured as h1.h1_2
                val name = input as String
                // toInt throws NumberFormatException when name is not a decimal integer, and it
                // does so before n.h is called.
                n.h(name.toInt())
                return Unit
            }
            22 -> {
                val list = captured as r1.q_2<String>
                val name = input as String
                // A name is added only once, and only while the list has fewer than 12 entries, so
                // a 13th distinct name is dropped.
                if (!list.contains(name) && list.size < 12) {
                    list.add(name)
                }
                return Unit
            }
            23 -> {
                val player = captured as ExoPlayer
                val ctx = input as Context
                val view = k8.e0_2(ctx)
                // Each call builds a new view for the given Context, attaches the captured player
                // and enables its controller.
                view.setPlayer(player)
                view.setUseController(true)
                return view
            }
            24 -> {
                val node = captured as z.j1_2
                val coordinates = input as q2.x_2
                val state = node.O
                state.B = coordinates
                // When D is set and O0 returns bounds that P0 rejects against E, C is set and Q0
                // runs. D is cleared afterwards in every case.
                if (state.D) {
                    val bounds = state.O0()
                    if (bounds != null && !state.P0(bounds, state.E)) {
                        state.C = true
                        state.Q0()
                    }
                }
                state.D = false
                return Unit
            }
            25 -> {
                val mapper = captured as z.q1_2
                val it = input as z1.b_2
                // mapper.c is given k, the input's a and j, and its result is wrapped in a new
                // z1.b_2.
                val tx = mapper.c(mapper.k, it.a, mapper.j)
                return z1.b_2(tx)
            }
            else -> {
                // Any caseId not matched above, negatives included, uses payload as a Lookup keyed
                // by the Int input.
                return (captured as Lookup).lookup(input as Int)
            }
        }
    }

    /**
     * Creates a case 9 dispatcher whose payload is delegate, so invoke forwards a checked node's w
     * to it.
     */
    constructor(delegate: ActionDispatcher, marker: ActionTags) : this(9, delegate)
}
