package lc

import com.google.common.collect.ImmutableList

/** Shrunk name of Guava's ImmutableList.Builder: [f] is build. */
class d0_2(val builder: ImmutableList.Builder<Any?>) {
    fun f(): List<Any?> = builder.build()
}
