/*
 * Maps names to layout resource ids in public, non-final static int fields, so readers take each
 * value at run time. Most fields copy an R.layout entry, either through the imported R or through
 * its fully qualified name, which is the same class; layout1 to layout59 are integer literals.
 * Many layouts appear under two or more names, one for each naming style the screens use. Each
 * alias is a separate field, so reassigning one leaves the rest pointing at the old id.
 */
package app.di;

import com.callenor.translateall.android2023.R;

public abstract class LayoutRes {
    // Named resources of the translate screens.
    public static int textTranslateFragment = com.callenor.translateall.android2023.R.layout.fragment_text_translate;
    /**
     * fragment_voice_translate and fragmentVoiceTranslate both hold fragment_voice_translate;
     * textTranslateFragment above has a twin, fragmentTextTranslate, further down.
     */
    public static int fragment_voice_translate = com.callenor.translateall.android2023.R.layout.fragment_voice_translate;
    public static int fragmentVoiceTranslate = com.callenor.translateall.android2023.R.layout.fragment_voice_translate;
    /**
     * The history and bookmark screens each have one fragment layout and one item layout for their
     * list rows.
     */
    public static int fragmentHistoryTextVoiceTranslate = com.callenor.translateall.android2023.R.layout.fragment_history_text_voice_translate;
    public static int fragmentBookmarkedTextVoiceTranslate = com.callenor.translateall.android2023.R.layout.fragment_bookmarked_text_voice_translate;
    public static int itemHistoryTextVoiceTranslate = com.callenor.translateall.android2023.R.layout.item_history_text_voice_translate;
    public static int itemBookmarkedTextVoiceTranslate = com.callenor.translateall.android2023.R.layout.item_bookmarked_text_voice_translate;
    /**
     * itemLanguage and dialogLanguages are separate from itemLanguageUpdate and
     * dialogLanguageUpdate further down, which point at other layout files.
     */
    public static int itemLanguage = com.callenor.translateall.android2023.R.layout.item_language;
    public static int dialogLanguages = com.callenor.translateall.android2023.R.layout.dialog_languages;
    public static int fragmentTranslate = com.callenor.translateall.android2023.R.layout.fragment_translate;
    /**
     * layout1 to layout59 are literals, not R references, so these values stay fixed whatever
     * R.layout holds.
     */
    public static int layout1 = 2131558428;
    public static int layout2 = 2131558429;
    public static int layout3 = 2131558501;
    public static int layout4 = 2131558503;
    public static int layout5 = 2131558504;
    public static int layout6 = 2131558505;
    public static int layout7 = 2131558506;
    public static int layout8 = 2131558507;
    public static int layout9 = 2131558508;
    public static int layout10 = 2131558509;
    public static int layout11 = 2131558510;
    public static int layout12 = 2131558511;
    public static int layout13 = 2131558512;
    public static int layout14 = 2131558513;
    public static int layout15 = 2131558515;
    public static int layout16 = 2131558516;
    public static int layout17 = 2131558517;
    public static int layout18 = 2131558518;
    public static int layout19 = 2131558519;
    public static int layout20 = 2131558535;
    public static int layout21 = 2131558536;
    public static int layout22 = 2131558537;
    public static int layout23 = 2131558538;
    public static int layout24 = 2131558539;
    public static int layout25 = 2131558540;
    public static int layout26 = 2131558541;
    public static int layout27 = 2131558542;
    public static int layout28 = 2131558544;
    public static int layout29 = 2131558545;
    public static int layout30 = 2131558546;
    public static int layout31 = 2131558547;
    public static int layout32 = 2131558548;
    public static int layout33 = 2131558549;
    public static int layout34 = 2131558550;
    public static int layout35 = 2131558551;
    public static int layout36 = 2131558552;
    public static int layout37 = 2131558553;
    public static int layout38 = 2131558554;
    public static int layout39 = 2131558555;
    public static int layout40 = 2131558556;
    public static int layout41 = 2131558557;
    public static int layout42 = 2131558558;
    public static int layout43 = 2131558559;
    public static int layout44 = 2131558575;
    public static int layout45 = 2131558576;
    public static int layout46 = 2131558577;
    public static int layout47 = 2131558578;
    public static int layout48 = 2131558579;
    public static int layout49 = 2131558580;
    public static int layout50 = 2131558583;
    public static int layout51 = 2131558584;
    public static int layout52 = 2131558585;
    public static int layout53 = 2131558586;
    public static int layout54 = 2131558587;
    public static int layout55 = 2131558588;
    public static int layout56 = 2131558601;
    public static int layout57 = 2131558602;
    public static int layout58 = 2131558743;
    public static int layout59 = 2131558774;
    public static int dialogHelp = com.callenor.translateall.android2023.R.layout.dialog_help;

