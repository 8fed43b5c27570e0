package provider

/** Readable name of Dagger's Factory as datatransport's runtime ships it. */
typealias InstanceFactory = com.google.android.datatransport.runtime.dagger.internal.Factory<Any>
