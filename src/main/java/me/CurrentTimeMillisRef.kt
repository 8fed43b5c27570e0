/*
 * Exposes the system clock as a function value returning milliseconds since the epoch.
 */
package me

internal val CLOCK: () -> Long = System::currentTimeMillis
