package com.callenor.translateall.android2023.data.repository

/** The piano tales view model's name for the questions of the four levels. */
typealias LevelQuestions = PianoTalesQuestions
