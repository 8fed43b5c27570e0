package app.i18n

import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.compose.runtime.mutableStateOf
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Pattern

/**
 * Translates English UI text into the active language using per-language
 * catalogs bundled as assets/i18n/<code>.json.
 *
 * Catalog keys with {0}/{1} placeholders become pattern rules; the captured
 * values are translated too and substituted into the slot their placeholder
 * marks, so the localized sentence may reorder them.
 *
 * Language choice: the per-app locale override, else the device's system
 * locale, else English.
 */
object Localizer {

    /** Exact-match catalog: English source -> localized text. */
    @Volatile
    private var translations: Map<String, String> = emptyMap()

    /** Pattern rules for strings with dynamic {n} values (see TranslationRule). */
    @Volatile
    private var rules: List<TranslationRule> = emptyList()

    /** Memo so live/dynamic strings are only translated once per distinct text. */
    private val cache = TranslationCache(512, 0.75f, true)

    /** Drives recompositions when the locale is (re)loaded. */
    val currentLanguage = mutableStateOf("en")

    /** Supported languages as code to native display name, English first. */
    val supportedLocales: List<Pair<String, String>> = listOf(
        "en" to "English",
        "ur" to "اردو",
        "ar" to "العربية",
        "hi" to "हिन्दी",
        "es" to "Español",
        "pt-BR" to "Português (Brasil)",
        "fr" to "Français",
        "de" to "Deutsch",
        "id" to "Bahasa Indonesia",
        "tr" to "Türkçe",
        "zh-CN" to "中文 (简体)",
        "ja" to "日本語",
        "vi" to "Tiếng Việt",
    )

    val supportedCodes: Set<String> = supportedLocales.map { it.first }.toSet()

    /** Right-to-left languages. */
    val rtlLanguages = setOf("ur", "ar")

    /** Matches a single-digit {n} placeholder. */
    private val placeholderRegex = Regex("\\{(\\d)\\}")

    /**
     * Returns null when fewer than 3 letters lie outside the placeholders, or when building the
     * regex throws. For "{0} items left" the pattern is ^\Q\E(.+?)\Q items left\E$, with prefix ""
     * and suffix " items left".
     */
    fun parsePattern(source: String, replacement: String): TranslationRule? {
        // Require at least 3 alphabetic chars to avoid generic patterns
        // like "{0} {1}" matching everything
        if (source.replace(placeholderRegex, "").count { it.isLetter() } < 3) return null
        return runCatching {
            // Splitting on the placeholders gives one more part than there are placeholders. Each
            // part is quoted so regex metacharacters in the English text match literally.
            val parts = source.split(placeholderRegex)
            val patternBuilder = buildString {
                append("^")
                val placeholders = placeholderRegex.findAll(source).toList()
                parts.forEachIndexed { idx, part ->
                    append(Pattern.quote(part))
                    // The last part gets no capture group after it, so the group count equals the
                    // placeholder count.
                    if (idx < placeholders.size) append("(.+?)")
                }
                append("\$")
            }
            // The prefix and suffix let translate reject most rules with cheap startsWith/endsWith
            // checks before running the regex.
            TranslationRule(
                prefix = parts.first(),
                suffix = parts.last(),
                regex = Regex(patternBuilder, RegexOption.DOT_MATCHES_ALL),
                // Renumber each {n} to the position of its capture group in the English text.
                replacement = placeholderRegex.replace(replacement) { m ->
                    val pos = placeholderRegex.findAll(source).indexOfFirst { it.value == m.value }
                    if (pos >= 0) "{$pos}" else m.value
                },
            )
        }.getOrNull()
    }

    /**
     * The device's system language mapped to a supported code, or "en".
     * Android 13+ reads the system configuration; older versions read the
     * default locale list, then Locale.getDefault().
     */
    /** The phone's language as a supported code, English when it is not one of them. */
    fun deviceLanguage(context: Context): String = deviceLanguage()

    private fun deviceLanguage(): String {
        val systemLocales: LocaleList? =
            if (Build.VERSION.SDK_INT >= 33) {
                android.content.res.Resources.getSystem().configuration.locales
            } else {
                LocaleList.getDefault()
            }
        if (systemLocales != null) {
            for (i in 0 until systemLocales.size()) {
                // The first supported entry in the user's preference order wins.
                normalizeLanguage(systemLocales[i])?.let { return it }
            }
        }
        if (Build.VERSION.SDK_INT < 33) {
            Locale.getDefault()?.let { normalizeLanguage(it) }?.let { return it }
        }
        return "en"
    }

