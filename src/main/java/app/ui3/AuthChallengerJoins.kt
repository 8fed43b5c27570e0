/*
 * Exposes library members to AuthChallenger under short names, reaching private or package-private
 * ones through the h1 reflection helpers. The Binder pair runs in order: b obtains a Parcel
 * already holding the interface token, the caller writes its arguments, then c sends it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.view.View
import androidx.compose.runtime.collection.MutableVector
import androidx.media3.common.Format
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.internal.BaseGmsClient
import h1.privateCall
import h1.privateField
import h1.staticCall

/** RecyclerView's package-private dispatchChildDetached, on the recycler holding [child]. */
object RecyclerViews {
    /**
     * A child whose parent is not a RecyclerView throws ClassCastException here.
     */
    fun F(child: View) {
        (child.parent as RecyclerView).privateCall("dispatchChildDetached", child)
    }
}

/** Shrunk name of biometric's FingerprintDialogFragment.Api21Impl: [a] is startAnimation. */
object z_2 {
    fun a(icon: Drawable) {
        staticCall("androidx.biometric.FingerprintDialogFragment\$Api21Impl", "startAnimation", icon)
    }
}

// The library members AuthChallenger calls under other names.
internal val MutableVector<*>.k: Int get() = size
internal val MutableVector<*>.i: Array<*> get() = content
internal fun MutableVector<*>.g() = clear()
internal val RecyclerView.LayoutManager.n: Int get() = height
internal fun RecyclerView.LayoutManager.y(): Int = paddingBottom
internal fun RecyclerView.LayoutManager.t(i: Int): View? = getChildAt(i)
internal fun RecyclerView.LayoutManager.B(): Int = paddingTop
/**
 * The per-item decoration insets, kept in a private field.
 */
internal val RecyclerView.LayoutParams.b: Rect get() = privateField("mDecorInsets") as Rect
internal val Format.n: String? get() = sampleMimeType
internal fun BaseGmsClient<*>.q(): IInterface = service
/**
 * Throws if the binder reports no interface descriptor.
 */
internal fun IInterface.b(): Parcel = Parcel.obtain().apply { writeInterfaceToken(asBinder().interfaceDescriptor!!) }
internal fun IInterface.c(parcel: Parcel, code: Int) {
    try {
        // One-way call: no reply parcel and no wait; finally recycles the parcel even when
        // transact throws, so callers must not reuse it.
        asBinder().transact(code, parcel, null, IBinder.FLAG_ONEWAY)
    } finally {
        parcel.recycle()
    }
}
