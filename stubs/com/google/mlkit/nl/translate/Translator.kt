// Stand-in for ML Kit's on-device Translator. It translates with the app's own content
// (res/raw phrases, words, categories): the whole phrase first, then word by word, unknown words kept.
// The model "download" succeeds at once.
package com.google.mlkit.nl.translate

import android.content.Context
import com.callenor.translateall.android2023.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.sdkinternal.MlKitContext

class Translator internal constructor(private val options: TranslatorOptions) {

    /**
     * Succeeds at once without any model, whereas ML Kit downloads the language model and can fail
     * without network.
     */
    fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void> = Tasks.forResult(null)

    fun translate(text: String): Task<String> {
        val context = MlKitContext.context ?: return Tasks.forException(IllegalStateException("not initialised"))
        return Tasks.forResult(translate(dictionary(context, options.source, options.target), text))
    }

    companion object {
        private val cache = HashMap<String, Map<String, String>>()
        private var entries: List<JsonObject>? = null
        private val edge = Regex("^[\\p{Punct}¿¡\\s]+|[\\p{Punct}¿¡\\s]+$")

        private fun key(text: String) = text.replace(edge, "").lowercase()

        /**
         * Uses exact lookups instead of a model. It tries the whole text first, keyed by trimming
         * edge punctuation and spaces and lowercasing, so "Hello, world!" looks up "hello, world".
         * Failing that, each space-split token is looked up the same way. A capitalised word gets
         * its match capitalised with the punctuation kept, and an unmatched token stays as it is.
         */
        internal fun translate(dictionary: Map<String, String>, text: String): String {
            dictionary[key(text)]?.let { return it }
            return text.split(" ").joinToString(" ") { token ->
                val core = token.replace(edge, "")
                val found = if (core.isEmpty()) null else dictionary[core.lowercase()]
                when {
                    found == null -> token
                    core[0].isUpperCase() -> token.replace(core, found.replaceFirstChar { it.uppercase() })
                    else -> token.replace(core, found)
                }
            }
        }

        /** Each entry is (English text, map of code to text), as in the raw JSON files. */
        private fun load(context: Context): List<JsonObject> = entries ?: run {
            fun read(id: Int): JsonArray =
                context.resources.openRawResource(id).reader().use { JsonParser.parseReader(it).asJsonArray }
            val list = ArrayList<JsonObject>()
            fun add(text: JsonElement?, map: JsonElement?) {
                if (text == null || map == null || !map.isJsonObject) return
                list.add(JsonObject().apply { addProperty("en", text.asString); map.asJsonObject.entrySet().forEach { add(it.key, it.value) } })
            }
            read(R.raw.phrases).forEach { c ->
                val o = c.asJsonObject
                add(o["category"], o["categoryMap"])
                o["phrases"]?.asJsonArray?.forEach { p -> add(p.asJsonObject["phrase"], p.asJsonObject["phraseMap"]) }
            }
            read(R.raw.categories).forEach { add(it.asJsonObject["category"], it.asJsonObject["categoryMap"]) }
            read(R.raw.words).forEach { add(it.asJsonObject["word"], it.asJsonObject["wordMap"]) }
            list.also { entries = it }
        }

        private fun dictionary(context: Context, source: String, target: String): Map<String, String> =
            cache.getOrPut("${source}_$target") {
                val map = HashMap<String, String>()
                for (entry in load(context)) {
                    val from = entry[source]?.asString ?: continue
                    val to = entry[target]?.asString ?: continue
                    if (from.isNotBlank() && to.isNotBlank()) map.putIfAbsent(key(from), to)
                }
                map
            }
    }
}
