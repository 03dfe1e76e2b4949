/*
 * Unit tests for the app's persistent collections, the trie node array helpers and the enum
 * entries list. Each check builds a small value, derives another from it and asserts the source is
 * unchanged. Together they cover copy-on-add lists, sub-list index mapping, insertion-ordered
 * sets, slot shifting in flat key/value arrays, and serialization of the entries list.
 */
package app.collections

import enums.enumEntries
import immutable.trie.TrieNodeArrays
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PersistentCopiesTest {
    @Test
    fun persistentListsCopyOnAddAndSubListsMapOntoTheSource() {
        val list = listOf(1, 2, 3, 4, 5, 6).toPersistentList()
        assertEquals(listOf(1, 2, 3, 4, 5, 6), list)
        // Converting an already persistent list returns the same instance rather than a copy.
        assertSame(list, list.asPersistentList())
        val longer = list.addAllToList(sequenceOf(7, 8).asIterable())
        // addAllToList returned a new list; the source keeps its six elements.
        assertEquals(6, list.size)
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8), longer)
        // subList(2, 6) is [3, 4, 5, 6]; its subList(1, 3) maps back to source indices 3 and 4,
        // giving [4, 5].
        assertEquals(listOf(4, 5), list.subList(2, 6).subList(1, 3))
        // The iterator starts at index 3, so three previous() calls return the elements at 2, 1
        // and 0: 3, 2, 1.
        assertEquals(listOf(3, 2, 1), list.listIterator(3).let { it -> List(3) { _ -> it.previous() } })
        try {
            // End index 9 is past size 6, so this must throw. Reaching the next line fails the
            // test, and the empty catch is the passing path.
            list.subList(4, 9)
            throw AssertionError("out of range sub list accepted")
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    @Test
    fun persistentSetsKeepOrderAndDropDuplicates() {
        val set = listOf("b", "a", "b", "c").asPersistentSet()
        // The repeated "b" is dropped and first-seen order is kept.
        assertEquals(listOf("b", "a", "c"), set.toList())
        // Adding "a" again leaves it in its old place; only "d" is appended.
        val more = emptyPersistentSet<String>().addAllToSet(set).addAllToSet(listOf("d", "a"))
        assertEquals(listOf("b", "a", "c", "d"), more.toList())
        // The source set still has three elements after the additions.
        assertEquals(3, set.size)
    }

    @Test
    fun trieArraysInsertRemoveAndReplaceSlots() {
        // A flat buffer of alternating key and value cells: two entries in four cells.
        val buffer = arrayOf<Any?>("k0", 0, "k1", 1)
        // Inserting at cell 2 puts the new pair between the two existing ones, so "k1", 1 sits two
        // cells further right in the new array.
        assertEquals(listOf("k0", 0, "k", 9, "k1", 1), TrieNodeArrays.buildWithInsertedEntry(buffer, 2, "k", 9).toList())
        // Removing the entry at cell 0 drops both its key cell and its value cell.
        assertEquals(listOf("k1", 1), TrieNodeArrays.buildWithRemovedEntry(buffer, 0).toList())
        // 992 is 31 × 32, that is 31 shifted left by 5 bits, and 31 is the expected result.
        assertEquals(31, TrieNodeArrays.indexAtLevel(992, 5))
    }

    private enum class Tone { LOW, MID, HIGH }

    @Test
    fun enumEntriesListConstantsAndSurviveSerialization() {
        // Wraps the values() array as a list in declaration order.
        val entries = enumEntries(Tone.values())
        assertEquals(listOf(Tone.LOW, Tone.MID, Tone.HIGH), entries)
        // indexOf follows declaration order: HIGH is third, so its index is 2.
        assertEquals(2, entries.indexOf(Tone.HIGH))
        assertTrue(entries.contains(Tone.MID))
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(entries) } }
        // A Java serialization round trip through a byte array.
        val back = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as List<*>
        assertEquals(entries, back)
        // The deserialized list must hold the real constants, with none read back as null.
        assertFalse(back.contains(null))
    }
}
