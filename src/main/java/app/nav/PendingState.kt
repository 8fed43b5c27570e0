package app.nav

/** The local that app/nav/SuspendCallContinuation.java keeps across a suspension (L$0); no file shows its members. */
class PendingState
