package app.nav

/**
 * The member of app/nav/ComposableSingletons.java (left out; this file goes when it joins) that a
 * built file reads: SocialLambda kinds 2 and 4's confirm label (a removal, a sign-out), shown in
 * no file; the first commit's "OK" (ThemeTokens.OK_BUTTON).
 */
abstract class ComposableSingletons {
    companion object {
        @JvmField val buttonLabel = app.ui7.ThemeTokens.OK_BUTTON
    }
}
