package immutable.trie

/**
 * A node of a hash trie: key/value pairs first, then child nodes, in one buffer.
 */
class TrieNode<K, V>(private val buffer: Array<Any?>) {
    fun buffer(): Array<Any?> = buffer

    companion object {
        private val EMPTY = TrieNode<Any?, Any?>(emptyArray())

        @Suppress("UNCHECKED_CAST")
        fun <K, V> empty(): TrieNode<K, V> = EMPTY as TrieNode<K, V>
    }
}
