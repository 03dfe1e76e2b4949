/*
 * Each property reads or writes the view model on every access and keeps no state of its own, so
 * values changed here are held in CardSwipeVM.
 */
package com.callenor.translateall.android2023.presentation.ui.card_swipe

import androidx.lifecycle.LiveData
import com.callenor.translateall.android2023.data.repository.CardSwipeQuestions

/*
 * The card swipe screen reads the view model's state in property form and calls its reset as
 * resetGame(); the view model defines get/set functions and reset().
 */
val CardSwipeVM.liveDataHolder: LiveData<CardSwipeQuestions> get() = getLiveDataHolder()
/**
 * currentListSize and levelId forward only a getter, so they are read-only here.
 */
val CardSwipeVM.currentListSize: Int get() = getCurrentListSize()
val CardSwipeVM.levelId: Int get() = getLevelId()
var CardSwipeVM.cardIndex: Int
    get() = getCardIndex()
    set(value) = setCardIndex(value)
var CardSwipeVM.progress: Int
    get() = getProgress()
    set(value) = setProgress(value)
var CardSwipeVM.skipCount: Int
    get() = getSkipCount()
    set(value) = setSkipCount(value)
var CardSwipeVM.lives: Int
    get() = getLives()
    set(value) = setLives(value)

/**
 * resetGame adds nothing to reset(); it is only the name the screen calls.
 */
fun CardSwipeVM.resetGame() = reset()

/** Closing the game (the close button, or declining to play on) leaves the screen. */
internal fun CardSwipeFragment.onClose() = navigateBack()
