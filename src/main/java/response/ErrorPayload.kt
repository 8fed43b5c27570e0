package response

/** A result whose [payload] is the JSON object the server sent. */
interface ErrorPayload {
    val payload: Any?
}
