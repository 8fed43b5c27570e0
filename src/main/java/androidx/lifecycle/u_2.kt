package androidx.lifecycle

/** Shrunk name of androidx.lifecycle's LifecycleOwner; a real owner is wrapped where it arrives. */
class u_2(val owner: LifecycleOwner) {
    /** getLifecycle */
    fun h(): v0_2 = v0_2.wrap(owner.lifecycle)

    override fun equals(other: Any?): Boolean = other is u_2 && other.owner == owner
    override fun hashCode(): Int = owner.hashCode()
}
