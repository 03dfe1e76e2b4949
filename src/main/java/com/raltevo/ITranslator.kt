/*
 * Translates text and reports the outcome through a listener, using ML Kit on-device models and,
 * when allowed, a cloud translation service. prepareTranslation takes the language pair from its
 * arguments or from stored preferences. It may start a cloud translation, and it then requests the
 * on-device model download. When the download succeeds, it records both direction dictionaries and
 * may translate locally. The cloud path runs in a background task and reports to the same
 * listener. A credentials resource id, held in the companion object, is shared by all instances.
 */
package com.raltevo

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.widget.Toast
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateOptions
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import config.RemoteFlags
import java.io.IOException
import preferences.LanguagePreference
import app.quiz.task.BackgroundTask

/**
 * A class that can be used to translate text when needed.
 *
 * If text requires translation before doing it, you can call [prepareTranslation] with the string you want to translate.
 *
 * @property context Context used to read resources and the credentials file.
 * @property listener An optional [TranslationListener] value used to receive callbacks when translation is ready.
 */
@Keep
class ITranslator(
    private val context: Context,
    var listener: TranslationListener? = null
) {

    /**
     * Supplies the default language codes and keeps the record of which dictionary pairs are
     * present.
     */
    val pref = LanguagePreference.getInstance(context)

    companion object {
        private const val TAG = "ITranslator_"
        // Raw resource id of the cloud credentials file, shared by every instance; it stays 0
        // until set, and when it is 0 a successful download always leads to a local translation.
        private var apiCredentials = 0
        fun getApiCredentials() = apiCredentials


        fun setApiCredentials(apiCredentials: Int) {
            this.apiCredentials = apiCredentials
        }

        // Stores the id before building, so it also changes the credentials used by instances
        // created earlier.
        @JvmStatic
        fun instance(context: Context, apiCredentials: Int, l: TranslationListener?): ITranslator {
            setApiCredentials(apiCredentials)
            return ITranslator(context, l)
        }

        // Reuses whichever credentials id was set last, or 0 if none was.
        @JvmStatic
        fun instance(
            context: Context,
            l: TranslationListener?
        ) = instance(context, getApiCredentials(), l)


    }

    /**
     * Preference defaults apply only when an argument is omitted; an explicit null falls back to
     * en or es.
     */
    private fun buildTranslation(src: String? = pref.sourceLanguage(), tar: String? = pref.targetLanguage()): Translator {
        return Translation.getClient(
            TranslatorOptions.Builder()
            .setSourceLanguage(
                src ?: "en"
            ).setTargetLanguage(
                tar ?: "es")
            .build()
        )
    }

    /**
     * Empty text skips the same-language check and sends no cloud request, so the main effect is
     * the model download.
     */
    fun downloadDictionaries(): Task<Void>? = prepareTranslation("")

    /**
     * Any missing resource, unreadable stream or absent cloud library yields null, and
     * prepareTranslation then skips the cloud path.
     */
    private fun getTranslateService(): Translate? {
        return try {
            val data = context.resources.openRawResource(apiCredentials)
            val credentials = GoogleCredentials.fromStream(data)
            TranslateOptions.newBuilder().setCredentials(credentials).build().service
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            null
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Downloads the translation models for the language pair when needed and translates the text once they are ready.
     * @param translatableText Text that needs to be translated; may be empty to only download the models.
     * @param src String containing the input language code, taken from [pref] when null.
     * @param tar String containing the output language code, taken from [pref] when null.
     * @return The model download task, or null when both languages are the same.
     */
    fun prepareTranslation(
        translatableText: String,
        src: String? = null,
        tar: String? = null
    ): Task<Void>? {
        val input = src ?: pref.sourceLanguage()
        val output = tar ?: pref.targetLanguage()
        var isCloudTranslationReady = false
        // Only non-empty text is rejected for equal codes; an empty request with equal codes still
        // goes on to the download.
        if (translatableText.isNotEmpty() && input == output) {
            Toast.makeText(context, context.getString(R.string.same_languages), Toast.LENGTH_SHORT).show()
            listener?.translateFailed(
                context.getString(
                    R.string.same_languages
                )
            )
            return null
        }

        // Both directions are named, for example input en and output de give en_de and de_en, so
        // the reversed pair matches the same record.
        val dic1 = String.format("%s_%s", input, output)
        val dic2 = String.format("%s_%s", output, input)
        val dictionaries = arrayOf(dic1, dic2)
        val isCloudTranslationEnabled =
            RemoteFlags.getInstance(context)
                .isEnabled("translation_api_enabled")
        MlKitContext.initializeIfNeeded(context)

        //Load from cloud if not present locally.
        if (!pref.hasDictionaries(*dictionaries) && isCloudTranslationEnabled) {
            val translatorService = getTranslateService()
            if (translatorService != null) {
                translateFromCloud(
                    translatorService,
                    translatableText,
                    input,
                    output,
                    listener
                )
                // Set even for empty text, when no request is sent; it keeps the first branch
                // below from also translating locally.
                isCloudTranslationReady = true
            }
        }

        val conditions = translateConditions()

        Log.d(TAG, "prepareTranslation: srcLng:$input")
        Log.d(TAG, "prepareTranslation: targetLng:$output")


        val transBuilder = buildTranslation(input, output)
        return transBuilder.downloadModelIfNeeded(conditions).addOnSuccessListener {
            if (context == null) {
                return@addOnSuccessListener
            }
            // Dictionaries are recorded before the when below tests them.
            pref.addDictionaries(dic1, dic2)
            // The when runs at most one branch: it translates locally if no cloud request was
            // started, or if apiCredentials is 0.
            when {
                isCloudTranslationReady.not() && pref.hasDictionaries(
                    dic1,
                    dic2
                ) -> {
                    translate(translatableText, transBuilder)
                }
                apiCredentials == 0 -> translate(translatableText, transBuilder)

            }
            // Fires once any local translation has been started, not once it has finished.
            listener?.onPrepared()

            Log.d(TAG, "prepareTranslation: addOnSuccessListener finished")


        }.addOnFailureListener { exception ->
            Log.d(TAG, "prepareTranslation: exception.message:" + exception.message)
            // A failed download reports onPrepareFailed only; translateFailed is not called.
            listener?.onPrepareFailed()
        }.addOnCanceledListener {
            listener?.onPrepareCanceled()
        }
    }

    /**
     * Runs asynchronously; a null result produces no callback, and a failure passes the
     * exception's localized message.
     */
    private fun translate(s: String, f: Translator) {
        val translateTask: Task<String> = f.translate(s)
        translateTask.addOnSuccessListener { translated ->
            if (translated == null) {
                return@addOnSuccessListener
            }
            if (context == null) {
                return@addOnSuccessListener
            }
            listener?.onTranslated(translated)
        }.addOnFailureListener {
            listener?.translateFailed(it.localizedMessage)
        }
    }

    /**
     * The builder is used with no requirements set.
     */
    private fun translateConditions(): DownloadConditions {
        return DownloadConditions.Builder().build()
    }


    /**
     * Runs one cloud request. doInBackground uses the first service passed to launch, and onResult
     * turns its result into a listener callback.
     */
    private inner class CloudTranslationTask(
        private val translatableText: String,
        private val sourceLanguage: String?,
        private val targetLanguage: String?,
        private var listener: TranslationListener?
    ) :
        BackgroundTask<String?, String?, Translate>() {
        override fun doInBackground(vararg service: Translate): String? {
            return try {
                val source = Translate.TranslateOption.sourceLanguage(sourceLanguage)
                val target =
                    Translate.TranslateOption.targetLanguage(targetLanguage)
                // With equal codes it reports same_languages and returns null, so onResult then
                // also reports translation_failed.
                val f = if (sourceLanguage == targetLanguage) {
                    listener?.translateFailed(
                        context.getString(
                            R.string.same_languages
                        )
                    )
                    return null
                } else service[0].translate(translatableText, source, target)
                f.translatedText
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun onResult(fromCloudTranslation: String?) {
            super.onResult(fromCloudTranslation)
            // A blank result, such as whitespace only, counts as a failure just like null.
            if (!fromCloudTranslation.isNullOrBlank()) {
                listener?.onTranslated(fromCloudTranslation)
            } else {
                listener
                    ?.translateFailed(
                        context.getString(
                            R.string.translation_failed
                        )
                    )
            }
        }
    }

    /**
     * An interface using to receive callbacks when the translator state is updated.
     */
    interface TranslationListener {
        /**
         * Called after a successful model download, including when the request only downloads
         * models.
         */
        fun onPrepared()
        fun onTranslated(text: String)


        fun onPrepareFailed()
        fun onPrepareCanceled()
        /**
         * The message can be null when the failing exception has no localized message.
         */
        fun translateFailed(message: String? = null)

    }

    /**
     * Performs translation from the cloud.
     * @param s String to be translated.
     */
    private fun translateFromCloud(
        translatorService: Translate,
        s: String?,
        src: String? = pref.sourceLanguage(),
        tar: String? = pref.targetLanguage(),
        c: TranslationListener? = null
    ) {
        // Null or empty text sends nothing, and no listener callback comes from this path.
        if (s == null || s.isEmpty()) {
            return
        }
        val task = CloudTranslationTask(s, src, tar, c)
        task.launch(translatorService)
    }
}
