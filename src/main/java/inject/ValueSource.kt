package inject

/** Readable name of javax.inject's Provider, as Dagger's generated factories take it. */
typealias ValueSource = javax.inject.Provider<*>
