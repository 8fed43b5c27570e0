package app.data

/* The names app/ui7/PageListScreen.kt gives the types DashboardContent kind 6 takes in those places. */

/** The screen's SnackController. */
typealias ListPager = SnackController

/** The screen's ActionGate (AppActions). */
typealias ScheduleStore = AppActions
