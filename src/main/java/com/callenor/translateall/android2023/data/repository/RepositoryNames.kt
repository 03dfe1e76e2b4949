package com.callenor.translateall.android2023.data.repository

/** The names that Kotlin callers use for the word and phrase repositories. */
typealias WordsRepository = WordRepository

typealias PhrasesRepository = PhraseRepository

/** A piano tales pair (target word, native word). */
typealias Question = PianoTalesQuestion
