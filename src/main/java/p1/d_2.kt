package p1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shrunk name of Compose's ComposableLambdaImpl, built as (key, block, tracked); R8 reordered the
 * real (key, tracked, block). The block is handed its composer through [ComposerCrossing].
 */
class d_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, ComposerCrossing(block)) {
    /** Function3.invoke, renamed by R8. */
    fun b(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)

    /** Function4.invoke, renamed by R8. */
    fun h(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)
}

/**
 * A composable lambda's block as the real ComposableLambdaImpl calls it: the real Composer it
 * receives is wrapped as an h1.t_2, which decompiled blocks cast to and Compose-compiled blocks
 * take as a Composer. Equal to another crossing of the same block, so remembered lambdas do not
 * see a new block on each pass.
 */
@Suppress("UNCHECKED_CAST")
internal class ComposerCrossing(val block: Any) :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?> {

    override fun invoke(c: Composer, changed: Int): Any? =
        (block as Function2<Any?, Int, Any?>).invoke(h1.t_2.wrap(c), changed)

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        (block as Function3<Any?, Any?, Int, Any?>).invoke(p1, h1.t_2.wrap(c), changed)

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        (block as Function4<Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, h1.t_2.wrap(c), changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, p3, h1.t_2.wrap(c), changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
        (block as Function6<Any?, Any?, Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, p3, p4, h1.t_2.wrap(c), changed)

    override fun equals(other: Any?): Boolean = other is ComposerCrossing && other.block == block

    override fun hashCode(): Int = block.hashCode()
}
