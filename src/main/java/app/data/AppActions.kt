package app.data

/** The name DashboardContent and DashboardRefreshJob give ActionGate (the section's loaded data and its refresh). */
typealias AppActions = ActionGate
