package runtime

/** Compose's DerivedState, read by its getter. */
interface DerivedState : ValueState
