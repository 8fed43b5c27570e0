/*
 * Remembers a value across composition and state restoration. rememberSaveableImpl keeps a c_2
 * holder in the composer's slots, creating it from a value restored from the registry or from
 * init(). It then registers a kind 0 ActionLambda as an effect, which copies the current saver,
 * registry, key, value and inputs into that holder. The other entry points copy the inputs array
 * and fix the saver and the changed flags before delegating.
 */
package app.saveable

import h1.n_2
import h1.t_2
import h1.x0_2
import java.util.Arrays

@JvmField
val DefaultSaver = n9.g_2(10, g0.h_2(15, 0.toByte()), o8.b_2(6))

fun unsavableMessage(value: Any?): String {
    val valueString = value
    return "$valueString cannot be saved using the current SaveableStateRegistry. The " +
            "default implementation only supports types which can be stored inside the Bundle. Please " +
            "consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun saverOf(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?) =
    n9.g_2(10, d0.l_2(14, save), restore)

fun rememberSaveableArray(
    inputs: Array<Any?>, saver: k?, init: () -> Any?, composer: t_2, changed: Int
): Any? {
    // Example: changed 384 shifted left by 3 is 0xC00. Masking keeps 0xC00, and or-ing 0x180 gives
    // 3456, the same value that rememberSaveableDefault passes.
    return rememberSaveableImpl(
        Arrays.copyOf(inputs, inputs.size),
        saver,
        init,
        composer,
        0x180 or ((changed shl 3) and 0x1C00),
        0
    )
}

@Suppress("UNCHECKED_CAST")
fun rememberSaveableImpl(
    inputs: Array<Any?>, saver: k?, init: () -> Any?, composer: t_2, changed: Int, defaults: Int
): Any? {
    // When bit 2 of defaults is set, DefaultSaver replaces the saver argument.
    val activeSaver = (if ((defaults and 2) != 0) DefaultSaver else saver) as k
    // The slot key is composer.T written in base 36. For example, 1295 becomes "zz".
    val key = composer.T.toString(36)
    val registry = composer.j(i_2.a) as g_2?
    var stored: Any? = composer.K()
    val empty: Any = n_2.a
    if (stored === empty) {
        // Prefer a value restored from the registry over a freshly created one.
        var restored: Any? = null
        if (registry != null) {
            val saved = registry.e(key)
            if (saved != null) {
                restored = activeSaver.j(saved)
            }
        }
        val initial = restored ?: init()
        val created = c_2(activeSaver, registry, key, initial, inputs)
        composer.i0(created)
        stored = created
    }
    val holder = stored as c_2
    var value: Any? = null
    // The stored value is reused only when the inputs are equal element by element. A mismatch or
    // a null stored value calls init() again.
    if (Arrays.equals(inputs, holder.m)) {
        value = holder.l
    }
    if (value == null) {
        value = init()
    }
    // The or operators do not short-circuit, so every composer check runs except the saver check,
    // which the && can skip. With changed 3456, (changed and 0x70) is 0, and xor 0x30 gives 48,
    // which is above 32. The saver is therefore compared, and the ==32 test is false.
    val invalid = composer.h(holder) or
            (((changed and 0x70) xor 0x30) > 32 && composer.h(activeSaver) || (changed and 0x30) == 32) or
            composer.h(registry) or
            composer.f(key) or
            composer.h(value) or
            composer.h(inputs)
    var update: Any? = composer.K()
    // A new update action is remembered only when something changed or the slot is empty. This way
    // h1.c_2.h gets a new lambda exactly when the captured values are out of date.
    if (invalid || update === empty) {
        val created = ActionLambda(holder, activeSaver, registry, key, value, inputs, 0)
        composer.i0(created)
        update = created
    }
    h1.c_2.h(update as () -> Unit, composer)
    return value
}

fun rememberSaveableDefault(inputs: Array<Any?>, init: () -> Any?, composer: t_2): Any? {
    return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.size), DefaultSaver, init, composer, 3456, 0)
}

@Suppress("UNCHECKED_CAST")
fun rememberSaveableState(composer: t_2): e_2 {
    composer.X(1967008021)
    val inputs = arrayOfNulls<Any>(0)
    var factory: Any? = composer.K()
    if (factory === n_2.a) {
        factory = a6.a_2(10)
        composer.i0(factory)
    }
    val state = rememberSaveableArray(inputs, e_2.m, factory as () -> Any?, composer, 384) as e_2
    state.k = composer.j(i_2.a) as g_2?
    composer.p(false)
    return state
}
