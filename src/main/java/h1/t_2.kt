@file:OptIn(InternalComposeApi::class)

package h1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/**
 * Shrunk name of Compose's Composer (ComposerImpl, with the Composer interface merged in).
 * A real Composer is wrapped by [wrap] where it crosses into decompiled code; a t_2 handed to a
 * real composable already is a Composer.
 */
class t_2(composer: Composer) : ComposerForward(composer) {
    /** skipping */
    override fun z(): Boolean = composer.skipping

    /** skipToGroupEnd */
    override fun Q() = composer.skipToGroupEnd()

    /** startReplaceGroup */
    override fun X(key: Int) = composer.startReplaceGroup(key)

    /** end(isNode): endNode for true, endReplaceGroup for false. */
    override fun p(isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** end(isNode) under the name readable callers use: endNode for true, endReplaceGroup for false. */
    fun endReplaceGroup(isNode: Boolean) = p(isNode)

    /** endRestartGroup, its scope taking the restart block as readable callers set it ([w1_2.block]). */
    override fun endRestartGroup(): w1_2? = r()

    /** rememberedValue */
    override fun K(): Any? = composer.rememberedValue()

    /** updateRememberedValue */
    override fun i0(value: Any?) = composer.updateRememberedValue(value)

    /** changed(Any?) */
    override fun f(value: Any?): Boolean = composer.changed(value)

    /** changedInstance */
    override fun h(value: Any?): Boolean = composer.changedInstance(value)

    /** changed(Int) */
    fun d(value: Int): Boolean = composer.changed(value)

    /** changed(Int) under the name readable callers use */
    fun changedInt(value: Int): Boolean = composer.changed(value)

    /** changed(Long) */
    fun e(value: Long): Boolean = composer.changed(value)

    /** changed(Boolean) */
    fun g(value: Boolean): Boolean = composer.changed(value)

    /** shouldExecute(parametersChanged, flags); R8 swapped the arguments. */
    fun N(flags: Int, parametersChanged: Boolean): Boolean = composer.shouldExecute(parametersChanged, flags)

    /** startRestartGroup */
    fun Z(key: Int): t_2 = wrap(composer.startRestartGroup(key))

    /** endRestartGroup */
    fun r(): w1_2? = composer.endRestartGroup()?.let { w1_2(it) }

    /** consume */
    fun <T> j(local: CompositionLocal<T>): T = composer.consume(local)

    /** consume, for a local read under a shrunk class */
    fun <T, R> j(local: LocalJoin<T, R>): R = local.join(composer.consume(local.local))

    /** consume, for a local read under a shrunk class, under its own name */
    override fun <T, R> consume(local: LocalJoin<T, R>): R = j(local)

    /** skipping, as decompiled Kotlin calls the getter */
    @JvmName("getSkippingCall")
    fun getSkipping(): Boolean = composer.skipping

    /** skipping, under the name readable callers use */
    override fun isSkipping(): Boolean = composer.skipping

    /** currentCompositionLocalMap */
    fun l(): CompositionLocalMap = composer.currentCompositionLocalMap

    /** startReusableNode */
    fun b0() = composer.startReusableNode()

    /** createNode */
    fun <T> k(factory: () -> T) = composer.createNode(factory)

    /** useNode */
    fun l0() = composer.useNode()

    /** inserting */
    val S: Boolean get() = composer.inserting

    /** compositeKeyHashCode */
    val T: Long get() = composer.compositeKeyHashCode

    /** ComposerImpl's private changeListWriter */
    val M: i1.ChangeListWriter get() = i1.ChangeListWriter(composer.privateField("changeListWriter")!!)

    /** ComposerImpl's private insertTable */
    var G: f2_2?
        get() = f2_2.of(composer.privateField("insertTable"))
        set(value) = composer.setPrivateField("insertTable", value?.raw)

    /** ComposerImpl's private nodeCountOverrides */
    var o: IntArray?
        get() = composer.privateField("nodeCountOverrides") as IntArray?
        set(value) = composer.setPrivateField("nodeCountOverrides", value)

    /** ComposerImpl's private providerUpdates */
    var v: Any?
        get() = composer.privateField("providerUpdates")
        set(value) = composer.setPrivateField("providerUpdates", value)

    companion object {
        /** The one crossing from a real Composer into decompiled code. */
        @JvmStatic
        fun wrap(composer: Composer): t_2 = composer as? t_2 ?: t_2(composer)
    }
}
