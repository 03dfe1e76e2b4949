package com.github.lanvotor.tutorial

/** A tutorial: its pages in order. */
class Tutorial(val pages: List<Page>) {
    /** One page: image, title and description resource ids; 0 means the page has none. */
    data class Page(val imageRes: Int, val titleRes: Int, val descriptionRes: Int)
}
