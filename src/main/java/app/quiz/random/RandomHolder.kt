/*
 * Each thread gets its own java.util.Random, created on that thread's first get().
 */
package app.quiz.random

import java.util.Random

class RandomHolder : ThreadLocal<Random> (){
    override fun initialValue(): Random = Random()
}
