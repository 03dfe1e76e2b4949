/*
 * Full-screen dialog that hosts a LanguageAdapter list and a close button. The owner first pushes
 * data with setLanguages, then opens it with showLanguages, passing the callback for a picked row.
 */
package language.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import app.databinding.DialogLanguageUpdateBinding
import com.callenor.translateall.android2023.data.model.LocaleLanguageUi

class LanguageDialog(context: Context) : AppCompatDialog(context) {
    /**
     * Both binding and adapter are lazy, so setLanguages can run before onCreate and the list is
     * still kept.
     */
    private val binding: DialogLanguageUpdateBinding by lazy {
        DialogLanguageUpdateBinding.inflate(LayoutInflater.from(context))
    }

    private val languageAdapter: LanguageAdapter by lazy {
        LanguageAdapter()
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent decor lets the inflated layout draw its own background.
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(binding.root)
        binding.recyclerView.adapter = languageAdapter
        binding.btnClose.setOnClickListener { onCloseClicked(it) }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, after the window exists, so the dialog fills the screen instead of using
        // its default wrapped size.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun showLanguages(onLanguageSelected: (LocaleLanguageUi) -> Unit) {
        // The callback is set before show, so holders created on first layout pick it up.
        languageAdapter.setOnLanguageSelected(onLanguageSelected)
        show()
    }

    fun setLanguages(languages: List<LocaleLanguageUi>) {
        languageAdapter.setLanguages(languages)
    }
}
