package app.files

/** A launcher of the system's create-document screen, given the new file's name. */
typealias FileSaver = e.h_2<String>
