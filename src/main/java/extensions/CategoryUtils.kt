package extensions

/** The settings screen reaches the store-link helper under this package. */
typealias CategoryUtils = util.CategoryUtils
