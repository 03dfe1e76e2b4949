/*
 * Checks LevelResolver's two enum lookups.
 */
package app.misc

import org.junit.Assert.assertEquals
import org.junit.Test

class LevelResolverTest {
    @Test
    fun levelsAdvanceAndStopAtTheLast() {
        // fromNumber returns the next level, capped at LEVEL_4; fromValue matches exactly and
        // falls back to LEVEL_1.
        assertEquals(LevelResolver.LevelType.LEVEL_2, LevelResolver.fromNumber(1))
        assertEquals(LevelResolver.LevelType.LEVEL_4, LevelResolver.fromNumber(4))
        assertEquals(LevelResolver.LevelType.LEVEL_3, LevelResolver.fromValue(3))
        assertEquals(LevelResolver.LevelType.LEVEL_1, LevelResolver.fromValue(99))
    }
}
