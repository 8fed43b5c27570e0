package result

/** Why a request failed before any HTTP reply. */
enum class ApiExceptionKind { OFFLINE, TIMEOUT, OTHER }
