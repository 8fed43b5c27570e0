package app.screens

/** The section state app/dashboard/DashboardContent.kt hands to AccountActions; no file reads one, so it has no members. */
class SectionState
