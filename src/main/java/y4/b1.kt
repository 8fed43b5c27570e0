package y4

/** Shrunk name of DataStore's UnInitialized state. */
object b1 : a1(null)
