/*
 * Keeps the onboarding button state as LiveData. A page change picks Skip or Next, with its label
 * read from string resources, and leaving turns the state to Disabled. The values are set with
 * setValue, so calls must come from the main thread.
 */
package com.github.lanvotor.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.callenor.translateall.android2023.R

/** Follows the onboarding page and gives the skip button its state. */
class BaseOnboardingVM(application: Application) : AndroidViewModel(application) {

    private val buttonState = MutableLiveData<OnboardingButtonState>()

    fun getButtonState(): LiveData<OnboardingButtonState> = buttonState

    fun onPageSelected(position: Int, pageCount: Int) {
        val app = getApplication<Application>()
        // With 3 pages, positions 0 and 1 give Skip and position 2 gives Next. With 0 pages,
        // position 0 is not below -1, so the result is Next.
        buttonState.value = if (position < pageCount - 1) OnboardingButtonState.Skip(app.getString(R.string.onboarding_skip))
        else OnboardingButtonState.Next(app.getString(R.string.onboarding_next))
    }

    fun onLeaving() {
        // Keeps the current label, or uses empty text if no state has been set yet.
        buttonState.value = OnboardingButtonState.Disabled(buttonState.value?.text.orEmpty())
    }
}
