@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package h0

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** Shrunk name of foundation's LazyLayoutMeasurePolicy: [a] measure. */
class z_2(val policy: androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy) {
    internal fun a(scope: LazyLayoutMeasureScopeImpl, constraints: Long): MeasureResult =
        with(policy) { scope.measure(androidx.compose.ui.unit.Constraints(constraints)) }
}

/** LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope) */
internal fun a0_2(owner: u_2, scope: SubcomposeMeasureScope): LazyLayoutMeasureScopeImpl = LazyLayoutMeasureScopeImpl(owner.factory, scope)

/**
 * Shrunk name of the factory's CachedItemContent (private to foundation, read through
 * reflection): [a] its key, [c] its index.
 */
class t_2(val content: Any) {
    val a: Any? get() = key.get(content)
    var c: Int
        get() = index.getInt(content)
        set(value) = index.setInt(content, value)

    /** _content = null, as the item's dispose effect does */
    fun dropContent() = contentField.set(content, null)

    private companion object {
        val type: Class<*> = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory\$CachedItemContent")
        val key = type.getDeclaredField("key").apply { isAccessible = true }
        val index = type.getDeclaredField("index").apply { isAccessible = true }
        val contentField = type.getDeclaredField("_content").apply { isAccessible = true }
    }
}

/** Shrunk name of foundation's LazyLayoutItemProvider: [a] getItemCount, [b] getKey, [d] getIndex. */
class x_2(val provider: LazyLayoutItemProvider) {
    fun a(): Int = provider.itemCount
    fun b(index: Int): Any = provider.getKey(index)
    fun d(key: Any?): Int = provider.getIndex(key!!)
}

/** Shrunk name of foundation's LazySaveableStateHolder (private to its file), as the SaveableStateHolder it is. */
typealias v0_2 = SaveableStateHolder

/** LazyLayoutItemContentFactoryKt: [d] its private SkippableItem, through its access bridge. */
object c0_2 {
    @JvmStatic
    fun d(provider: x_2, holder: SaveableStateHolder, index: Int, key: Any?, composer: Composer, changed: Int) {
        skippableItem.invoke(null, provider.provider, holder, index, key, composer, changed)
    }

    private val skippableItem = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt")
        .declaredMethods.single { it.name == "SkippableItem-JVlU9Rs" }.apply { isAccessible = true }
}
