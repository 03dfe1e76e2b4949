/*
 * Turns an inflated view and a layout resource id into the matching generated ViewDataBinding, and
 * turns a layout tag string back into that id. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense index from 1 to 56. The index picks one of two switch
 * methods, and the case there checks the root view's tag before constructing the binding class.
 * getLayoutId works the other way, from the tag string through the map held by LayoutTagLookup, so
 * both tables and the tag literals in the cases must agree for a tag to round-trip. Both tables
 * are static, filled once by class initializers, and nothing in this file writes to them
 * afterwards.
 */
package com.callenor.translateall.android2023;

import app.databinding.ActivityCameraTranslateBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import databinding.DialogCardSwipeResultBindingImpl;
import databinding.DialogExploreBindingImpl;
import app.databinding.DialogLanguageUpdateBindingImpl;
import databinding.DialogLanguagesBindingImpl;
import app.databinding.DialogMatchingQuestionResultAnimationBindingImpl;
import app.databinding.DialogMatchingResultBindingImpl;
import databinding.DialogPermCameraAccessBindingImpl;
import databinding.DialogPermGalleryAccessBindingImpl;
import databinding.DialogPermMicrophoneAccessBindingImpl;
import databinding.DialogPianoTalesFirstBindingImpl;
import databinding.DialogPianoTalesSecondBindingImpl;
import databinding.DialogProgressBindingImpl;
import databinding.DialogRewardedBindingImpl;
import databinding.DialogTranslateErrorBindingImpl;
import databinding.DialogTranslateProcessingBindingImpl;
import databinding.FragmentBookmarkedTextVoiceTranslateBindingImpl;
import databinding.FragmentCardSwipeBindingImpl;
import databinding.FragmentGameLearningBindingImpl;
import databinding.FragmentHistoryTextVoiceTranslateBindingImpl;
import databinding.FragmentHomeBindingImpl;
import databinding.FragmentMatchingCategoriesBindingImpl;
import app.databinding.FragmentMatchingQuestionsBindingImpl;
import databinding.FragmentOnboardingBindingImpl;
import app.databinding.FragmentPhrasesBindingImpl;
import databinding.FragmentPianoTalesBindingImpl;
import databinding.FragmentPracticeBindingImpl;
import databinding.FragmentSettingsBindingImpl;
import app.databinding.FragmentStoryDetailBindingImpl;
import app.databinding.FragmentStoryListBindingImpl;
import app.databinding.FragmentSurvivalSkillsBindingImpl;
import app.databinding.FragmentSurvivalSkillsBookmarkedBindingImpl;
import app.databinding.FragmentTextTranslateBindingImpl;
import databinding.FragmentTranslateBindingImpl;
import app.databinding.FragmentUnderstandingBindingImpl;
import databinding.FragmentUnderstandingBookmarkedBindingImpl;
import app.databinding.FragmentUnderstandingListBindingImpl;
import databinding.FragmentVoiceTranslateBindingImpl;
import databinding.FragmentWelcomeBindingImpl;
import databinding.FragmentWordsBindingImpl;
import databinding.ItemBookmarkedTextVoiceTranslateBindingImpl;
import databinding.ItemHistoryTextVoiceTranslateBindingImpl;
import databinding.ItemLanguageBindingImpl;
import databinding.ItemLanguageUpdateBindingImpl;
import databinding.ItemMatchingCategoryBindingImpl;
import databinding.ItemPianoTalesWordBindingImpl;
import databinding.ItemStoryBindingImpl;
import databinding.ItemStoryWordBindingImpl;
import databinding.ItemSurvivalPhraseBindingImpl;
import databinding.ItemSurvivalSkillsCategoryBindingImpl;
import databinding.ItemSurvivalWordBindingImpl;
import databinding.LayoutBottomBarBindingImpl;
import databinding.LayoutLevelDotsBindingImpl;
import app.databinding.OnboardingFgBindingImpl;
import databinding.TranslateDialogExitBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.LayoutRes;

