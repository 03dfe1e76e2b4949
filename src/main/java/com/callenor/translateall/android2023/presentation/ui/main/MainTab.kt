package com.callenor.translateall.android2023.presentation.ui.main

/** The bottom bar's three tabs. */
enum class MainTab { GAME_LEARNING, TRANSLATE, PRACTICE }
