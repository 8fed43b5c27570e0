package app.ui2

/** The name PdfGuideLoader's kind 0 gives foundation's BringIntoViewResponderNode (j0.f_2). */
typealias GuideStore = j0.f_2
