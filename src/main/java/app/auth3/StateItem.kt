package app.auth3

/** SectionLoader kind 2's kind filter over its state: SettingsItemContent 17 (All, Videos, Photos). */
typealias StateItem = SettingsItemContent
