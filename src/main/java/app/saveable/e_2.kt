package app.saveable

/** Shrunk name of Compose's SaveableStateHolderImpl, as its twin q1.e_2. */
typealias e_2 = q1.e_2
