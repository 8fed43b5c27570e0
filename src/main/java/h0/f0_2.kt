package h0

import androidx.compose.ui.layout.PinnableContainer

/**
 * Shrunk name of R8's merge of PinnableContainer and PinnableContainer.PinnedHandle (their one
 * implementation, LazyLayoutPinnableItem, is both, and pin() hands back the same object): [a] is
 * pin(), which keeps the handle in this object and returns it, [b] release().
 */
class f0_2 private constructor(@JvmField val container: PinnableContainer?, @JvmField var handle: PinnableContainer.PinnedHandle?) {
    /** pin() */
    fun a(): f0_2 {
        handle = container!!.pin()
        return this
    }

    /** release() */
    fun b() = handle!!.release()

    companion object {
        @JvmStatic
        fun container(container: PinnableContainer): f0_2 = f0_2(container, null)

        @JvmStatic
        fun handle(handle: PinnableContainer.PinnedHandle): f0_2 = f0_2(null, handle)
    }
}
