package launch

/** The activity-result launcher that saves a file (e.h_2), as app/compose/ComposeLambda.kt kind 8 names it. */
typealias FileSaver = e.h_2<*>
