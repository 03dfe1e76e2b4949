/*
 * Builds modified copies of a flat trie node buffer, where key/value entries sit as adjacent slot
 * pairs in the first bufferSize slots and child nodes follow them. Every builder allocates a new
 * array and writes only to that copy, so a node sharing the old buffer keeps seeing it unchanged.
 */
package immutable.trie

public object TrieNodeArrays {
    /**
     * Opens a two-slot gap at index by moving everything from index onward right by two. index
     * must lie in 0..buffer.size.
     */
    public fun buildWithInsertedEntry(buffer: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
        val newBuffer = arrayOfNulls<Any?>(buffer.size + 2)
        buffer.copyInto(newBuffer, destinationOffset = 0, startIndex = 0, endIndex = index)
        buffer.copyInto(newBuffer, destinationOffset = index + 2, startIndex = index, endIndex = buffer.size)
        newBuffer[index] = key
        newBuffer[index + 1] = value
        return newBuffer
    }

    /**
     * Closes the two-slot key/value pair starting at index by moving the tail left by two.
     */
    public fun buildWithRemovedEntry(buffer: Array<Any?>, index: Int): Array<Any?> {
        val newBuffer = arrayOfNulls<Any?>(buffer.size - 2)
        buffer.copyInto(newBuffer, destinationOffset = 0, startIndex = 0, endIndex = index)
        buffer.copyInto(newBuffer, destinationOffset = index, startIndex = index + 2, endIndex = buffer.size)
        return newBuffer
    }

    /**
     * Like the entry version, but removes only one slot, for example a single child node
     * reference.
     */
    public fun buildWithRemovedValue(buffer: Array<Any?>, index: Int): Array<Any?> {
        val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
        buffer.copyInto(newBuffer, destinationOffset = 0, startIndex = 0, endIndex = index)
        buffer.copyInto(newBuffer, destinationOffset = index, startIndex = index + 1, endIndex = buffer.size)
        return newBuffer
    }

    /**
     * Turns the entry at index into a child node. The pair is removed from the entry region, and
     * node takes the freed last entry slot. For example, with size 5, bufferSize 4 and index 0,
     * the layout k0 v0 k1 v1 n0 becomes k1 v1 node n0.
     */
    public fun buildWithReplacedNode(buffer: Array<Any?>, index: Int, bufferSize: Int, node: TrieNode<*, *>): Array<Any?> {
        val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
        buffer.copyInto(newBuffer, destinationOffset = 0, startIndex = 0, endIndex = index)
        buffer.copyInto(newBuffer, destinationOffset = index, startIndex = index + 2, endIndex = bufferSize)
        newBuffer[bufferSize - 2] = node
        buffer.copyInto(newBuffer, destinationOffset = bufferSize - 1, startIndex = bufferSize, endIndex = buffer.size)
        return newBuffer
    }

    /**
     * Turns the node at index (index >= bufferSize) into an entry placed at the end of the entry
     * region, so the array grows by one. For example, with size 5, bufferSize 2 and index 3, e0 e1
     * n0 n1 n2 becomes e0 e1 key value n0 n2.
     */
    public fun buildWithInsertedEntryAt(
        buffer: Array<Any?>,
        index: Int,
        bufferSize: Int,
        key: Any,
        value: Any,
    ): Array<Any?> {
        val newBuffer = buffer.copyOf(buffer.size + 1)
        newBuffer.copyInto(newBuffer, destinationOffset = index + 2, startIndex = index + 1, endIndex = buffer.size)
        newBuffer.copyInto(newBuffer, destinationOffset = bufferSize + 2, startIndex = bufferSize, endIndex = index)
        newBuffer[bufferSize] = key
        newBuffer[bufferSize + 1] = value
        return newBuffer
    }

    /**
     * Picks five hash bits starting at bit level, giving a slot 0..31. For example, hash 0x40 at
     * level 5 gives 2.
     */
    public fun indexAtLevel(hash: Int, level: Int): Int {
        return hash shr level and 0x1f
    }
}