    // Named layouts that the binding classes and the mapper read (aapt R values).
    public static int activityCameraTranslate = R.layout.activity_camera_translate;
    public static int activityMain = R.layout.activity_main;
    public static int dialogLanguageUpdate = R.layout.dialog_language_update;
    public static int dialogMatchingQuestionResultAnimation = R.layout.dialog_matching_question_result_animation;
    /**
     * lottieLayout repeats dialogMatchingQuestionResultAnimation, and multiTextLayout repeats
     * dialogMatchingResult, so each pair of names inflates the same file.
     */
    public static int lottieLayout = R.layout.dialog_matching_question_result_animation;
    public static int dialogMatchingResult = R.layout.dialog_matching_result;
    public static int multiTextLayout = R.layout.dialog_matching_result;
    public static int fragmentMatchingQuestions = R.layout.fragment_matching_questions;
    public static int fragmentPhrases = R.layout.fragment_phrases;
    public static int fragmentStoryDetail = R.layout.fragment_story_detail;
    public static int fragmentStoryList = R.layout.fragment_story_list;
    public static int fragmentSurvivalSkills = R.layout.fragment_survival_skills;
    public static int fragmentSurvivalSkillsBookmarked = R.layout.fragment_survival_skills_bookmarked;
    public static int fragmentTextTranslate = R.layout.fragment_text_translate;
    public static int fragmentUnderstanding = R.layout.fragment_understanding;
    /**
     * onboardingFg and fragmentOnboardingPage share onboarding_fg, which is a different layout
     * from the fragment_onboarding held by fragmentOnboarding.
     */
    public static int onboardingFg = R.layout.onboarding_fg;
    public static int fragmentOnboardingPage = R.layout.onboarding_fg;
    public static int layoutBottomBar = R.layout.layout_bottom_bar;
    /**
     * viewer equals activityCameraTranslate and recyclerLayout equals dialogLanguageUpdate; these
     * two fields add names, not layouts.
     */
    public static int viewer = R.layout.activity_camera_translate;
    public static int recyclerLayout = R.layout.dialog_language_update;
    /**
     * These eight fields each name a distinct layout and have no alias anywhere in the class.
     */
    public static int image_text = R.layout.image_text;
    public static int itemThumb = R.layout.item_thumb;
    public static int itemTitle = R.layout.item_title;
    public static int itemTrack = R.layout.item_track;
    public static int lottie_card = R.layout.lottie_card;
    public static int lottie_detail = R.layout.lottie_detail;
    public static int profile_header = R.layout.profile_header;
    public static int preview_row = R.layout.preview_row;

