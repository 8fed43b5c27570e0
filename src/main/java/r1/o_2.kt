package r1

/** Shrunk name of Compose's SnapshotMutableState: [b] is its policy (an h1.o2_2). */
interface o_2 {
    fun b(): Any?
}
