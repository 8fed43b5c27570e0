package selection

/** Readable name of foundation's SelectionManager, joined as `x0.t0_2` (the members app/font calls are in app/font/FontResolverJoins.kt). */
typealias SelectionManager = x0.t0_2

/** Readable name of foundation's SelectionAdjustment, wrapped as `x0.y_2`. */
typealias AuthChallenger = x0.y_2