    // Named members that the practice tab's screens read (aapt R values).
    public static int fragment_practice = com.callenor.translateall.android2023.R.layout.fragment_practice;
    public static int fragment_phrases = com.callenor.translateall.android2023.R.layout.fragment_phrases;
    public static int fragment_words = com.callenor.translateall.android2023.R.layout.fragment_words;
    public static int STORY_LIST = com.callenor.translateall.android2023.R.layout.fragment_story_list;
    public static int fragment_story_detail = com.callenor.translateall.android2023.R.layout.fragment_story_detail;
    public static int fragment_understanding = com.callenor.translateall.android2023.R.layout.fragment_understanding;
    public static int fragment_understanding_bookmarked = com.callenor.translateall.android2023.R.layout.fragment_understanding_bookmarked;
    public static int fragment_understanding_list = com.callenor.translateall.android2023.R.layout.fragment_understanding_list;
    // Named layouts of the game screens (aapt R values).
    public static int fragmentGameLearning = R.layout.fragment_game_learning;
    /**
     * fragmentMatchingCategories and fragment_matching_categories hold the same id, as do
     * fragmentCardSwipe and cardSwipe below.
     */
    public static int fragmentMatchingCategories = R.layout.fragment_matching_categories;
    public static int fragment_matching_categories = R.layout.fragment_matching_categories;
    public static int itemMatchingCategory = R.layout.item_matching_category;
    public static int layoutLevelDots = R.layout.layout_level_dots;
    public static int fragmentCardSwipe = R.layout.fragment_card_swipe;
    public static int cardSwipe = R.layout.fragment_card_swipe;
    public static int dialogCardSwipeResult = R.layout.dialog_card_swipe_result;
    public static int fragmentPianoTales = R.layout.fragment_piano_tales;
    public static int itemPianoTalesWord = R.layout.item_piano_tales_word;
    /**
     * The piano tales screen has two separate dialog layouts, first and second, beside its
     * fragment and word item layouts.
     */
    public static int dialogPianoTalesFirst = R.layout.dialog_piano_tales_first;
    public static int dialogPianoTalesSecond = R.layout.dialog_piano_tales_second;
    public static int dialogRewarded = R.layout.dialog_rewarded;
    public static int fragmentOnboarding = R.layout.fragment_onboarding;
    /**
     * Same id as fragmentSettings below.
     */
    public static int fragment_settings = com.callenor.translateall.android2023.R.layout.fragment_settings;
    // Named layouts that the app's data-binding mapper reads (aapt R values).
    public static int fragmentPractice = R.layout.fragment_practice;
    public static int fragmentSettings = R.layout.fragment_settings;
    public static int fragmentUnderstandingBookmarked = R.layout.fragment_understanding_bookmarked;
    public static int fragmentUnderstandingList = R.layout.fragment_understanding_list;
    public static int fragmentWords = R.layout.fragment_words;
    public static int itemStory = R.layout.item_story;
    public static int itemStoryWord = R.layout.item_story_word;
    public static int itemSurvivalPhrase = R.layout.item_survival_phrase;
    public static int itemSurvivalSkillsCategory = R.layout.item_survival_skills_category;
    public static int itemSurvivalWord = R.layout.item_survival_word;
    public static int dialogExplore = R.layout.dialog_explore;
    /**
     * The three permission dialogs, for camera, gallery and microphone, each have their own
     * layout.
     */
    public static int dialogPermCameraAccess = R.layout.dialog_perm_camera_access;
    public static int dialogPermGalleryAccess = R.layout.dialog_perm_gallery_access;
    public static int dialogPermMicrophoneAccess = R.layout.dialog_perm_microphone_access;
    public static int dialogProgress = R.layout.dialog_progress;
    public static int dialogTranslateError = R.layout.dialog_translate_error;
    public static int dialogTranslateProcessing = R.layout.dialog_translate_processing;
    public static int fragmentHome = R.layout.fragment_home;
    public static int fragmentWelcome = R.layout.fragment_welcome;
    public static int itemLanguageUpdate = R.layout.item_language_update;
    public static int translateDialogExit = R.layout.translate_dialog_exit;
    /**
     * onboardingDialog names dialog_onboarding, a third onboarding layout besides onboarding_fg
     * and fragment_onboarding.
     */
    public static int onboardingDialog = com.callenor.translateall.android2023.R.layout.dialog_onboarding;
}
