package remote

/**
 * Play services' RemoteCall, accept(client, TaskCompletionSource), as its implementers override it:
 * with nullable parameters, which the library's @NonNull ones don't take.
 */
interface BinderCall {
    fun accept(target: Any?, result: Any?)
}
