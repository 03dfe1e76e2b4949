package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A fragment observes for the life of its view; any other owner for its own life. */
object LiveDataObserver {
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, onChanged: (T) -> Unit) {
        val lifecycleOwner = (owner as? Fragment)?.viewLifecycleOwner ?: owner
        liveData.observe(lifecycleOwner) { onChanged(it) }
    }
}

fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) =
    LiveDataObserver.observe(this, liveData, onChanged)

fun <T> Fragment.observeLiveData(liveData: LiveData<T>, onChanged: (T) -> Unit) = observe(liveData, onChanged)

fun <T> Fragment.observeData(liveData: LiveData<T>, onChanged: (T) -> Unit) = observe(liveData, onChanged)

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

fun <T> collectFlow(owner: LifecycleOwner, liveData: LiveData<T>, onEach: (T) -> Unit) =
    LiveDataObserver.observe(owner, liveData, onEach)
