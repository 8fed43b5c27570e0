/*
 * Turns a suspend block into an iterator and turns an Android drawable resource id into a Compose
 * Painter. buildIterator connects a suspend block to a SequenceBuilderIterator, which acts as both
 * the block's SequenceScope receiver and its completion. painterResource first finds the
 * resource's TypedValue in a shared id cache. If the resolved file name ends in ".xml", it parses
 * the vector XML into an ImageVector, cached by theme and id; any other resource is decoded as a
 * bitmap and remembered by path, id and theme. Both caches come from composition locals, so parsed
 * results are reused by every later call that sees the same cache objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nav

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Copies of Compose and Kotlin library code. They reach members that the real libraries keep
// internal (LocalResourceIdCache, ImageVectorCache, AndroidVectorParser); the private ones
// (updateConfig, resIdPathMap, SequenceBuilderIterator) are in LibraryCopyJoins.kt.

fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): SequenceBuilderIterator<T> {
    // The iterator has to exist before the coroutine is created, because it is passed as both the
    // receiver and the completion.
    val iterator = SequenceBuilderIterator<T>()
    // createCoroutineUnintercepted creates the coroutine without running any of the block. Storing
    // it in nextStep gives it to the iterator, with the iterator as the SequenceScope receiver and
    // as the completion that gets the block's final result.
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}


/**
 * Returns a vector painter for resources whose resolved file name ends in ".xml" and a bitmap
 * painter otherwise. It throws when the XML has no start tag, when its root is not "vector", when
 * a viewport dimension is not positive or when a path lacks pathData; a failed bitmap load is
 * rethrown as ResourceResolutionException.
 */
