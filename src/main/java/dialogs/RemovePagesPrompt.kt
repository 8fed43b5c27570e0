package dialogs

import androidx.compose.runtime.Composable
import app.gardevel.ui.RemovePageDialog
import app.ui7.PageRemovalState
import app.ui7.RemovablePage

/** The Pages' removal button and its confirmation: RemovePageDialog. */
@Composable
fun RemovePagesPrompt(removal: PageRemovalState, pages: List<RemovablePage>) = RemovePageDialog(removal, pages)
