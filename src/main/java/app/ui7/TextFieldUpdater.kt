package app.ui7

/** Stores the new text in [state] and resets [controller] to 0. */
class TextFieldUpdater(private val kind: Int, private val state: h1.c1_2<Any?>,
                       private val controller: h1.h1_2) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val value = arg as String
        if (kind == 0) {
            val tag = ActionTags.tags
        } else {
            val tag = ProfileActions.options
        }
        // Every call stores the text and calls controller.h(0), whatever the kind.
        state.value = value
        controller.h(0)
        return Unit
    }
}
