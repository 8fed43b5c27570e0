/*
 * Provides the app's Compose pieces: a home dashboard, avatars, a followers card, a bar chart, a
 * settings list, a token alert, a temporary-password card, media thumbnails and a detail card,
 * along with small helpers for clipping, regex matching, pooling-container listeners, drag
 * positions and corner-radius text. The composables build their UI from an AppContainer and JSON
 * records. JvmStatic wrappers take a Composer and int flags and pass the call to the composables
 * through composeWith. On the way they turn float sizes into dp and use bits of a default mask to
 * fall back to default values. The listener helpers share one holder per view, stored as a view
 * tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import android.net.Uri
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.allViews
import app.common.InitialsAvatar
import app.common.PhotoAvatar
import app.json.jsonNumber
import app.common.jsonObject
import app.data.JsonRecord
import app.screen.AppContainer
import app.ui.LoadedList
import app.data.UiWidgets.SectionCard
import app.data.UiWidgets.formatRelativeTime as formatRelative
import app.data.rememberLoad
import app.data.warningBanner
import app.json.getLong
import app.ui.composeWith
import app.ui.rememberMessages
import app.util.formatDecimal
import app.util.rememberRefreshState
import coil.compose.AsyncImage
import com.torveren.app.R
import java.util.regex.Matcher
import kotlin.text.MatcherMatchResult
import kotlinx.serialization.json.JsonObject
import app.data.ScreenSectionContent
import app.ui7.dashboardLoadList
import androidx.compose.runtime.currentComposer

/**
 * A single object, so the JvmStatic wrappers are reachable from Java as static methods.
 */
object ScreenComponents {

    @Composable
    fun HomeScreen(container: AppContainer, go: (String) -> Unit) {
        // HomeScreen creates the load first because the refresh state, the error effect and the
        // home parts all read it.
        val context = LocalContext.current
        val messages = rememberMessages()
        // rememberLoad keeps the loader across recompositions, and LoadedList renders its data
        // only once the load has data to show.
        val load = rememberLoad { loadHome(container) }
        val refreshState = rememberRefreshState(container) { load.reload() }
        // The effect is keyed on load.state.value, so it runs again on each state change and
        // reportLoadError sees every new result.
        LaunchedEffect(load.state.value) { reportLoadError(load, context) }
        // Supplies the actions, pageRemoval and gate that the dashboard list needs next to the
        // loaded data.
        val home = rememberHomeParts(container, load)
        LoadedList(load) { data ->
            dashboardLoadList(home.actions, messages, go, home.pageRemoval, home.gate, context, data)
        }
    }

    /** The dashboard as app/nav/NavRouteContent.java (kind 3) calls it: [HomeScreen]; what it opens goes to [go]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ComponentsScreen(container: AppContainer, go: Function1<*, *>, composer: Composer, changed: Int) =
        composeWith(composer) { HomeScreen(container) { route -> (go as (Any?) -> Any?).invoke(route) } }

    /** [HomeScreen], the one screen here over a session and a route callback, as app/auth3/ActionDispatcher.java (kind 5, its restart) calls it. */
    @JvmStatic
    fun AccountScreen(container: AppContainer, go: Function1<*, *>, composer: Composer, changed: Int) =
        ComponentsScreen(container, go, composer, changed)

    @Composable
    fun Avatar(c: AppContainer, photoPath: String? = null, initials: String? = null, size: Dp = 40.dp, label: String?) {
        // A photo wins whenever photoPath is set; otherwise InitialsAvatar is used even when
        // initials is null too.
        if (photoPath != null) {
            PhotoAvatar(c, photoPath, label, size)
        } else {
            InitialsAvatar(c, initials, label, size)
        }
    }

    /**
     * Avatar as MediaRowBinder, its restart lambda, calls it (LabeledText): the size in dp; the bits
     * 2, 4 and 8 of [default] leave photoPath, initials and size to Avatar's defaults.
     */
    @JvmStatic
    fun LabeledText(c: AppContainer, photoPath: String?, initials: String?, size: Float, label: String?, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            // For example, default 6 sets bits 2 and 4, so both photoPath and initials become null
            // and InitialsAvatar gets null initials. Default 8 forces 40 dp whatever size was
            // passed.
            Avatar(c, if (default and 2 != 0) null else photoPath, if (default and 4 != 0) null else initials, if (default and 8 != 0) 40.dp else size.dp, label)
        }

