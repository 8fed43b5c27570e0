package app.compose

/**
 * Kind 4's app-lock switch (ScreenContentLambda builds it as (context, container, snack, 16)): the
 * DispatchLambda kind 16, which confirms the change with the biometric or the device
 * credential, then saves it (AppLockAction).
 */
typealias SettingLambda = DispatchLambda
