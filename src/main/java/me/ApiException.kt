package me

import result.ApiExceptionKind

/** A request that failed in transport, before any HTTP reply. */
data class ApiException(val reason: ApiExceptionKind) : ApiResult<Nothing>
