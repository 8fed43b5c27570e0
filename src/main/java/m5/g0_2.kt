package m5

import kotlin.coroutines.Continuation

/**
 * DataMigrationInitializer.runMigrations' updateData block (migrations, cleanUps, completion): each
 * migration that should run migrates the data and adds its cleanUp. It builds the library's own
 * lambda class, whose constructor is package-private.
 */
@Suppress("UNCHECKED_CAST")
fun g0_2(migrations: List<*>, cleanUps: List<*>, completion: Continuation<*>?): suspend (Any?) -> Any? =
    Class.forName("androidx.datastore.core.DataMigrationInitializer\$Companion\$runMigrations\$2")
        .getDeclaredConstructor(List::class.java, List::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(migrations, cleanUps, completion) as suspend (Any?) -> Any?
