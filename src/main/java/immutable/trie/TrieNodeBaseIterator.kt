/*
 * Walks one trie node buffer in which slots [0, size) hold key/value entries and slots [size,
 * buffer.size) hold child nodes. Callers step through entries with skipEntry and then through
 * nodes with moveNext. hasNext reports only entries, leaving node descent to subclasses.
 */
package immutable.trie

import immutable.checks.Assertions

public abstract class TrieNodeBaseIterator : Iterator<Any?> {
    /**
     * Starts on the empty node's buffer, so the iterator is inert until initialize is called.
     */
    private var buffer: Array<Any?> = TrieNode.empty<Any, Any>().buffer()
    private var index = 0
    private var size = 0

    public fun currentElement(): Any? {
        Assertions.assertTrue(hasNextElement())
        return buffer[index]
    }

    public fun currentNode(): TrieNode<out Any, out Any> {
        Assertions.assertTrue(hasNextNode())
        return buffer[index] as TrieNode<out Any, out Any>
    }

    protected fun getBuffer(): Array<Any?> {
        return buffer
    }

    protected fun getIndex(): Int {
        return index
    }

    public fun hasNextElement(): Boolean {
        return index < size
    }

    public fun hasNextNode(): Boolean {
        // Asking about nodes is only valid once all entries have been passed.
        Assertions.assertTrue(index >= size)
        return index < buffer.size
    }

    public fun moveNext() {
        Assertions.assertTrue(hasNextNode())
        index++
    }

    public fun skipEntry() {
        Assertions.assertTrue(hasNextElement())
        index += 2 // (key, value)
    }

    override fun hasNext(): Boolean = hasNextElement()

    public fun initialize(buffer: Array<Any?>, size: Int) {
        initializeAt(buffer, size, 0)
    }

    /**
     * index lets a subclass resume mid-buffer. It should be even while inside the entry region, so
     * that skipEntry stays aligned to pairs.
     */
    public fun initializeAt(buffer: Array<Any?>, size: Int, index: Int) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    protected fun setIndex(index: Int) {
        this.index = index
    }
}
