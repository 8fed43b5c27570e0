package app.ui3

/**
 * UiActionLambda kind 21's value: foundation's ContentInViewNode.Request ([z.f_2]), which
 * androidx/lifecycle/o0_2.kt case 10 queues and kind 21 removes when its continuation is cancelled.
 */
typealias GestureEvent = z.f_2
