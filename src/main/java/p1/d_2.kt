package p1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shrunk name of Compose's ComposableLambdaImpl, built as (key, block, tracked); R8 reordered the
 * real (key, tracked, block). The block is handed its composer through [ComposerCrossing]; a block
 * the Compose compiler already made a ComposableLambda (the app's Kotlin labels) is used as it is.
 */
class d_2(key: Int, block: Any, tracked: Boolean) : app.content.ButtonStyle,
    ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, ComposerCrossing.of(block))) {
    /** Function3.invoke, renamed by R8. */
    fun b(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)

    /** Function4.invoke, renamed by R8. */
    fun h(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)
}

/**
 * A composable lambda's block as the real ComposableLambdaImpl calls it: the real Composer it
 * receives is wrapped as an h1.t_2, which decompiled blocks cast to and Compose-compiled blocks
 * take as a Composer. The crossing has the block's own arity (ComposableLambdaImpl checks it), and
 * equals another crossing of the same block, so remembered lambdas do not see a new block on each
 * pass.
 */
internal abstract class ComposerCrossing(val block: Any) {
    override fun equals(other: Any?): Boolean = other is ComposerCrossing && other.block == block

    override fun hashCode(): Int = block.hashCode()

    companion object {
        @JvmStatic
        fun of(block: Any): Any = if (block is app.ui7.SettingsPageComposables) LabelCrossing(block)
        else if (block is app.ui7.ConversationSectionContent) ColumnCrossing(block)
        else if (block is app.auth3.SettingsItemContent) ItemContentCrossing(block)
        else if (block is app.ui7.PagesSection2) ReceiverCrossing(block) else when (arity(block)) {
            2 -> Crossing2(block)
            3 -> Crossing3(block)
            4 -> Crossing4(block)
            5 -> Crossing5(block)
            6 -> Crossing6(block)
            else -> block
        }

        private fun arity(block: Any): Int = when (block) {
            is kotlin.jvm.internal.FunctionBase<*> -> block.arity
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            is Function6<*, *, *, *, *, *, *> -> 6
            else -> -1
        }
    }
}

@Suppress("UNCHECKED_CAST")
private class Crossing2(block: Any) : ComposerCrossing(block), Function2<Composer, Int, Any?> {
    override fun invoke(c: Composer, changed: Int): Any? =
        (block as Function2<Any?, Int, Any?>).invoke(h1.t_2.wrap(c), changed)
}

@Suppress("UNCHECKED_CAST")
private class Crossing3(block: Any) : ComposerCrossing(block), Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        (block as Function3<Any?, Any?, Int, Any?>).invoke(p1, h1.t_2.wrap(c), changed)
}

@Suppress("UNCHECKED_CAST")
private class Crossing4(block: Any) : ComposerCrossing(block), Function4<Any?, Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        (block as Function4<Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, h1.t_2.wrap(c), changed)
}

@Suppress("UNCHECKED_CAST")
private class Crossing5(block: Any) : ComposerCrossing(block), Function5<Any?, Any?, Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, p3, h1.t_2.wrap(c), changed)
}

@Suppress("UNCHECKED_CAST")
private class Crossing6(block: Any) : ComposerCrossing(block), Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
        (block as Function6<Any?, Any?, Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, p3, p4, h1.t_2.wrap(c), changed)
}

/** A SettingsPageComposables label (a class with a composable invoke(), no function type) as a block of no arguments. */
private class LabelCrossing(block: app.ui7.SettingsPageComposables) : ComposerCrossing(block), Function2<Composer, Int, Any?> {
    override fun invoke(c: Composer, changed: Int): Any? {
        app.ui.composeWith(c) { (block as app.ui7.SettingsPageComposables)() }
        return Unit
    }
}

/** A PagesSection2 (a class with a composable invoke(receiver), no function type) as a block of its item scope. */
private class ReceiverCrossing(block: app.ui7.PagesSection2) : ComposerCrossing(block), Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        app.ui.composeWith(c) { (block as app.ui7.PagesSection2)(p1 ?: Unit) }
        return Unit
    }
}

/**
 * A ConversationSectionContent (a class with a composable invoke(ColumnScope), compiled without the
 * Function3 bridge) as a block of its column scope.
 */
private class ColumnCrossing(block: app.ui7.ConversationSectionContent) : ComposerCrossing(block), Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        app.ui.composeWith(c) { (block as app.ui7.ConversationSectionContent)(p1 as androidx.compose.foundation.layout.ColumnScope) }
        return Unit
    }
}
