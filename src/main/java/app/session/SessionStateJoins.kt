/*
 * Gives library members the names its callers use, as thin extensions that only forward: load
 * level to version, a flow's current value, vector size and indexed reads, and the client's
 * service interface.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.session

import android.os.IInterface
import androidx.compose.animation.core.AnimationVector
import com.google.android.gms.common.internal.BaseGmsClient
import kotlinx.coroutines.flow.MutableStateFlow
import loadstate.LoadState

// Members SessionStateHolder.kt calls under other names than the libraries give them.

internal val LoadState.level: Int get() = version

internal fun <T> MutableStateFlow<T>.getValue(): T = value

internal fun AnimationVector.size(): Int = size

/**
 * Meant for indices from 0 until size().
 */
internal fun AnimationVector.valueAt(index: Int): Float = get(index)

internal fun BaseGmsClient<*>.q(): IInterface = service