    @Composable
    fun FollowersCard(container: AppContainer, data: JsonRecord, onOpen: () -> Unit) {
        // Followers may be absent, and then both the subtitle and the section content fall back.
        val followers = jsonObject(data, "followers")
        val lastSnapshotAt = jsonNumber(followers, "lastSnapshotAt")
        SectionCard(
            title = "Followers",
            subtitle = if (lastSnapshotAt != null) "Updated " + formatRelative(lastSnapshotAt.toLong()) else null,
        ) {
            // A missing followers object becomes an empty JsonObject so the section still renders.
            // The content lambda is invoked directly with the wrapped current composer and changed
            // flags of 0.
            ScreenSectionContent(followers ?: JsonObject(emptyMap()), onOpen, container, 8).invoke(this, h1.t_2.wrap(currentComposer), 0)
        }
    }

    @Composable
    fun BarChart(values: ArrayList<Long>, height: Dp = 64.dp) {
        // max is at least 1 and min defaults to 0, so an empty list divides by nothing and simply
        // draws no bars.
        val max = (values.maxOrNull() ?: 1L).coerceAtLeast(1L)
        val min = values.minOrNull() ?: 0L
        Row(
            modifier = Modifier.fillMaxWidth().height(height),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            for (value in values) {
                // Bars scale between 15% and 100% of the row height.
                val fraction = if (max == min) 1f else (value - min).toFloat() / (max - min) * 0.85f + 0.15f
                // weight(1f) gives each bar an equal share of the width between the 2 dp gaps; the
                // bars are bottom-aligned by the Row.
                Box(
                    clipTo(Modifier.weight(1f).height(height * fraction), RoundedCornerShape(3.dp))
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.75f)),
                )
            }
        }
    }

    /** BarChart as ChipRowBinder, its restart lambda, calls it (WeightedBars): the height in dp. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun WeightedBars(values: ArrayList<*>, height: Float, composer: Composer, changed: Int) =
        composeWith(composer) { BarChart(values as ArrayList<Long>, height.dp) }

    @Composable
    fun SettingsScreen(go: (String) -> Unit, onSignOut: () -> Unit) {
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // settingsItems adds its entries as LazyColumn items inside the 16 dp padding, 12 dp
            // apart.
            settingsItems(go, onSignOut)
        }
    }

    /**
     * The wallet alert: a warning when no token is available (missing [tokens] show nothing); with
     * [onClick] the card opens the wallet.
     */
    @Composable
    fun ActionAlert(tokens: JsonObject?, onClick: (() -> Unit)? = null) {
        // Returns without drawing when tokens is null or has no readable "available" value.
        val available = tokens.getLong("available") ?: return
        // Zero and negative counts both fall through to the warning; any positive count hides it.
        if (available > 0L) return
        SectionCard(onClick = onClick) {
            warningBanner("Your available tokens are insufficient. New uploads and scheduled posts need tokens.")
        }
    }

    /** ActionAlert as decompiled callers call it; bit 2 of [default] leaves [onClick] out. */
    @JvmStatic
    @JvmName("ActionAlertC")
    fun ActionAlert(tokens: JsonObject?, onClick: (() -> Unit)?, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { ActionAlert(tokens, if (default and 2 != 0) null else onClick) }

    @Composable
    fun TemporaryPasswordDialog(container: AppContainer, onSaved: () -> Unit) {
        val messages = rememberMessages()
        // Both fields live in remembered state, so they survive recomposition but reset once the
        // card leaves composition.
        val pw = remember { mutableStateOf("") }
        val confirm = remember { mutableStateOf("") }
        SectionCard(
            title = "Change your temporary password",
            subtitle = "Inkwell needs a new password before anything else can be done.",
        ) {
            // The form receives the state holders themselves, so what it writes is what the card
            // keeps.
            TemporaryPasswordForm(pw, confirm, messages, container, onSaved)
        }
    }

    /**
     * TemporaryPasswordDialog as app/nav/ConditionalContent.java (kind 3) calls it: the one screen
     * here over a session and a Function0; saving runs [onAuthed].
     */
    @JvmStatic
    fun show(container: AppContainer, onAuthed: rf.a_2, composer: h1.t_2, changed: Int) =
        composeWith(composer) { TemporaryPasswordDialog(container) { onAuthed.invoke() } }

    /**
     * The two-factor check (app/screens/TwoFactorScreen.kt, moved from here) as
     * app/auth3/DispatchAction.java (kind 1) calls it: "Cancel and sign out" runs [onDone], a
     * completed check hands the signed-in state to [callback].
     */
    @JvmStatic
    fun TwoFactorScreen(changed: Int, composer: h1.t_2, container: AppContainer, onDone: Function0<*>, callback: Function1<*, *>) =
        app.screens.TwoFactorScreen(container, onDone, callback, composer, changed)

    @Composable
    fun MediaThumbnail(container: AppContainer, path: String?, size: Dp = 56.dp, isImage: Boolean) {
        // The Box both clips to the rounded shape and paints the surfaceVariant backdrop behind
        // the icon and image.
        Box(
            modifier = clipTo(Modifier.size(size), RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            // The type icon is drawn first, at size / 2.4 (about 23.3 dp for 56 dp). A loaded
            // image drawn later covers it, and without a path only the icon shows.
            Icon(
                imageVector = if (isImage) Icons.Outlined.Image else Icons.Outlined.Movie,
                contentDescription = null,
                modifier = Modifier.size(size / 2.4f),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            if (path != null) {
                // Coil loads the thumbnail through the container's shared image loader.
                // ContentScale.Crop fills the square without letterboxing.
                AsyncImage(
                    model = container.api.absoluteUrl("api/storage/thumb?v=" + Uri.encode(path)),
                    contentDescription = null,
                    imageLoader = container.imageLoaderFactory,
                    modifier = Modifier.size(size),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    /** MediaThumbnail as ToolbarRowBinder, its restart lambda, calls it: the size in dp. */
    @JvmStatic
    fun MediaThumbnail(container: AppContainer, path: String?, size: Float, isImage: Boolean, composer: Composer, changed: Int) =
        composeWith(composer) { MediaThumbnail(container, path, size.dp, isImage) }

    @Composable
    fun DetailCard(data: JsonRecord, onClick: (() -> Unit)? = null) {
        // The whole body comes from DetailBody, with SectionCard supplying the card frame and the
        // optional click.
        SectionCard(onClick = onClick) {
            DetailBody(data)
        }
    }

    fun findNext(matcher: Matcher, from: Int, input: CharSequence): MatchResult? {
        // find(from) resets the matcher and searches from that index; a from outside the input
        // length throws IndexOutOfBoundsException.
        if (!matcher.find(from)) {
            return null
        }
        // The result wraps the same matcher and input it was given.
        return MatcherMatchResult(matcher, input)
    }

    // Notifies the pooling listeners of every view in the tree, last registered first.
    fun releasePoolingContainer(view: View) {
        // allViews yields the view itself as well as every descendant, so the root's listeners are
        // released too.
        for (child in view.allViews) {
            val listeners = listenerHolder(child).listeners
            // Walks the list backwards so the most recently added listener is released first.
            for (index in listeners.lastIndex downTo 0) {
                listeners[index].onRelease()
            }
        }
    }

    /**
     * clip = true in graphicsLayer cuts drawing to the shape, which is how thumbnails and bars get
     * rounded corners.
     */
    fun clipTo(modifier: Modifier, shape: Shape): Modifier =
        modifier.graphicsLayer(shape = shape, clip = true)

    /**
     * Uses the graphicsLayer default shape, so content is clipped to the layer's rectangular
     * bounds.
     */
    fun clipBounds(modifier: Modifier): Modifier =
        modifier.graphicsLayer(clip = true)

    /**
     * Compares the packed values as raw bits, not as the floats inside them.
     */
    fun packedEquals(first: Long, second: Long): Boolean = first == second

    fun listenerHolder(view: View): ListenerHolder {
        // Creates the holder lazily and stores it in the view tag, so later calls for the same
        // view return the same holder and its listeners.
        var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
        if (holder == null) {
            holder = ListenerHolder()
            view.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        return holder
    }

    fun dragPosition(event: DragAndDropEvent): Offset {
        val dragEvent = event.toAndroidDragEvent()
        // Reads x and y from the Android DragEvent the Compose event wraps.
        return Offset(dragEvent.x, dragEvent.y)
    }

    fun cornerRadiusText(packed: Long): String {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
        val xBits = (packed shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (packed and 0xffffffffL).toInt()
        // This is a float comparison, so 0.0 and -0.0 count as circular while NaN values always
        // take the elliptical form.
        if (x == Float.fromBits(yBits)) {
            // For example, x = y = 4 prints one value in the circular form; x = 4 and y = 2 print
            // both values in the elliptical form.
            return "CornerRadius.circular(" + formatDecimal(Float.fromBits(xBits)) + ")"
        }
        return "CornerRadius.elliptical(" + formatDecimal(Float.fromBits(xBits)) + ", " +
            formatDecimal(Float.fromBits(yBits)) + ")"
    }
}
