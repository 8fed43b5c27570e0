package menuwrapper

/** Readable name of appcompat's MenuItemWrapperICS (the MenuItem that wraps a SupportMenuItem). */
typealias MenuItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS
