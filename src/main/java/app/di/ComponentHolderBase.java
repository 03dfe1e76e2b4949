/*
 * Combines into one abstract type, with no members of its own, the generated injector interfaces
 * of twenty fragments, Hilt's FragmentComponent and the fragment entry point for default
 * view-model factories. Each _GeneratedInjector interface contributes that fragment's inject
 * method. An instance of a concrete subtype can therefore inject every listed fragment. The
 * GeneratedComponent marker ties the type into Hilt's generated component handling.
 */
package app.di;

import com.callenor.translateall.android2023.presentation.ui.card_swipe.CardSwipeFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.matching.matching_categories.MatchingCategoriesFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.matching.matching_questions.MatchingQuestionsFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.piano_tales.PianoTalesFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.practice.PracticeFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.reading.story_detail.StoryDetailFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.reading.story_list.StoryListFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.settings.SettingsFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding.UnderstandingFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked.UnderstandingBookmarkedFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list.UnderstandingListFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked.SurvivalSkillsBookmarkedFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases.PhrasesFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.words.WordsFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.translate.TranslateFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.bookmarked_text_voice_translate.BookmarkedTextVoiceTranslateFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate.HistoryTextVoiceTranslateFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text.TextTranslateFragment_GeneratedInjector;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice.VoiceTranslateFragment_GeneratedInjector;

/**
 * Hilt's generated fragment code casts the fragment component to that fragment's own
 * _GeneratedInjector before injecting, in the same way InjectedApplication casts to AppInjector,
 * so a fragment missing from this list would fail that cast when it is attached. Adding or
 * removing a fragment means editing both its import and this implements list. The order of the
 * list carries no meaning.
 */
public abstract class ComponentHolderBase implements
        CardSwipeFragment_GeneratedInjector,
        MatchingCategoriesFragment_GeneratedInjector,
        MatchingQuestionsFragment_GeneratedInjector,
        PianoTalesFragment_GeneratedInjector,
        PracticeFragment_GeneratedInjector,
        StoryDetailFragment_GeneratedInjector,
        StoryListFragment_GeneratedInjector,
        SettingsFragment_GeneratedInjector,
        UnderstandingFragment_GeneratedInjector,
        UnderstandingBookmarkedFragment_GeneratedInjector,
        UnderstandingListFragment_GeneratedInjector,
        SurvivalSkillsFragment_GeneratedInjector,
        SurvivalSkillsBookmarkedFragment_GeneratedInjector,
        PhrasesFragment_GeneratedInjector,
        WordsFragment_GeneratedInjector,
        TranslateFragment_GeneratedInjector,
        BookmarkedTextVoiceTranslateFragment_GeneratedInjector,
        HistoryTextVoiceTranslateFragment_GeneratedInjector,
        TextTranslateFragment_GeneratedInjector,
        VoiceTranslateFragment_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
