package conversion

/** Retrofit's Converter, as the converter factory returns it for either side. */
typealias BodyConverter = retrofit2.Converter<*, *>
