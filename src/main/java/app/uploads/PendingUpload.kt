package app.uploads

/** An upload handed to app/coroutines/ApiSuspendLambda.kt's last case; no file reads a member of it. */
class PendingUpload
