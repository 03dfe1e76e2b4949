/*
 * Lets the user try the keyboard by typing text and seeing translations appear in a list. Pressing
 * Enter or the Done action sends the input to ImeStatusHelper.translate. Results from the static
 * KeyboardService.resultCallback, which is set in onViewCreated and cleared in onDestroy, go
 * through the same display path. Each result is wrapped in a TryKeyboardModel with the currently
 * preferred languages and handed to the adapter. After that the list scrolls to it and the soft
 * keyboard is hidden. A layout listener scrolls back to the result whenever the list gets shorter.
 */
package com.lantavel.ui.keyboard

import keyboardkit.Layouts
import databinding.KbTryKeyboardBinding
import adapters.TryKeyboardAdapter
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lantavel.model.TryKeyboardModel
import com.lantavel.ui.keyboard.service.KeyboardService
import com.raltevo.ITranslator
import ime.ImeStatusHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import preferences.LanguagePreference

internal class KbTryKeyboardFragment : Fragment() {

    /**
     * view?.context is read only once, on first access, so any access before the view exists would
     * pass a null context.
     */
    private val viewModel by lazy {
        LanguagePreference.from(view?.context)
    }

    private lateinit var binding: KbTryKeyboardBinding
    private var adapter: TryKeyboardAdapter? = null

    /**
     * Getters re-read the preference on every use, so each result records the languages in effect
     * when it is shown.
     */
    private val sourceLanguage get() = viewModel.getSourceLanguage()
    private val targetLanguage get() = viewModel.getTargetLanguage()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, Layouts.tryKeyboard, container, false)
        binding.fragment = this
        return binding.getRoot()
    }


    fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Either a hardware Enter key event or the IME Done action counts as send. Returning false
        // leaves the action unconsumed, so the editor's default handling still runs.
        val isSend = event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE
        if (isSend) {
            translate()
        }
        return false
    }

    fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Only shrinking counts, for example bottom 1800 becoming 1100 when the soft keyboard
        // takes space, which re-scrolls to the result. Growing or unchanged layouts do nothing.
        val bottomChanged = bottom < oldBottom
        if (bottomChanged) {
            adapter?.getTranslateResultPosition()?.let { translatePosition ->
                if (translatePosition != RecyclerView.NO_POSITION) {
                    binding.recycler.smoothScrollToPosition(translatePosition)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is static on the service, so clearing it stops results from reaching this
        // destroyed fragment.
        KeyboardService.resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TryKeyboardAdapter(view.context)
        binding.recycler.adapter = adapter
        binding.input.setOnEditorActionListener(this::onEditorAction)
        binding.back.setOnClickListener(this::onBackClicked)

        KeyboardService.resultCallback = { sourceText, targetText ->
            showTryResult(sourceText, targetText)
        }

        binding.recycler.addOnLayoutChangeListener(this::onLayoutChange)
    }

    private fun translate() {
        val input = binding.input.text.toString()
        // Empty input skips the call, but whitespace-only text is not empty and is still sent.
        if (input.isEmpty()) return

        // Only onTranslated acts: preparation failure, cancellation and translation errors leave
        // the list unchanged and show the user nothing.
        ImeStatusHelper.translate(requireContext(), input, object : ITranslator.TranslationListener {
            override fun onPrepared() {

            }

            override fun onTranslated(result: String) {
                showTryResult(input, result)
            }

            override fun onPrepareFailed() {

            }

            override fun onPrepareCanceled() {

            }

            override fun translateFailed(message: String?) {

            }
        })
    }

    private fun showTryResult(sourceText: String, targetText: String) {
        // lifecycleScope runs on the main thread and is cancelled when the fragment is destroyed,
        // so the adapter and views are only touched on the main thread and never after the
        // fragment is destroyed.
        lifecycleScope.launch {
            adapter?.setModel(TryKeyboardModel(sourceLanguage, sourceText, targetLanguage, targetText))

            // Give the list time to lay out the new result before scrolling to it
            delay(200L)
            // The position is read after the delay. A null or NO_POSITION result skips only the
            // scroll, and the keyboard is still hidden.
            val position = adapter?.getTranslateResultPosition()

            if (position != null && position != RecyclerView.NO_POSITION) {
                binding.recycler.scrollToPosition(position)
            }

            // The root's window token identifies the window, so the soft keyboard is dismissed
            // after every displayed result.
            val imm = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }
}
