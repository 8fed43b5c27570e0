package je

/**
 * The request app/saveable/ActionLambda.kt's last branch sends ("Request sent") over three states;
 * no file holds it and nothing built runs that branch, so it fails if run.
 */
@Suppress("UNUSED_PARAMETER")
class k(container: Any?, first: Any?, second: Any?, third: Any?, completion: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("je.k kind $kind is in no file")
}
