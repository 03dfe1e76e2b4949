package app.misc

import android.view.View

// Ekstensi untuk View agar lebih mudah digunakan

fun View.setDebouncedClickListener(block: () -> Unit) {
    // Replaces any existing click listener, and each call starts with a fresh 750 ms window.
    setOnClickListener(DebouncedClickListener(block))
}
