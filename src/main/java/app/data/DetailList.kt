package app.data

import androidx.compose.runtime.Composable

/** UiWidgets.detailList as NicheUploadingContent calls it, with its rows as arguments. */
@Composable
fun detailList(vararg rows: Pair<String, String?>) = UiWidgets.detailList(rows)
