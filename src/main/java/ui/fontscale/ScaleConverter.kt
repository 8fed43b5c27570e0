package ui.fontscale

/** Readable name of Compose's FontScaleConverter interface (sp to dp and back). */
typealias ScaleConverter = androidx.compose.ui.unit.fontscaling.FontScaleConverter
