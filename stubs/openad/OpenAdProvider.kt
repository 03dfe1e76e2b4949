// Stand-in for the intro's app-open ad. No ad exists here: the launcher creates none, and the intro
// opens the next screen after its delay.
package openad

import android.content.Intent

interface OpenAdProvider {
    fun showAdAndStart(next: Intent, placement: String)
}
