/*
 * Shows the saved translation history in a list where each row can be spoken aloud, deleted or
 * bookmarked, and can be swiped sideways to reveal a delete panel. initViews creates the speech
 * manager, attaches the adapter and the swipe helper, and asks the view model to load the list.
 * observeData then pushes every new list into the adapter. The swipe callback does not remove
 * rows. It scrolls the row's itemView between 0 and a fixed pixel bound and fades the delete panel
 * to match.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.callenor.translateall.android2023.R
import com.callenor.translateall.android2023.data.repository.HistoryUiModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHistoryTextVoiceTranslateBinding
import extensions.observe
import javax.inject.Inject
import app.language.AppSettings
import app.misc.TextToSpeechManager

@AndroidEntryPoint
class HistoryTextVoiceTranslateFragment : BaseFragment<FragmentHistoryTextVoiceTranslateBinding, HistoryTextVoiceTranslateVM>() {
    override val layoutId: Int
        get() = R.layout.fragment_history_text_voice_translate

    override val viewModelClass: Class<HistoryTextVoiceTranslateVM>
        get() = HistoryTextVoiceTranslateVM::class.java

    /**
     * Created in initViews and shut down in onDestroyView, so it is only usable while the view
     * exists; onListenItemClicked relies on this.
     */
    lateinit var ttsManager: TextToSpeechManager
    @Inject
    lateinit var localDataManager: AppSettings
    /**
     * Built lazily because requireContext only works once the fragment is attached; the first
     * access is in initViews. The three callbacks route row actions to the view model or the
     * speech manager.
     */
    private val adapter by lazy {
        HistoryAdapter(
            context = requireContext(),
            onListenItemClickedListener = ::onListenItemClicked,
            onDeleteItemClickedListener = ::onDeleteItemClicked,
            onBookmarkedItemClickedListener = ::onBookmarkItemClicked,
            bookmarkEnabled = true
        )
    }
    private fun onBookmarkItemClicked(item: HistoryUiModel) { viewModel.toggleBookmark(item) }
    private fun onDeleteItemClicked(item: HistoryUiModel) { viewModel.deleteItem(item) }
    private fun onListenItemClicked(item: HistoryUiModel) {
        // Speaks the translated text in its target language; the completion callback does nothing.
        ttsManager.speak(item.targetTranslated, item.targetLangCode) {  }
    }

    override fun onDestroyView() {
        // Releases the speech manager before the view goes away; initViews creates a new one if
        // the view is rebuilt.
        ttsManager.shutdown()
        super.onDestroyView()
    }

    override fun initViews() {
        super.initViews()
        ttsManager = TextToSpeechManager(requireContext())
        binding.rvHistory.adapter = adapter
        setupSwipeToDelete()
        viewModel.loadHistory()
    }

    override fun initListeners() {
        super.initListeners()
        binding.btnBack.setOnClickListener {
            onBackClicked(it)
        }
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.results) { results ->
            handleListUpdate(results)
        }
    }

    private fun handleListUpdate(results: List<HistoryUiModel>) {
        // Only a non-empty list triggers the one-time reveal, and the flag is set right after so
        // later updates skip it. An empty first list leaves the flag unset for a later load.
        if (results.isNotEmpty() && localDataManager.isFirstRunHistory()) {
            adapter.reveal()
            localDataManager.setFirstRunHistory()
        }
        adapter.setItems(results)
    }

    private fun onBackClicked(view: View) {
        navigateBack()
    }

    private fun setupSwipeToDelete() {
        val swipeCallback = object : ItemTouchHelper.Callback() {
            private var releaseDx = 0f
            private var awaitingRelease = false
            private var dragStartScrollX = 0
            private var releaseScrollX = 0
            // Maximum scroll offset in pixels: 100 dp scaled by density, e.g. 275 at density 2.75.
            // Rows rest between 0 and this value.
            private val bound = (100 * resources.displayMetrics.density).toInt()
            // An unreachable threshold and escape velocity mean a swipe never completes, so
            // onSwiped is not called and the row stays in the list; the gesture only moves the
            // delete panel.
            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                return Int.MAX_VALUE.toFloat()
            }

            override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
                return Int.MAX_VALUE.toFloat()
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Not used here
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Clamps the resting offset to the range 0..bound once the gesture ends.
                if (viewHolder.itemView.scrollX > bound) {
                    viewHolder.itemView.scrollTo(bound, 0)
                } else if (viewHolder.itemView.scrollX < 0) {
                    viewHolder.itemView.scrollTo(0, 0)
                }
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = true

            override fun onChildDraw(c: Canvas,
                                     recyclerView: RecyclerView,
                                     viewHolder: RecyclerView.ViewHolder,
                                     dX: Float,
                                     dY: Float,
                                     actionState: Int,
                                     isCurrentlyActive: Boolean) {
                val historyHolder = viewHolder as HistoryAdapter.HistoryViewHolder

                // Handle swipe scroll
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // A frame with dX of zero is treated as the start of a gesture, and the
                    // current offset is stored so an already open row continues from where it
                    // rests.
                    if (dX == 0f) {
                        dragStartScrollX = viewHolder.itemView.scrollX

                        awaitingRelease = true
                    }

                    if (isCurrentlyActive) {
                        // Moving the finger left gives a negative dX, so the offset grows: start 0
                        // with dX -120 gives 120, and start 275 with dX +80 gives 195. The result
                        // is clamped to 0..bound.
                        val newX = dragStartScrollX + (-dX).toInt()
                        if (newX > bound) {
                            viewHolder.itemView.scrollTo(bound, 0)
                        } else if (newX < 0) {
                            viewHolder.itemView.scrollTo(0, 0)
                        } else {
                            viewHolder.itemView.scrollTo(newX, 0)
                        }
                    } else {
                        // After release, scroll back in proportion to the remaining swipe offset
                        if (awaitingRelease) {
                            awaitingRelease = false
                            releaseScrollX = viewHolder.itemView.scrollX
                            releaseDx = dX
                        }
                        if (viewHolder.itemView.scrollX < bound)
                            viewHolder.itemView.scrollTo((releaseScrollX * dX / releaseDx).toInt(), 0)
                    }
                }

                // Update background alpha
                val alpha = if (viewHolder.itemView.scrollX != 0) {
                    viewHolder.itemView.scrollX.toFloat() / bound
                } else {
                    0f
                }
                historyHolder.binding.swipeDelete.alpha = alpha
            }
        }

        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvHistory)
    }
}
