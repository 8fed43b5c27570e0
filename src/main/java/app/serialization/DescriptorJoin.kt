package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

/** SerialDescriptor.isNullable, under its shrunk name. */
internal fun SerialDescriptor.g(): Boolean = isNullable
