package wf

/** Shrunk name of the stdlib's IntRange as o0_2 case 10 reads it: [i] first, [j] last. */
class b_2(@JvmField val i: Int, @JvmField val j: Int)
