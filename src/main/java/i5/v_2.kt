package i5

/**
 * Shrunk name of androidx.activity's ComponentActivity: the app's MainActivity, over which
 * the biometric prompt is shown (DispatchLambda kind 16, ActionRunner kind 13).
 */
typealias v_2 = androidx.activity.ComponentActivity
