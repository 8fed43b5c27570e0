package session

/** s2.f1_2 (Compose's layout coordinates) under the name PdfGuideLoader gives it. */
typealias GuideSession = s2.f1_2
