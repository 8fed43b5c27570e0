package app.upload

/**
 * The kinds of app/upload/ActionDispatcher.kt (left out; this file goes when it joins) that built
 * files build, written from its branches:
 * - 21 (PeriodItemsContent's 7 / 28 / 90 day drop-down): sets the captured h1_2 to the picked
 *   days; a name that is not an integer throws NumberFormatException.
 * - 22 (SocialLambda kind 11's Add time): adds the picked "HH:mm" to the captured times unless it
 *   is there already, up to 12.
 */
class ActionDispatcher(
    val caseId: Int,
    val payload: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            21 -> (payload as h1.h1_2).h((input as String).toInt())
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val list = payload as r1.q_2<String>
                val name = input as String
                if (!list.contains(name) && list.size < 12) {
                    list.add(name)
                }
            }
        }
        return Unit
    }
}