    /**
     * The per-app language override (or "" when following the device
     * language). Android 13+ reads the platform per-app locales; older
     * platforms read app-private preferences.
     */
    private fun appLocaleOverride(ctx: Context): String {
        if (Build.VERSION.SDK_INT >= 33) {
            val override = ctx.getSystemService(android.app.LocaleManager::class.java)
                ?.applicationLocales
            if (override != null && !override.isEmpty) {
                normalizeLanguage(override[0])?.let { return it }
            }
        } else {
            // Before Android 13 the stored value is returned without normalizing; an empty string
            // means follow the device.
            return ctx.getSharedPreferences("torveren_lang", Context.MODE_PRIVATE)
                .getString("override", "") ?: ""
        }
        return ""
    }

    /** Normalize a system [Locale] to a supported code, or null. */
    private fun normalizeLanguage(locale: Locale?): String? {
        if (locale == null) return null
        // Lowercasing with Locale.ROOT keeps the result independent of the default locale.
        return when (val primary = locale.language.lowercase(Locale.ROOT)) {
            "pt" -> "pt-BR"   // Portuguese is served as Brazilian
            "zh" -> "zh-CN"   // Chinese is served as Simplified
            "in" -> "id"      // legacy Java code for Indonesian (in_ID)
            "id" -> "id"
            "en" -> "en"
            else -> primary.takeIf { it in supportedCodes }
        }
    }

    /**
     * The localized replacement for [english], or [english] unchanged when
     * there is no match.
     */
    fun translate(english: String): String {
        // English and empty text pass through. Strings over 600 characters skip both lookup and
        // caching.
        if (currentLanguage.value == "en" || english.isEmpty() || english.length > 600) {
            return english
        }
        translations[english]?.let { return it }
        var cached: String?
        synchronized(cache) { cached = cache[english] }
        cached?.let { return it }

        // Try dynamic pattern rules (strings with embedded dynamic values)
        val result =
            rules
                .firstNotNullOfOrNull { rule ->
                    if (!english.startsWith(rule.prefix) || !english.endsWith(rule.suffix)) {
                        return@firstNotNullOfOrNull null
                    }
                    rule.regex.matchEntire(english)?.let { match ->
                        var result = rule.replacement
                        // Group 0 is the whole match. Capture n fills slot {n} after being
                        // translated itself, so "{0} liked {1}" may map to a sentence that puts
                        // {1} first.
                        match.groupValues.drop(1).forEachIndexed { index, value ->
                            result = result.replace("{$index}", translate(value))
                        }
                        result
                    }
                }
                ?: english

        // Misses are cached as the English text too, so repeated unknown strings skip the rule
        // scan.
        synchronized(cache) { cache[english] = result }
        return result
    }

    /** Load the catalog for the chosen/resolved locale. */
    @Synchronized
    fun reload(ctx: Context) {
        val chosen =
            appLocaleOverride(ctx).ifBlank { deviceLanguage() }

        // Cleared here and again after loading. The second clear drops entries cached against the
        // old catalog while this one was being built.
        synchronized(cache) { cache.clear() }

        if (chosen == "en") {
            translations = emptyMap()
            rules = emptyList()
            currentLanguage.value = chosen
            return
        }
        // Build into locals first, then swap: strings rendered mid-load
        // simply translate to themselves (English) instead of seeing a
        // half-filled map.
        val loaded = HashMap<String, String>(4096)
        runCatching {
            val json = ctx.assets.open("i18n/$chosen.json").bufferedReader(Charsets.UTF_8).use {
                it.readText()
            }
            JSONObject(json).run {
                keys().forEach { key ->
                    val value = optString(key)
                    // Blank values are skipped, so those keys fall back to English.
                    if (value.isNotBlank()) loaded[key] = value
                }
            }
        } // catalogs are best-effort: a missing file leaves the English text in place
        // If reading or parsing failed, this map is empty and English is shown even though the
        // language is not "en".
        translations = loaded

        // Build pattern rules for strings with embedded {n} placeholders
        rules =
            loaded.entries
                .filter { (k, _) -> placeholderRegex.containsMatchIn(k) }
                .mapNotNull { (k, v) -> parsePattern(k, v) }

        // Swap the memo only once the new map is ready.
        synchronized(cache) { cache.clear() }
        // Set last, so recomposition triggered by this change sees the new map and rules.
        currentLanguage.value = chosen
    }
}
