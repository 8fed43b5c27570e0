package lc

import com.google.common.collect.ImmutableList

/** Shrunk name of Guava's ImmutableList: [l] is copyOf. */
class g0_2(val list: ImmutableList<*>) {
    companion object {
        @JvmStatic
        fun l(items: Collection<*>): g0_2 = g0_2(ImmutableList.copyOf(items))
    }
}
