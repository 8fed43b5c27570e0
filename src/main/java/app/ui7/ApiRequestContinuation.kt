package app.ui7

import androidx.compose.runtime.MutableState
import app.screen.AppContainer

/**
 * Sends the current and the new password to api/me/password.
 */
internal suspend fun changePassword(
    container: AppContainer,
    currentPassword: MutableState<String>,
    newPassword: MutableState<String>,
) = container.apiCaller.requestWithParams(
    "api/me/password",
    "current" to currentPassword.value,
    "next" to newPassword.value,
)

/**
 * Loads the auto-reply logs from api/autoreply/logs; a blank status filter
 * is sent as null.
 */
internal suspend fun fetchAutoReplyLogs(
    container: AppContainer,
    statusFilter: MutableState<String>,
    cursor: MutableState<String>,
) = container.apiCaller.getWithCache(
    "api/autoreply/logs",
    "status" to statusFilter.value.ifBlank { null },
    "cursor" to cursor.value,
)
