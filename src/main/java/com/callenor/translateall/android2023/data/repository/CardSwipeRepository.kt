/*
 * Builds a card-swipe quiz from words and phrases. Each card asks a target-language text and
 * offers its native text plus another native text drawn from a shuffled pool. Words from all
 * categories and phrases from one random category each give up to 70 cards. The combined deck is
 * shuffled and cut into four levels of growing size.
 */
package com.callenor.translateall.android2023.data.repository

import android.content.Context

class CardSwipeRepository(
    private val context: Context,
    private val phrasesRepository: PhraseRepository,
    private val wordsRepository: WordRepository,
) {

    private suspend fun loadPhraseTexts() : MutableList<String>{
        // Categories are shuffled, but the phrases inside each category keep their order once
        // flattened.
        return phrasesRepository.getPhrasesUi().shuffled().flatMap {
            it.phrases
        }.map { it.phraseNativeTranslated }.toMutableList()
    }

    private suspend fun loadWordTexts() : MutableList<String>{
        // The pool is the same word list shuffled separately, so a card's second answer can equal
        // its first answer.
        return wordsRepository.getAllWordUis().shuffled().map {
            it.wordNativeTranslated
        }.toMutableList()
    }

    suspend fun buildCardSwipeQuestions(): CardSwipeQuestions {
        val phrasesCategory =
            phrasesRepository.getPhrasesUi().random()
        val wordsOfAllCategoriesFlat = wordsRepository.getAllWordUis()
        val wordsCardList = mutableListOf<CardItem>()
        val phrasesCardList = mutableListOf<CardItem>()
        val textsForWordsCardList = loadWordTexts()
        val textsForPhrasesCardList = loadPhraseTexts()
        // Every word takes one pool text with first() and removeAt(0), but only the first 70 words
        // become cards.
        wordsOfAllCategoriesFlat.shuffled().onEachIndexed { index, wordUiModel ->
           if(index<70) wordsCardList.add(CardItem(
               question = wordUiModel.wordTargetTranslated,
               firstAnswer = wordUiModel.wordNativeTranslated,
                secondAnswer = textsForWordsCardList.first().also { textsForWordsCardList.removeAt(0) }
           ))
        }
        // The phrase pool holds the phrases of every category, while the cards come from one
        // category only.
        phrasesCategory.phrases.shuffled().onEachIndexed { index, phrasesUiModel ->
            if(index<70)
            phrasesCardList.add(CardItem(
                question = phrasesUiModel.phraseTargetTranslated,
                firstAnswer = phrasesUiModel.phraseNativeTranslated,
                secondAnswer = textsForPhrasesCardList.first().also { textsForPhrasesCardList.removeAt(0) }
            ))
        }
        // The deck can hold up to 140 cards, but at most 70 are used.
        val allCardList = wordsCardList.plus(phrasesCardList).shuffled()
        // Four levels of 10, 15, 20 and 25 cards; a level stays null if there are too few cards
        val list1 = if(allCardList.size>=10) allCardList.subList(0,10) else null
        // Example: 30 cards fill level 1 with cards 0–9 and level 2 with cards 10–24; levels 3 and
        // 4 stay null, and cards 25–29 go unused.
        val list2 = if(allCardList.size>=25) allCardList.subList(10,25) else null
        val list3 = if(allCardList.size>=45) allCardList.subList(25,45) else null
        val list4 = if(allCardList.size>=70) allCardList.subList(45,70) else null
        return CardSwipeQuestions(
            level1Questions = list1,
            level2Questions = list2,
            level3Questions = list3,
            level4Questions = list4
        )
    }

}
