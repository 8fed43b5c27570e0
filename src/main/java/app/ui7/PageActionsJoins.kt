package app.ui7

import app.data.SnackController

/** [SnackController.isSending] under the name PageActions' buttons read (enabled while it is false). */
fun SnackController.isEnabled(): Boolean = isSending()

/** PageActions kind 0's button (a niche group's schedule Save): ActionButtonLambda's "Save". */
object PageFormContents {
    @JvmField val submitButtonContent = p1.d_2(0, ActionButtonLambda(0), false)
}

/** PageActions kind 2's button (the posting times' Save): SettingKeys' Save times, beside the dialog's Cancel and title. */
object PageDialogContents {
    @JvmField val confirmButtonContent = SettingKeys.saveTimesButton
}

/** PageActions kind 3's button (bulk delete, once DELETE is typed): ActionButtonContent's red "Delete". */
object DeletePageContents {
    @JvmField val deleteButtonContent = p1.d_2(0, ActionButtonContent.deleteButton, false)
}
