package app.ui7

import android.text.Html
import android.widget.TextView
import androidx.compose.runtime.MutableState
import app.screen.AppContainer

/** Shows the HTML in a [TextView], turning site-relative links into links against the API base URL. */
class HtmlTextBinder(
    private val textColor: Int,
    private val linkColor: Int,
    private val htmlState: MutableState<String?>,
    private val repository: AppContainer,
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        textView.setTextColor(textColor)
        textView.setLinkTextColor(linkColor)
        val base = repository.apiCaller.baseUrl
        // Throws if the HTML state is null. Only single-slash links are rewritten: href="/help"
        // becomes href="<base>/help", while a protocol-relative href="//x" is left as it is.
        val resolved = htmlState.value!!.replace(Regex("href=\"/(?!/)"), "href=\"$base/")
        textView.text = Html.fromHtml(resolved, Html.FROM_HTML_MODE_COMPACT)
    }
}