/**
 * Instances carry no fields of their own, so every instance answers identically from the shared
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this mapper's internal indices (1..56).
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // The capacity of 56 equals the number of puts below. SparseIntArray.get returns 0 for an
    // absent key, which is why indices start at 1: an index of 0 could not be told apart from a
    // layout this mapper does not handle. Putting the same layout id twice keeps only the later
    // index.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);
    // Index 1 pairs with case 1 of createFirstGroupBinding. The index, the case label and the tag
    // literal in that case must all name the same layout, or the tag check there throws for every
    // correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activityCameraTranslate, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activityMain, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogCardSwipeResult, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogExplore, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogLanguageUpdate, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogLanguages, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogMatchingQuestionResultAnimation, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogMatchingResult, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogPermCameraAccess, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogPermGalleryAccess, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogPermMicrophoneAccess, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogPianoTalesFirst, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogPianoTalesSecond, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogProgress, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogRewarded, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogTranslateError, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialogTranslateProcessing, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentBookmarkedTextVoiceTranslate, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentCardSwipe, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentGameLearning, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentHistoryTextVoiceTranslate, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentHome, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentMatchingCategories, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentMatchingQuestions, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentOnboarding, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentPhrases, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentPianoTales, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentPractice, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentSettings, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentStoryDetail, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentStoryList, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentSurvivalSkills, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentSurvivalSkillsBookmarked, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentTextTranslate, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentTranslate, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentUnderstanding, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentUnderstandingBookmarked, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentUnderstandingList, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentVoiceTranslate, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentWelcome, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentWords, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemBookmarkedTextVoiceTranslate, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemHistoryTextVoiceTranslate, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemLanguage, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemLanguageUpdate, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemMatchingCategory, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemPianoTalesWord, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemStory, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemStoryWord, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemSurvivalPhrase, 50);
    // Index 51 is the first that (51 - 1) / 50 sends to group 1, so its case lives in
    // createSecondGroupBinding rather than in the first group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemSurvivalSkillsCategory, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.itemSurvivalWord, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layoutBottomBar, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layoutLevelDots, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.onboardingFg, 55);
    // Index 56 is the last. A new layout would take 57, which still falls in group 1 because (57 -
    // 1) / 50 = 1, so its case belongs in createSecondGroupBinding. Index 101 would compute group
    // 2, which the switch in getDataBinder has no branch for, so that layout would quietly get
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.translateDialogExit, 56);
  }

  /**
   * Lists the mappers of other modules. The data binding runtime consults these alongside this
   * mapper, so a layout id this mapper answers null for can still be bound by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call, so each caller owns its result.
    // The list order is the order of the adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    result.add(new com.lantavel.DataBinderMapperImpl());
    result.add(new com.lanrerel.DataBinderMapperImpl());
    result.add(new com.rate.DataBinderMapperImpl());
    return result;
  }

  /**
   * Has three outcomes: a binding for a handled layout with the correct tag, null for a layout id
   * this mapper does not know, or an exception when a handled layout's root has no tag or the
   * wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View v, int layoutId) {
    // For example, LayoutRes.fragmentHome gives 22, LayoutRes.translateDialogExit gives 56, and an
    // id never put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive index is the only gate. For a foreign layout the view's tag is never read, so a
    // view without a tag does not throw here unless its layout is one of the 56.
    if(localizedLayoutId > 0) {
      final Object tag = v.getTag();
      // The null check runs before dispatch, so a missing tag fails with this RuntimeException.
      // Without it the call would reach a case, whose equals test would fail and report Received:
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal indices are dispatched in groups of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Trace: index 22 gives (22 - 1) / 50 = 0, and index 50 gives 49 / 50 = 0, so indices 1 to
        // 50 all land here. Index 51 gives 50 / 50 = 1 and goes to the second method.
        case 0: {
          return createFirstGroupBinding(bindingComponent, v, localizedLayoutId, tag);
        }
        // Group 1 currently holds six indices, 51 to 56. The method it calls returns null for
        // anything else.
        case 1: {
          return createSecondGroupBinding(bindingComponent, v, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any positive index whose group has no branch in the
    // switch above.
    return null;
  }

  /**
   * Each case accepts only its one tag string and otherwise throws. A view carrying another
   * layout's tag, or a tag that is not a String, therefore never gets a binding of the wrong
   * class. The caller has already checked that the tag is not null.
   */
  private ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View v, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // The literal is the receiver of equals, so the test works for any tag object. A
        // non-String tag simply fails it, and its toString value appears in the exception message.
        if ("layout/activity_camera_translate_0".equals(tag)) {
          return new ActivityCameraTranslateBindingImpl(bindingComponent, v);
        }
        // Example: with layoutId LayoutRes.activityCameraTranslate but a root tagged
        // layout/activity_main_0, index 1 comes here, equals fails, and the
        // IllegalArgumentException reports Received: layout/activity_main_0.
        throw new IllegalArgumentException("The tag for activity_camera_translate is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_main_0".equals(tag)) {
          // The activity_main layout is built with ActivityMainBindingImpl. The class name does not
          // follow the layout name, so a search by layout-derived class name will not find this
          // case.
          return new ActivityMainBindingImpl(bindingComponent, v);
        }
        // The message names the layout this case expects, not the one the tag belongs to; the
        // received tag is printed after it for comparison.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/dialog_card_swipe_result_0".equals(tag)) {
          return new DialogCardSwipeResultBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_card_swipe_result is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/dialog_explore_0".equals(tag)) {
          return new DialogExploreBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_explore is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/dialog_language_update_0".equals(tag)) {
          return new DialogLanguageUpdateBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_language_update is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/dialog_languages_0".equals(tag)) {
          return new DialogLanguagesBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_languages is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/dialog_matching_question_result_animation_0".equals(tag)) {
          // The dialog_matching_question_result_animation layout is built with DialogMatchingQuestionResultAnimationBindingImpl.
          // This class name also does not follow the layout name.
          return new DialogMatchingQuestionResultAnimationBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_matching_question_result_animation is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/dialog_matching_result_0".equals(tag)) {
          return new DialogMatchingResultBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_matching_result is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/dialog_perm_camera_access_0".equals(tag)) {
          return new DialogPermCameraAccessBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_perm_camera_access is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_perm_gallery_access_0".equals(tag)) {
          return new DialogPermGalleryAccessBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_perm_gallery_access is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/dialog_perm_microphone_access_0".equals(tag)) {
          return new DialogPermMicrophoneAccessBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_perm_microphone_access is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/dialog_piano_tales_first_0".equals(tag)) {
          return new DialogPianoTalesFirstBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_piano_tales_first is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/dialog_piano_tales_second_0".equals(tag)) {
          return new DialogPianoTalesSecondBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_piano_tales_second is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dialog_rewarded_0".equals(tag)) {
          return new DialogRewardedBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_rewarded is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_translate_error_0".equals(tag)) {
          return new DialogTranslateErrorBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_translate_error is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_translate_processing_0".equals(tag)) {
          return new DialogTranslateProcessingBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_translate_processing is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_bookmarked_text_voice_translate_0".equals(tag)) {
          return new FragmentBookmarkedTextVoiceTranslateBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmarked_text_voice_translate is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_card_swipe_0".equals(tag)) {
          return new FragmentCardSwipeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_card_swipe is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_game_learning_0".equals(tag)) {
          return new FragmentGameLearningBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_game_learning is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_history_text_voice_translate_0".equals(tag)) {
          return new FragmentHistoryTextVoiceTranslateBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_history_text_voice_translate is invalid. Received: " + tag);
      }
      // Trace: LayoutRes.fragmentHome maps to 22 and (22 - 1) / 50 = 0, so a root tagged
      // layout/fragment_home_0 reaches this case and gets a FragmentHomeBindingImpl.
      case  22: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_matching_categories_0".equals(tag)) {
          return new FragmentMatchingCategoriesBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_matching_categories is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_matching_questions_0".equals(tag)) {
          return new FragmentMatchingQuestionsBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_matching_questions is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_phrases_0".equals(tag)) {
          return new FragmentPhrasesBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_phrases is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_piano_tales_0".equals(tag)) {
          return new FragmentPianoTalesBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_piano_tales is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_practice_0".equals(tag)) {
          return new FragmentPracticeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_practice is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_story_detail_0".equals(tag)) {
          return new FragmentStoryDetailBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_story_detail is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_story_list_0".equals(tag)) {
          return new FragmentStoryListBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_story_list is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_survival_skills_0".equals(tag)) {
          return new FragmentSurvivalSkillsBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_skills is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_survival_skills_bookmarked_0".equals(tag)) {
          return new FragmentSurvivalSkillsBookmarkedBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_skills_bookmarked is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_text_translate_0".equals(tag)) {
          return new FragmentTextTranslateBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_text_translate is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_translate_0".equals(tag)) {
          return new FragmentTranslateBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_understanding_0".equals(tag)) {
          return new FragmentUnderstandingBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_understanding is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_understanding_bookmarked_0".equals(tag)) {
          return new FragmentUnderstandingBookmarkedBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_understanding_bookmarked is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_understanding_list_0".equals(tag)) {
          // fragment_understanding_list constructs FragmentUnderstandingListBindingImpl, imported from
          // app.databinding. It is the only case here whose class name does not end in Impl.
          return new FragmentUnderstandingListBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_understanding_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_voice_translate_0".equals(tag)) {
          return new FragmentVoiceTranslateBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_translate is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_words_0".equals(tag)) {
          return new FragmentWordsBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_words is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/item_bookmarked_text_voice_translate_0".equals(tag)) {
          return new ItemBookmarkedTextVoiceTranslateBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_bookmarked_text_voice_translate is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/item_history_text_voice_translate_0".equals(tag)) {
          return new ItemHistoryTextVoiceTranslateBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_history_text_voice_translate is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/item_language_update_0".equals(tag)) {
          return new ItemLanguageUpdateBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_language_update is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_matching_category_0".equals(tag)) {
          return new ItemMatchingCategoryBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_matching_category is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_piano_tales_word_0".equals(tag)) {
          return new ItemPianoTalesWordBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_piano_tales_word is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_story_0".equals(tag)) {
          return new ItemStoryBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_story_word_0".equals(tag)) {
          return new ItemStoryWordBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_story_word is invalid. Received: " + tag);
      }
      // Index 50 is the last one group 0 covers. If its index in INTERNAL_LAYOUT_ID_LOOKUP moved
      // past 50 without moving this case, getDataBinder would send it to the second method, which
      // has no case for it and returns null.
      case  50: {
        if ("layout/item_survival_phrase_0".equals(tag)) {
          return new ItemSurvivalPhraseBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_survival_phrase is invalid. Received: " + tag);
      }
      // getDataBinder only passes indices 1 to 50 here, so this default is not reached from it.
      // Any other value falls through to the null below.
      default:
    }
    // A null here means no binding, not an error. The runtime may then try the mappers returned by
    // collectDependencies.
    return null;
  }

  /**
   * Holds the cases for indices 51 to 56, whose (index - 1) / 50 is 1. It follows the same tag
   * rule as the first group method: one exact string per index, and an exception for anything
   * else.
   */
  private ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View v, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/item_survival_skills_category_0".equals(tag)) {
          return new ItemSurvivalSkillsCategoryBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_survival_skills_category is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/item_survival_word_0".equals(tag)) {
          return new ItemSurvivalWordBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_survival_word is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/layout_bottom_bar_0".equals(tag)) {
          return new LayoutBottomBarBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_bar is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/layout_level_dots_0".equals(tag)) {
          return new LayoutLevelDotsBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for layout_level_dots is invalid. Received: " + tag);
      }
      // Which group method holds a case depends only on the number the layout was given in
      // INTERNAL_LAYOUT_ID_LOOKUP, not on what kind of layout it is.
      case  55: {
        if ("layout/onboarding_fg_0".equals(tag)) {
          return new OnboardingFgBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for onboarding_fg is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/translate_dialog_exit_0".equals(tag)) {
          return new TranslateDialogExitBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for translate_dialog_exit is invalid. Received: " + tag);
      }
      // Indices other than 51..56 return null. An unmatched index from 57 to 100 arrives here when
      // it has an entry in INTERNAL_LAYOUT_ID_LOOKUP but no case.
      default:
    }
    return null;
  }

  /**
   * Takes the views of a layout bound from several root views. It returns null for a null or empty
   * array. For a layout this mapper handles, it only checks that the first view has a tag. No path
   * here constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // The length check guards the views[0] read below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining array entries are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works as the inverse of the tag checks in the create methods: a view's tag string gives back
   * the layout id. Example: layout/item_story_0 yields LayoutRes.itemStory, which getDataBinder
   * maps to index 48 and an ItemStoryBindingImpl. A null tag, or any string not put in
   * LayoutTagLookup (such as one without the _0 suffix), yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers LayoutTagLookup's static initializer, so the map is built
    // only once a tag lookup is actually made. JVM class initialization runs that block once, even
    // with concurrent callers.
    Integer tmpVal = LayoutTagLookup.layoutTagToId.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException rather than give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Abstract, so it cannot be instantiated itself. It serves only as a holder whose static block
   * fills layoutTagToId, which delays building the map until getLayoutId first needs it.
   */
  private abstract static class LayoutTagLookup {
    /**
     * Keys are tag strings and values are LayoutRes ids. The holder is private to the outer class,
     * so in this file only getLayoutId reads the map.
     */
    static final HashMap<String, Integer> layoutTagToId;

    static {
      // Keys must match the tag strings compared in the create methods exactly, including the
      // "layout/" prefix and the "_0" suffix. Each value must also be a key of INTERNAL_LAYOUT_ID_LOOKUP;
      // otherwise a tag that resolves here will not bind through getDataBinder. Putting the same
      // key twice would silently keep only the later id.
      layoutTagToId = new HashMap<String, Integer>(56);
      // The 56 puts follow the same order as INTERNAL_LAYOUT_ID_LOOKUP, which makes a missing or
      // mismatched pair easier to spot by eye. The order itself has no effect on lookups.
      layoutTagToId.put("layout/activity_camera_translate_0", LayoutRes.activityCameraTranslate);
      layoutTagToId.put("layout/activity_main_0", LayoutRes.activityMain);
      layoutTagToId.put("layout/dialog_card_swipe_result_0", LayoutRes.dialogCardSwipeResult);
      layoutTagToId.put("layout/dialog_explore_0", LayoutRes.dialogExplore);
      layoutTagToId.put("layout/dialog_language_update_0", LayoutRes.dialogLanguageUpdate);
      layoutTagToId.put("layout/dialog_languages_0", LayoutRes.dialogLanguages);
      layoutTagToId.put("layout/dialog_matching_question_result_animation_0", LayoutRes.dialogMatchingQuestionResultAnimation);
      layoutTagToId.put("layout/dialog_matching_result_0", LayoutRes.dialogMatchingResult);
      layoutTagToId.put("layout/dialog_perm_camera_access_0", LayoutRes.dialogPermCameraAccess);
      layoutTagToId.put("layout/dialog_perm_gallery_access_0", LayoutRes.dialogPermGalleryAccess);
      layoutTagToId.put("layout/dialog_perm_microphone_access_0", LayoutRes.dialogPermMicrophoneAccess);
      layoutTagToId.put("layout/dialog_piano_tales_first_0", LayoutRes.dialogPianoTalesFirst);
      layoutTagToId.put("layout/dialog_piano_tales_second_0", LayoutRes.dialogPianoTalesSecond);
      layoutTagToId.put("layout/dialog_progress_0", LayoutRes.dialogProgress);
      layoutTagToId.put("layout/dialog_rewarded_0", LayoutRes.dialogRewarded);
      layoutTagToId.put("layout/dialog_translate_error_0", LayoutRes.dialogTranslateError);
      layoutTagToId.put("layout/dialog_translate_processing_0", LayoutRes.dialogTranslateProcessing);
      layoutTagToId.put("layout/fragment_bookmarked_text_voice_translate_0", LayoutRes.fragmentBookmarkedTextVoiceTranslate);
      layoutTagToId.put("layout/fragment_card_swipe_0", LayoutRes.fragmentCardSwipe);
      layoutTagToId.put("layout/fragment_game_learning_0", LayoutRes.fragmentGameLearning);
      layoutTagToId.put("layout/fragment_history_text_voice_translate_0", LayoutRes.fragmentHistoryTextVoiceTranslate);
      layoutTagToId.put("layout/fragment_home_0", LayoutRes.fragmentHome);
      layoutTagToId.put("layout/fragment_matching_categories_0", LayoutRes.fragmentMatchingCategories);
      layoutTagToId.put("layout/fragment_matching_questions_0", LayoutRes.fragmentMatchingQuestions);
      layoutTagToId.put("layout/fragment_onboarding_0", LayoutRes.fragmentOnboarding);
      layoutTagToId.put("layout/fragment_phrases_0", LayoutRes.fragmentPhrases);
      layoutTagToId.put("layout/fragment_piano_tales_0", LayoutRes.fragmentPianoTales);
      layoutTagToId.put("layout/fragment_practice_0", LayoutRes.fragmentPractice);
      layoutTagToId.put("layout/fragment_settings_0", LayoutRes.fragmentSettings);
      layoutTagToId.put("layout/fragment_story_detail_0", LayoutRes.fragmentStoryDetail);
      layoutTagToId.put("layout/fragment_story_list_0", LayoutRes.fragmentStoryList);
      layoutTagToId.put("layout/fragment_survival_skills_0", LayoutRes.fragmentSurvivalSkills);
      layoutTagToId.put("layout/fragment_survival_skills_bookmarked_0", LayoutRes.fragmentSurvivalSkillsBookmarked);
      layoutTagToId.put("layout/fragment_text_translate_0", LayoutRes.fragmentTextTranslate);
      layoutTagToId.put("layout/fragment_translate_0", LayoutRes.fragmentTranslate);
      layoutTagToId.put("layout/fragment_understanding_0", LayoutRes.fragmentUnderstanding);
      layoutTagToId.put("layout/fragment_understanding_bookmarked_0", LayoutRes.fragmentUnderstandingBookmarked);
      layoutTagToId.put("layout/fragment_understanding_list_0", LayoutRes.fragmentUnderstandingList);
      layoutTagToId.put("layout/fragment_voice_translate_0", LayoutRes.fragmentVoiceTranslate);
      layoutTagToId.put("layout/fragment_welcome_0", LayoutRes.fragmentWelcome);
      layoutTagToId.put("layout/fragment_words_0", LayoutRes.fragmentWords);
      layoutTagToId.put("layout/item_bookmarked_text_voice_translate_0", LayoutRes.itemBookmarkedTextVoiceTranslate);
      layoutTagToId.put("layout/item_history_text_voice_translate_0", LayoutRes.itemHistoryTextVoiceTranslate);
      layoutTagToId.put("layout/item_language_0", LayoutRes.itemLanguage);
      layoutTagToId.put("layout/item_language_update_0", LayoutRes.itemLanguageUpdate);
      layoutTagToId.put("layout/item_matching_category_0", LayoutRes.itemMatchingCategory);
      layoutTagToId.put("layout/item_piano_tales_word_0", LayoutRes.itemPianoTalesWord);
      layoutTagToId.put("layout/item_story_0", LayoutRes.itemStory);
      layoutTagToId.put("layout/item_story_word_0", LayoutRes.itemStoryWord);
      layoutTagToId.put("layout/item_survival_phrase_0", LayoutRes.itemSurvivalPhrase);
      // This string must equal the literal compared in case 51 of createSecondGroupBinding, the
      // case that LayoutRes.itemSurvivalSkillsCategory reaches through its index.
      layoutTagToId.put("layout/item_survival_skills_category_0", LayoutRes.itemSurvivalSkillsCategory);
      layoutTagToId.put("layout/item_survival_word_0", LayoutRes.itemSurvivalWord);
      layoutTagToId.put("layout/layout_bottom_bar_0", LayoutRes.layoutBottomBar);
      layoutTagToId.put("layout/layout_level_dots_0", LayoutRes.layoutLevelDots);
      layoutTagToId.put("layout/onboarding_fg_0", LayoutRes.onboardingFg);
      // The last entry pairs with index 56. A new layout needs its tag added here as well, or
      // getLayoutId returns 0 for it even though getDataBinder could bind it.
      layoutTagToId.put("layout/translate_dialog_exit_0", LayoutRes.translateDialogExit);
    }
  }

  /**
   * Any nonzero id yields null, so a caller gets a name only for 0 and must treat null as an id
   * this mapper has no name for.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts of this module declare no variables: only BR._all (0) has a name.
    return localId == 0 ? "_all" : null;
  }
}
