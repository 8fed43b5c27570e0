/*
 * Wraps one untyped value whose meaning depends on which constructor built the instance: a state
 * flow of LoadState, a RemoteRequest, a UUID, an array of FloatSpring, or any value. Each
 * interface method casts holder to the type it needs, so an instance supports only the methods
 * that match how it was built and throws ClassCastException for the others. The no-argument
 * instance is advanced through updateState, and accept sends a held request to a remote service.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.session

import android.content.Context
import android.os.Parcel
import animation.AnimationList
import animation.AnimationVector
import animation.FloatAnimation
import animation.FloatSpring
import flow.StateFlows
import flow.ValueFlow
import inject.ValueSource
import java.util.UUID
import kotlin.NoWhenBranchMatchedException
import loadstate.FinalState
import loadstate.LoadState
import loadstate.LoadStates
import loadstate.ProgressState
import loadstate.ReadyState
import parcels.RemoteRequest
import provider.InstanceFactory
import remote.BinderCall
import service.ClientApi
import service.ParcelWriter
import service.ProxyBase
import service.RemoteService
import service.ServiceClient
import service.TaskCallback
import tasks.CompletionSource

class SessionStateHolder : InstanceFactory, AnimationList, BinderCall {
  val holder: Any?

  constructor(holder: Any?) {
    this.holder = holder
  }

  /**
   * Valid only on instances made by the no-argument constructor, whose holder is the state flow.
   */
  val state: LoadState
    get() {
      val f = holder as ValueFlow
      return f.getValue() as LoadState
    }

  override fun accept(target: Any?, result: Any?) {
    val client: com.google.android.gms.common.internal.a_2 = target as ServiceClient
    val completion = result as CompletionSource
    val callback = TaskCallback(completion, 0)
    val service: ProxyBase = client.q() as RemoteService
    val request = holder as RemoteRequest
    val parcel: Parcel = service.obtainParcel()
    // The callback binder is written before the typed request, so whoever reads the parcel must
    // read the fields in that order.
    parcel.writeStrongBinder(callback)
    ParcelWriter.writeTyped(parcel, request)
    service.transactOneWay(parcel, 2)
  }

  fun updateState(newState: LoadState) {
    val f = holder as ValueFlow
    var expected: Any?
    var next: LoadState
    // Retry until the compare-and-set succeeds
    do {
      expected = f.getValue()
      val current = expected as LoadState
      // Ready or idle always gives way to newState, and a progress state is replaced only by a
      // strictly higher level: from level 3, a newState of level 5 wins while level 3 or 2 is
      // dropped. A final state never changes, and any other state throws. If the flow changes
      // between the read and compareAndSet, the loop reads it again and reapplies these rules.
      next = when {
        current is ReadyState || current == LoadStates.idle -> newState
        current is ProgressState -> if (newState.level > current.level) newState else current
        current is FinalState -> current
        else -> throw NoWhenBranchMatchedException()
      }
    } while (!f.compareAndSet(expected, next))
  }

  override fun get(): Any {
    val packageName = ((holder as ValueSource).get() as Context).packageName
    // A null package name raises NullPointerException instead of being returned.
    if (packageName == null) {
      throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    return packageName
  }

  constructor(api: ClientApi, request: RemoteRequest) {
    holder = request
  }

  constructor() {
    holder = StateFlows.create(LoadStates.idle)
  }

  @Suppress("UNCHECKED_CAST")
  override fun get(index: Int): FloatAnimation {
    return (holder as Array<FloatSpring>)[index]
  }

  constructor(id: UUID, version: Int, data: ByteArray, keyIds: Array<UUID>) {
    holder = id
  }

  constructor(dampingRatio: Float, stiffness: Float, thresholds: AnimationVector) {
    // Builds one spring per threshold component, all with the same damping and stiffness, so
    // get(index) needs an index below thresholds.size().
    val size = thresholds.size()
    val springs = arrayOfNulls<FloatSpring>(size)
    for (index in 0 until size) {
      springs[index] = FloatSpring(dampingRatio, stiffness, thresholds.valueAt(index))
    }
    holder = springs
  }
}
