package platform

import app.quiz.random.AbstractRandom
import app.quiz.random.PlatformRandom

object PlatformSupport {
    /** The generator behind [AbstractRandom.Default]: java.util.Random, one per thread. */
    fun defaultRandom(): AbstractRandom = PlatformRandom()
}
