package me

/** Outcome of an API call: [ApiSuccess], [HttpError] (status 0 for a lost connection) or [ApiException]. */
sealed interface ApiResult<out T>
