/*
 * Supplies lazy-layout items from a NavItem interval list. Count and content types come from the
 * intervals, and keys come from the KeyMap with an interval default. composeItem wraps
 * ItemComposition in a restartable group.
 */
package app.action2

import app.classpath.KeyMap
import app.composables.ComposableLambdas
import app.composition.GroupComposer
import app.itemcontent.ItemContentLambda
import app.itemcontent.LazyItemProviderComposeItem
import app.lazylayout.ItemComposition
import app.lazylayout.ItemProvider

class LazyItemProvider(val scope: UploadStore, val intervals: NavItem, val keys: KeyMap) : ItemProvider {

  override val itemCount: Int
    get() = intervals.intervals().size

  override fun getKey(index: Int): Any {
    val obj = keys.keyAt(index)
    return obj ?: intervals.defaultKey(index)
  }

  override fun getContentType(index: Int): Any? = intervals.contentType(index)

  override fun getIndex(key: Any): Int = keys.indexOf(key)

  override fun composeItem(index: Int, item: Any, composer: GroupComposer, changed: Int) {
    composer.startRestartGroup(1493551140)
    // Each argument adds one of two bits, depending on whether the composer reports it changed.
    // With all unchanged and changed 0, dirty is 146, so the skip test's second argument is false.
    val dirty = (if (composer.changed(index)) 4 else 2) or changed or (if (composer.changed(item)) 32 else 16) or (if (composer.changedInstance(this)) 256 else 128)
    if (composer.skipping(dirty and 1, dirty and 147 != 146)) {
      // Moves the item bits down and the index bits up to match compose's argument order: dirty
      // 146 gives 2 | 3072 | 16 = 3090.
      val map = (dirty shr 3 and 14) or 3072 or (dirty shl 3 and 112)
      ItemComposition.compose(item, index, scope.itemState, ComposableLambdas.create(726189336, ItemContentLambda(this, index, 1), composer), composer, map)
    } else {
      composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if ( endRestartGroup != null) {
         endRestartGroup.updateScope = LazyItemProviderComposeItem(this, index, item, changed, 1)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LazyItemProvider) return false
    // Equality and hash use intervals only, so scope and keys are ignored.
    return intervals == other.intervals
  }

  override fun hashCode(): Int {
    return intervals.hashCode()
  }
}
