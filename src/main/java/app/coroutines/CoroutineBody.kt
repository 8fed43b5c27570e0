package app.coroutines

/**
 * The sign-in task group app.tasks.Oauth, as app/compose/ComposeLambda.kt kind 4 builds it (its
 * (context, container, text, snack, gate, completion, 8) form: SignInActions kind 2's).
 */
typealias CoroutineBody = app.tasks.Oauth