@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    val resources = LocalResources.current
    val resourceIdCache = LocalResourceIdCache.current
    // The lookup and the insert happen under one lock on the shared cache, so a missing id is
    // resolved and stored once. For example, the first call for an id fills a new TypedValue, and
    // every later call for that id gets the same object back.
    val value = synchronized(resourceIdCache) {
        var cached = resourceIdCache.resIdPathMap[id]
        if (cached == null) {
            cached = TypedValue()
            // Passing true resolves references, so value.string holds the final file name rather
            // than an alias.
            resources.getValue(id, cached, true)
            resourceIdCache.resIdPathMap[id] = cached
        }
        cached
    }
    // value.string can be null, and a null path skips the vector branch and goes to the bitmap
    // decoder.
    val path = value.string
    // A path such as "res/drawable/icon.xml" is parsed here as a vector; "res/drawable/photo.png"
    // falls through to the bitmap branch.
    if (path != null && path.endsWith(".xml")) {
        val theme = context.theme
        // This is the resource value's own configuration mask. It is or-ed with the parser's
        // collected config when the cache entry is stored.
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = LocalImageVectorCache.current
        // The key holds both theme and id, so the same id under another theme is parsed again and
        // may resolve to different themed colors.
        val key = ImageVectorCache.Key(theme, id)
        var entry = imageVectorCache[key]
        if (entry == null) {
            // Parsing happens only on a cache miss; a hit skips straight to building the painter.
            val parser = resources.getXml(id)
            // Skip ahead to the first start tag of the document.
            var next = parser.next()
            // Events before the first start tag, such as the document start, are skipped. The loop
            // stops early if the document ends first.
            while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                next = parser.next()
            }
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            if (parser.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val attrs = Xml.asAttributeSet(parser)
            val vectorParser = AndroidVectorParser(parser)
            // Passing the theme lets theme attributes in the root tag resolve. Each updateConfig
            // call that follows passes the typed array's changingConfigurations to the parser,
            // whose config goes into the stored entry.
            val vectorAttrs = TypedArrayUtils.obtainAttributes(
                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY,
            )
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // autoMirrored is read only when the tag names it; otherwise it is false.
            val autoMirror = if (!TypedArrayUtils.hasAttribute(parser, "autoMirrored")) false else vectorAttrs.getBoolean(5, false)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // A missing viewport gets the default 0, so the checks below reject it as well as any
            // negative value.
            val viewportWidth = vectorParser.getNamedFloat(vectorAttrs, "viewportWidth", 7, 0.0f)
            val viewportHeight = vectorParser.getNamedFloat(vectorAttrs, "viewportHeight", 8, 0.0f)
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            // getDimension returns pixels, and the value is divided by density further down. For
            // example, 48 px at density 2.0 gives 24 dp.
            val defaultWidth = vectorAttrs.getDimension(3, 0.0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val defaultHeight = vectorAttrs.getDimension(2, 0.0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // A tint that is still an unresolved theme attribute yields Color.Unspecified instead
            // of throwing.
            val tintColor = if (vectorAttrs.hasValue(1)) {
                val tintValue = TypedValue()
                vectorAttrs.getValue(1, tintValue)
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    Color.Unspecified
                } else {
                    // The named-attribute check means a tint is read only when the tag itself
                    // carries one.
                    val tintList: ColorStateList? = if (TypedArrayUtils.hasAttribute(parser, "tint")) {
                        val attrValue = TypedValue()
                        vectorAttrs.getValue(1, attrValue)
                        val type = attrValue.type
                        if (type == TypedValue.TYPE_ATTRIBUTE) {
                            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $attrValue")
                        }
                        // Color-int types become a single-color list. Anything else is treated as
                        // a color resource and inflated, and an inflation failure is logged and
                        // gives null.
                        if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                            ColorStateList.valueOf(attrValue.data)
                        } else {
                            val tintResources = vectorAttrs.resources
                            val resourceId = vectorAttrs.getResourceId(1, 0)
                            try {
                                ColorStateListInflaterCompat.createFromXml(tintResources, tintResources.getXml(resourceId), theme)
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        null
                    }
                    vectorParser.updateConfig(vectorAttrs.changingConfigurations)
                    // Only the list's default color is kept, so state-specific colors in a tint
                    // list are dropped. A null list gives Color.Unspecified.
                    if (tintList != null) Color(tintList.defaultColor) else Color.Unspecified
                }
            } else {
                Color.Unspecified
            }
            // An unset tintMode reads as -1, which falls to the else case.
            val blendModeValue = vectorAttrs.getInt(6, -1)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // Maps the android:tintMode value to a blend mode, SrcIn when unset or unknown.
            val tintBlendMode = when (blendModeValue) {
                3 -> BlendMode.SrcOver
                9 -> BlendMode.SrcAtop
                14 -> BlendMode.Modulate
                15 -> BlendMode.Screen
                16 -> BlendMode.Plus
                else -> BlendMode.SrcIn
            }
            val defaultWidthDp = defaultWidth / resources.displayMetrics.density
            val defaultHeightDp = defaultHeight / resources.displayMetrics.density
            // All reads from the root attributes are done at this point, so the typed array can be
            // recycled before the builder is made.
            vectorAttrs.recycle()
            val builder = ImageVector.Builder(
                defaultWidth = defaultWidthDp.dp,
                defaultHeight = defaultHeightDp.dp,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = tintColor,
                tintBlendMode = tintBlendMode,
                autoMirror = autoMirror,
            )
            // Groups opened by clip-paths that still have to be closed with the enclosing group.
            var nestedGroups = 0
            // The loop walks every later event. It ends at the end of the document, or at an end
            // tag whose depth is below 1.
            while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
            ) {
                val xmlParser = vectorParser.xmlParser
                val pathParser = vectorParser.pathParser
                val eventType = xmlParser.eventType
                if (eventType != XmlPullParser.START_TAG) {
                    // Adding one counts the group itself, so the group and every clip-path group
                    // opened inside it are closed together. For example, a group holding one
                    // clip-path gives 2 clearGroup calls, and then the count is reset.
                    if (eventType == XmlPullParser.END_TAG && "group" == xmlParser.name) {
                        nestedGroups++
                        repeat(nestedGroups) { builder.clearGroup() }
                        nestedGroups = 0
                    }
                } else {
                    when (xmlParser.name) {
                        "group" -> {
                            // attrs wraps the live parser, so obtainAttributes reads the
                            // attributes of the tag the parser is on now.
                            val groupAttrs = TypedArrayUtils.obtainAttributes(
                                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP,
                            )
                            vectorParser.updateConfig(groupAttrs.changingConfigurations)
                            val rotate = vectorParser.getNamedFloat(groupAttrs, "rotation", 5, 0.0f)
                            val pivotX = groupAttrs.getFloat(1, 0.0f)
                            vectorParser.updateConfig(groupAttrs.changingConfigurations)
                            val pivotY = groupAttrs.getFloat(2, 0.0f)
                            vectorParser.updateConfig(groupAttrs.changingConfigurations)
                            val scaleX = vectorParser.getNamedFloat(groupAttrs, "scaleX", 3, 1.0f)
                            val scaleY = vectorParser.getNamedFloat(groupAttrs, "scaleY", 4, 1.0f)
                            val translateX = vectorParser.getNamedFloat(groupAttrs, "translateX", 6, 0.0f)
                            val translateY = vectorParser.getNamedFloat(groupAttrs, "translateY", 7, 0.0f)
                            val name = groupAttrs.getString(0)
                            vectorParser.updateConfig(groupAttrs.changingConfigurations)
                            // An unnamed group gets the empty name. It opens with no clip, and its
                            // end tag closes it through the counter above.
                            val groupName = name ?: ""
                            groupAttrs.recycle()
                            builder.addGroup(
                                name = groupName,
                                rotate = rotate,
                                pivotX = pivotX,
                                pivotY = pivotY,
                                scaleX = scaleX,
                                scaleY = scaleY,
                                translationX = translateX,
                                translationY = translateY,
                                clipPathData = EmptyPath,
                            )
                        }
                        "path" -> {
                            val pathAttrs = TypedArrayUtils.obtainAttributes(
                                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH,
                            )
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            // The raw android-namespace pathData attribute must be present, even
                            // though the styled value read below may still be null.
                            if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                throw IllegalArgumentException("No path data available")
                            }
                            val name = pathAttrs.getString(0)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            val pathName = name ?: ""
                            val pathString = pathAttrs.getString(2)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            // A null styled string gives EmptyPath instead of a parse error.
                            val pathData = if (pathString == null) EmptyPath else pathParser.pathStringToNodes(pathString)
                            // Default 0 means that when no fill color is given, the brush check
                            // below leaves the path unfilled.
                            val fillColor = TypedArrayUtils.getNamedComplexColor(pathAttrs, xmlParser, theme, "fillColor", 1, 0)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            val fillAlpha = vectorParser.getNamedFloat(pathAttrs, "fillAlpha", 12, 1.0f)
                            // An absent or unknown line cap gives Butt. As with line join and fill
                            // type, the value is read only when the attribute is named on the tag.
                            val lineCapValue = if (!TypedArrayUtils.hasAttribute(xmlParser, "strokeLineCap")) -1 else pathAttrs.getInt(8, -1)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            val strokeLineCap = when (lineCapValue) {
                                1 -> StrokeCap.Round
                                2 -> StrokeCap.Square
                                else -> StrokeCap.Butt
                            }
                            // Absent, -1 or any value other than 0 or 1 gives Bevel.
                            val lineJoinValue = if (!TypedArrayUtils.hasAttribute(xmlParser, "strokeLineJoin")) -1 else pathAttrs.getInt(9, -1)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            val strokeLineJoin = when (lineJoinValue) {
                                0 -> StrokeJoin.Miter
                                1 -> StrokeJoin.Round
                                else -> StrokeJoin.Bevel
                            }
                            val strokeMiterLimit = vectorParser.getNamedFloat(pathAttrs, "strokeMiterLimit", 10, 1.0f)
                            val strokeColor = TypedArrayUtils.getNamedComplexColor(pathAttrs, xmlParser, theme, "strokeColor", 3, 0)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            val strokeAlpha = vectorParser.getNamedFloat(pathAttrs, "strokeAlpha", 11, 1.0f)
                            val strokeWidth = vectorParser.getNamedFloat(pathAttrs, "strokeWidth", 4, 1.0f)
                            val trimPathEnd = vectorParser.getNamedFloat(pathAttrs, "trimPathEnd", 6, 1.0f)
                            val trimPathOffset = vectorParser.getNamedFloat(pathAttrs, "trimPathOffset", 7, 0.0f)
                            val trimPathStart = vectorParser.getNamedFloat(pathAttrs, "trimPathStart", 5, 0.0f)
                            // 0, the default when absent, gives NonZero; any other value gives
                            // EvenOdd.
                            val fillType = if (!TypedArrayUtils.hasAttribute(xmlParser, "fillType")) 0 else pathAttrs.getInt(13, 0)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            pathAttrs.recycle()
                            val fillShader = fillColor.shader
                            // A shader takes precedence over a plain color. A color of 0 with no
                            // shader gives a null brush, so an explicit fully transparent color is
                            // treated the same as having no fill.
                            val fillBrush = if (fillShader != null || fillColor.color != 0) {
                                if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                            } else {
                                null
                            }
                            val strokeShader = strokeColor.shader
                            val strokeBrush = if (strokeShader != null || strokeColor.color != 0) {
                                if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                            } else {
                                null
                            }
                            builder.addPath(
                                pathData = pathData,
                                pathFillType = if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                                name = pathName,
                                fill = fillBrush,
                                fillAlpha = fillAlpha,
                                stroke = strokeBrush,
                                strokeAlpha = strokeAlpha,
                                strokeLineWidth = strokeWidth,
                                strokeLineCap = strokeLineCap,
                                strokeLineJoin = strokeLineJoin,
                                strokeLineMiter = strokeMiterLimit,
                                trimPathStart = trimPathStart,
                                trimPathEnd = trimPathEnd,
                                trimPathOffset = trimPathOffset,
                            )
                        }
                        "clip-path" -> {
                            // A clip-path holds only a name and path data, read from their own
                            // styleable.
                            val clipAttrs = TypedArrayUtils.obtainAttributes(
                                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH,
                            )
                            vectorParser.updateConfig(clipAttrs.changingConfigurations)
                            val name = clipAttrs.getString(0)
                            vectorParser.updateConfig(clipAttrs.changingConfigurations)
                            val clipName = name ?: ""
                            val pathString = clipAttrs.getString(1)
                            vectorParser.updateConfig(clipAttrs.changingConfigurations)
                            val pathData = if (pathString == null) EmptyPath else pathParser.pathStringToNodes(pathString)
                            clipAttrs.recycle()
                            // The clip becomes a group with an identity transform. It stays open
                            // until the enclosing group's end tag closes it through nestedGroups.
                            builder.addGroup(
                                name = clipName,
                                rotate = 0.0f,
                                pivotX = 0.0f,
                                pivotY = 0.0f,
                                scaleX = 1.0f,
                                scaleY = 1.0f,
                                translationX = 0.0f,
                                translationY = 0.0f,
                                clipPathData = pathData,
                            )
                            nestedGroups++
                        }
                    }
                }
                // The parser advances once per event, whatever kind of event was handled.
                parser.next()
            }
            // The stored entry keeps the built vector together with the resource's mask or-ed with
            // every mask the parser collected.
            entry = ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations or vectorParser.config)
            imageVectorCache[key] = entry
        }
        // The vector branch returns here, so the bitmap code below runs only for resources that
        // are not XML.
        return rememberVectorPainter(entry.imageVector)
    }
    val theme = context.theme
    // The decoded bitmap is kept across recompositions and reloaded only when the path, id or
    // theme changes.
    val image = remember(path, id, theme) {
        try {
            // A drawable that is not a BitmapDrawable fails the cast. That failure, like any load
            // error, is rethrown with the path in the message.
            val drawable = resources.getDrawable(id, null) as BitmapDrawable
            drawable.bitmap.asImageBitmap()
        } catch (e: Exception) {
            throw ResourceResolutionException("Error attempting to load resource: $path", e)
        }
    }
    // srcSize covers the whole bitmap, so the painter draws the full image with no cropping.
    return BitmapPainter(image, srcSize = IntSize(image.width, image.height))
}
