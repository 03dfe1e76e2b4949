/*
 * An Android input method that shows a key grid and a bar for picking source and target languages,
 * translating the field's whole text and rating the app. Key presses arrive in onKey and go to the
 * current input connection, while the shift and symbols flags pick which of four layouts the view
 * shows. The translate button copies all field text into inputText and passes it to
 * ImeStatusHelper with this service as listener; the TranslationListener callbacks then replace
 * the field text with the result and reset the button label. onCreate must run before
 * onCreateInputView, because setupViews reads lngPref, and the listener callbacks all touch
 * binding.
 */
package com.lantavel.ui.keyboard.service

import app.R
import databinding.KeyboardLayoutBinding
import app.keyboard.createKeyboardLanguage
import ime.ImeStatusHelper
import android.app.Dialog
import android.content.Context
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.AudioManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.widget.TextView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.ui.dialog.LanguageDialog
import store.rateApp
import app.util.showToast
import com.lantavel.ui.keyboard.view.CustomKeyboardView
import com.raltevo.ITranslator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import languages.LanguageCodes
import preferences.LanguagePreference

class KeyboardService : InputMethodService(), KeyboardView.OnKeyboardActionListener,
    ITranslator.TranslationListener {

  /**
   * Companion state is shared across the process, so other screens can reach the running keyboard
   * without holding the service.
   */
  companion object {
    /**
     * Gets the text sent for translation first and the translated text second, after the
     * translation is committed to the field.
     */
    @JvmField var resultCallback: ((String, String) -> Unit)? = null

    /**
     * Set by setupViews and tied to the binding of the latest inflated input view; it stays null
     * until onCreateInputView has run once.
     */
    private var languageLabelUpdater: (() -> Unit)? = null

    fun getLanguageLabelUpdater() = languageLabelUpdater

    fun setResultCallback(callback: ((String, String) -> Unit)?) {
      resultCallback = callback
    }

    /** Told when the setup screen finds the keyboard enabled. */
    var keyboardEnabledCallback: (() -> Unit)? = null

    /** An action left for the setup screen to run once the keyboard is ready. */
    private var pendingAction: (() -> Unit)? = null

    /** Hands over the pending action, if any, and clears it. */
    fun takePendingAction(): (() -> Unit)? = pendingAction.also { pendingAction = null }

  }

  private lateinit var binding: KeyboardLayoutBinding
  private lateinit var keyboardView: CustomKeyboardView

  /**
   * The four layouts; the pair of symbolsMode and shiftMode picks one, e.g. symbols on and shift
   * off shows symbolsKeyboard.
   */
  private var lettersKeyboard: Keyboard? = null
  private var symbolsKeyboard: Keyboard? = null
  private var lettersShiftedKeyboard: Keyboard? = null
  private var symbolsShiftedKeyboard: Keyboard? = null

  private var symbolsMode = false
  private var shiftMode = false

  private lateinit var lngPref: LanguagePreference

  private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
  /**
   * Holds the text last sent for translation, or the last onText payload; it becomes the first
   * argument of resultCallback.
   */
  private var inputText: String = ""

  // Helper function to clear all text in the input connection
  private fun clearAllText() {
    val inputConnection = currentInputConnection ?: return
    val extractedText = inputConnection.getExtractedText(ExtractedTextRequest(), 0)
    val fullText = extractedText?.text ?: return

    // Get the text before and after the cursor
    val textBeforeCursor = currentInputConnection.getTextBeforeCursor(fullText.length, 0)
    val textAfterCursor = currentInputConnection.getTextAfterCursor(fullText.length, 0)
    // If either side can't be read, nothing is deleted.
    if (textBeforeCursor == null || textAfterCursor == null) return



    currentInputConnection.deleteSurroundingText(textBeforeCursor.length, textAfterCursor.length)
  }

  // Handle backspace key
  private fun handleBackspace() {
    val inputConnection = currentInputConnection
    // With no selection, one code point is removed: reading two chars lets a trailing surrogate
    // mark a pair, such as an emoji, which is deleted whole. With a selection, committing empty
    // text replaces it.
    if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
      val characterBeforeCursor = inputConnection.getTextBeforeCursor(2, 0)
      if (characterBeforeCursor.isNullOrEmpty()) return

      if (Character.isSurrogate(characterBeforeCursor.last())) {
        inputConnection.deleteSurroundingText(2, 0)
      } else {
        inputConnection.deleteSurroundingText(1, 0)
      }
    } else {
      inputConnection.commitText("", 1)
    }
  }

  // Send Enter key event
  private fun sendEnterKey() {
    // Sends a down and an up event, so the app sees a full Enter press instead of a committed
    // newline character.
    currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
  }

  // Show language picker dialog
  private fun showLanguagePicker(view: View, languageType: String) {
    // A dialog opened from a service has no activity window, so it borrows the tapped button's
    // window token and uses the attached-dialog window type.
    val dialog: Dialog = LanguageDialog.createDialog(this, languageType)

    val window = dialog.window
    val wlp = window?.attributes
    wlp?.token = view.windowToken
    wlp?.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
    window?.attributes = wlp
    window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

    // On dismiss, the button label is re-read from lngPref; the cast assumes the passed view is a
    // TextView.
    dialog.setOnDismissListener { di ->
      (view as TextView).text = when (languageType) {
        LanguageCodes.sourceType() -> lngPref.getSourceName()
        else -> lngPref.getTargetName()
      }
    }

    dialog.show()
  }

  private fun playClickSound() {
    val audioManager =
      getSystemService(Context.AUDIO_SERVICE) as AudioManager
    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, 1f)
  }

  // Setup the keyboard views
  private fun setupViews() {
    // This local copy is the instance that the lambdas below capture.
    val binding = binding
    binding.btnLanguageSource.text = lngPref.getSourceName()
    binding.btnLanguageTarget.text = lngPref.getTargetName()
    // Kept in the companion so a language change made elsewhere can refresh these two labels.
    languageLabelUpdater = {
      binding.btnLanguageSource.text = lngPref.getSourceName()
      binding.btnLanguageTarget.text = lngPref.getTargetName()
    }
    binding.btnLanguageSource.setOnClickListener { showLanguagePicker(binding.btnLanguageSource, LanguageCodes.sourceType()) }
    binding.btnLanguageTarget.setOnClickListener { showLanguagePicker(binding.btnLanguageTarget, LanguageCodes.targetType()) }
    // Swap the source and target languages
    binding.btnSwapLanguage.setOnClickListener {
      // The swap goes through the stored indices; both names are then read back from lngPref.
      val targetIndex = lngPref.getTargetIndex()
      val sourceIndex = lngPref.getSourceIndex()
      lngPref.setSourceIndex(targetIndex)
      lngPref.setTargetIndex(sourceIndex)
      binding.btnLanguageSource.text = lngPref.getSourceName()
      binding.btnLanguageTarget.text = lngPref.getTargetName()
    }

    binding.btnTranslate.setOnClickListener {
      // If no extracted text is available, nothing is sent and the label stays unchanged.
      val extractedText =
        currentInputConnection.getExtractedText(ExtractedTextRequest(), 0)
      if (extractedText != null) {
        val fulltext = extractedText.text
        if (fulltext != null) {
          inputText = fulltext.toString()
          Log.d("KeyboardService_", "createCustomView: length=${inputText.length}")
          // The label shows the translating string until one of the listener callbacks sets it
          // back to the get string.
          binding.btnTranslate.text = getString(R.string.btn_translating)
          ImeStatusHelper.translate(this, inputText, this)
        }
      }

    }
    binding.btnRate.setOnClickListener {
      rateApp(this, packageName)
    }
  }

  // Refresh the shift keyboard
  private fun refreshShiftKeyboard() {
    // Both refresh functions pick from the same four layouts, only branching in a different order,
    // so each gives the same layout for a given pair of flags.
    if (shiftMode) {
      keyboardView.keyboard = if (symbolsMode) symbolsShiftedKeyboard else lettersShiftedKeyboard
    } else {
      keyboardView.keyboard = if (symbolsMode) symbolsKeyboard else lettersKeyboard
    }
    keyboardView.invalidate()
  }

  // Refresh the symbol keyboard
  private fun refreshSymbolKeyboard() {
    if (symbolsMode) {
      keyboardView.keyboard = if (shiftMode) symbolsShiftedKeyboard else symbolsKeyboard
    } else {
      keyboardView.keyboard = if (shiftMode) lettersShiftedKeyboard else lettersKeyboard
    }
    keyboardView.invalidate()
  }

  // Load the keyboard layouts
  private fun loadKeyboards() {
    // Replaces the XML layouts loaded in onCreate; refreshSymbolKeyboard already honours
    // shiftMode, so the extra shift refresh picks the same layout again.
    val keyboards = createKeyboardLanguage()
    lettersKeyboard = keyboards.qwerty
    symbolsKeyboard = keyboards.symbols
    lettersShiftedKeyboard = keyboards.qwertyShift
    symbolsShiftedKeyboard = keyboards.symbolsShift

    refreshSymbolKeyboard()
    if (shiftMode) {
      refreshShiftKeyboard()
    }
  }

  // IME lifecycle methods
  override fun onCreate() {
    super.onCreate()
    // Default layouts from XML resources, used until loadKeyboards replaces them.
    lettersKeyboard = Keyboard(this, R.xml.phrases_keyboard)
    symbolsKeyboard = Keyboard(this, R.xml.phrases_symbols)
    lettersShiftedKeyboard = Keyboard(this, R.xml.phrases_keyboard_shift)
    symbolsShiftedKeyboard = Keyboard(this, R.xml.phrases_symbols_shift)

    // lngPref must be set here, before onCreateInputView, because setupViews reads it.
    lngPref = LanguagePreference.getInstance(this)
  }

  // Create the input view for the keyboard
  override fun onCreateInputView(): View {
    val binding = KeyboardLayoutBinding.inflate(layoutInflater)
    binding.keyboardView.keyboard = lettersKeyboard
    binding.keyboardView.setOnKeyboardActionListener(this)
    // binding and keyboardView are assigned before setupViews and before any key or translation
    // callback uses them.
    this.binding = binding
    keyboardView = binding.keyboardView
    setupViews()
    return binding.root
  }

  // Handle text input from the keyboard
  override fun onText(text: CharSequence?) {
    // Only stores the text; nothing is committed to the field here.
    inputText = text?.toString() ?: ""
    Log.d("KeyboardService_", "onText: length=${text?.length ?: 0}")
  }

  // Handle key press events
  override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
    val inputConnection: InputConnection = currentInputConnection
    // Codes -2001 and -2000 flip shift and symbols, -2002 reloads layouts, -4 (the value of
    // Keyboard.KEYCODE_DONE) sends Enter, and any other code is committed as the single char with
    // that value, e.g. 97 commits "a".
    when (primaryCode) {
      Keyboard.KEYCODE_DELETE -> handleBackspace()
      -2001 -> {
        shiftMode = !shiftMode
        refreshShiftKeyboard()
      }

      -2000 -> {
        symbolsMode = !symbolsMode
        refreshSymbolKeyboard()
      }

      // Reload the layouts for the current language
      -2002 -> loadKeyboards()
      -4 -> sendEnterKey()
      else -> inputConnection.commitText(primaryCode.toChar().toString(), 1)
    }
    // Runs after every key, function keys included, on the main dispatcher.
    coroutineScope.launch {
      playClickSound()
    }

  }

  /**
   * onPrepareCanceled, onPrepared and onPrepareFailed each restore the get label.
   */
  override fun onPrepareCanceled() {
    binding.btnTranslate.text = getString(R.string.btn_get)
  }

  override fun onTranslated(translatedText: String) {
    // The field is cleared first, so the committed translation replaces all text; resultCallback
    // then gets the inputText captured when translate was tapped.
    clearAllText()
    currentInputConnection?.commitText(translatedText, 1)
    Log.d("KeyboardService_", "translateSuccess: length=${translatedText.length}")

    resultCallback?.invoke(inputText, translatedText)

    binding.btnTranslate.text = getString(R.string.btn_get)
  }

  override fun onPrepared() {
    binding.btnTranslate.text = getString(R.string.btn_get)
  }

  override fun onPrepareFailed() {
    binding.btnTranslate.text = getString(R.string.btn_get)
  }

  /**
   * Logs an analytics event named by the error text with the tf_ prefix, then shows the network
   * error toast whether or not a message came.
   */
  override fun translateFailed(errorMessage: String?) {
    Log.e("KeyboardService_", "translateFailed")
    binding.btnTranslate.text = getString(R.string.btn_get)
    if (errorMessage != null)
      Firebase.analytics.logEvent("tf_$errorMessage", null)
    showToast(R.string.keyboard_error_reason_network)
  }

  // Disable the key preview for function keys and space
  override fun onPress(primaryCode: Int) {
    // Preview stays on for ordinary character keys and is turned off for the listed function
    // codes, delete, done and code 32.
    keyboardView.isPreviewEnabled = primaryCode != -2002 &&
      primaryCode != -2000 &&
      primaryCode != Keyboard.KEYCODE_DELETE &&
      primaryCode != Keyboard.KEYCODE_DONE &&
      primaryCode != -2007 &&
      primaryCode != 32 &&
      primaryCode != -2001
  }

  // Handle key release events
  override fun onRelease(primaryCode: Int) {}
  /**
   * Swipes are ignored.
   */
  override fun swipeLeft() {}
  override fun swipeRight() {}
  override fun swipeDown() {}
  override fun swipeUp() {}
}
