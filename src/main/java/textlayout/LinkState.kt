package textlayout

/** foundation's link interaction state: [flags] has bit 1 focused, 2 hovered, 4 pressed. */
interface LinkState {
    val flags: Flags

    /** The interaction flags, read now. */
    interface Flags {
        fun currentValue(): Int
    }
}
