package app.data

/**
 * A screen's loaded data, as app/nav/compose/NavStackCleanup.kt kind 1 checks for it before it
 * starts the load; no file shows its members.
 */
class ScreenData
