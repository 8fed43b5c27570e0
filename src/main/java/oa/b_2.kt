package oa

import com.google.android.datatransport.runtime.dagger.internal.Factory

/** Shrunk name of datatransport's dagger Factory. */
interface b_2 : Factory<Any>
