package h1

/** A private field of a library object, read and written by name (the joins below need a few). */
internal fun Any.privateField(name: String): Any? = fieldOf(javaClass, name).get(this)

internal fun Any.setPrivateField(name: String, value: Any?) = fieldOf(javaClass, name).set(this, value)

private fun fieldOf(type: Class<*>, name: String): java.lang.reflect.Field {
    var current: Class<*>? = type
    while (current != null) {
        current.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it }
        current = current.superclass
    }
    throw NoSuchFieldException(name)
}

/** A private method of a library object, called by its compiled name. */
internal fun Any.privateCall(name: String, vararg args: Any?): Any? {
    var current: Class<*>? = javaClass
    while (current != null) {
        current.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }?.let {
            it.isAccessible = true
            return it.invoke(this, *args)
        }
        current = current.superclass
    }
    throw NoSuchMethodException(name)
}

/** A private static method of a library class, called by its compiled name. */
internal fun staticCall(className: String, name: String, vararg args: Any?): Any? =
    Class.forName(className).declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(null, *args)
