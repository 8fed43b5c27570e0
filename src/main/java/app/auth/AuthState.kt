package app.auth

// ── AuthState ────────────────────────────────────────────────────────────────────────────────────

// the app's auth state.
sealed interface AuthState {
    /**
     * Both are singleton objects, so equality compares by type alone.
     */
    data object Loading : AuthState
    data object SignedOut : AuthState
}
