package options

/** The name PdfGuideLoader's kind 0 gives the bounds provider of a bring-into-view request (b5.b_2). */
typealias GuideOptions = b5.b_2
