package app.update2

/** The name UpdateSection gives the published release (UpdateChecker.latestInfo's [Info]). */
typealias UpdateRelease = Info
