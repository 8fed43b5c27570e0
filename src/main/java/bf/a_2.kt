package bf

/** Shrunk name of javax.inject's Provider. */
typealias a_2 = javax.inject.Provider<*>
