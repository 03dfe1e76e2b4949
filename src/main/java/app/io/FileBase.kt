package app.io

/** The base of file errors: kotlin.io's FileSystemException (file, other file, reason). */
typealias FileBase = kotlin.io.FileSystemException
