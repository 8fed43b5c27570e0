package app.nav

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.data.UiWidgets
import app.screen.AppContainer
import app.ui.invokeContent
import app.ui7.ColorTokens
import app.ui2.PdfGuideLoader
import app.ui7.ItemContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import coroutines.launch

/**
 * The User Guide (route "guide"): the PDF guide's pages, one ItemContent image each ("Page 1", …),
 * after ColorTokens' "Loading the User Guide…" notice; a failed load shows its message instead.
 * PdfGuideLoader kind 1 downloads and renders them.
 */
@Composable
fun GuideScreen(container: AppContainer) {
    val pages = remember { mutableStateOf<List<Bitmap>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    LaunchedEffect(Unit) { withContext(Dispatchers.IO) { launch(PdfGuideLoader(context, container, pages, error, null, 1)) } }
    LazyColumn(Modifier.fillMaxSize()) {
        val failed = error.value
        val list = pages.value
        when {
            failed != null -> item { UiWidgets.warningBanner(failed) }
            list == null -> item { invokeContent(ColorTokens.loadingUserGuideNotice, this, currentComposer, 0) }
            else -> items(list.size) { i -> ItemContent(pages, 1).invoke(this, i, h1.t_2.wrap(currentComposer), 0) }
        }
    }
}
