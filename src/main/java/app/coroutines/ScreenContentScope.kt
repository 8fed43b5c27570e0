package app.coroutines

/** The scope CardContent and SocialLambda hand ScreenContentLambda (cg.b0_2). */
typealias CoroutineScope = cg.b0_2
