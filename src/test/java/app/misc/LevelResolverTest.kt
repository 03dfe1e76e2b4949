package app.misc

import org.junit.Assert.assertEquals
import org.junit.Test

class LevelResolverTest {
    @Test
    fun levelsAdvanceAndStopAtTheLast() {
        assertEquals(Level.LEVEL_2, LevelResolver.fromNumber(1))
        assertEquals(Level.LEVEL_4, LevelResolver.fromNumber(4))
        assertEquals(Level.LEVEL_3, LevelResolver.fromValue(3))
        assertEquals(Level.LEVEL_1, LevelResolver.fromValue(99))
    }
}
