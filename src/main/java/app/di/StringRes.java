/*
 * Maps names to string resource ids in public, non-final static int fields, read at run time
 * rather than inlined. Each entry either copies an R.string id, through the imported R or its
 * fully qualified form (the same class), or is an integer literal in the string1 to string68
 * block. No two R-based fields here share an id. Similar-sounding messages are therefore separate
 * texts to translate and to change.
 */
package app.di;

import com.callenor.translateall.android2023.R;

public abstract class StringRes {
    // Named resources of the translate screens.
    public static int contentHint = com.callenor.translateall.android2023.R.string.translate_ui_content_hint;
    public static int defaultLabel = com.callenor.translateall.android2023.R.string.translate_ui_default_label;
    /**
     * The four voice and speech fields keep their resource names as field names, unlike the
     * camelCase fields around them.
     */
    public static int voice_input_hint = com.callenor.translateall.android2023.R.string.voice_input_hint;
    public static int voice_description = com.callenor.translateall.android2023.R.string.voice_description;
    public static int speech_prompt = com.callenor.translateall.android2023.R.string.speech_prompt;
    public static int speech_not_supported = com.callenor.translateall.android2023.R.string.speech_not_supported;
    /**
     * languagesMustBeDifferent, same_language_message and lang_target_is_same_to_source point at
     * three different strings, so changing the text of one leaves the other two as they are.
     */
    public static int languagesMustBeDifferent = com.callenor.translateall.android2023.R.string.translate_ui_languages_must_differ;
    public static int selectNativeLanguage = com.callenor.translateall.android2023.R.string.translate_ui_select_native;
    public static int selectTargetLanguage = com.callenor.translateall.android2023.R.string.translate_ui_select_target;
    /**
     * string1 to string68 are integer literals, not R references, so they keep these values
     * whatever R.string holds.
     */
    public static int string1 = 2132017152;
    public static int string2 = 2132017222;
    public static int string3 = 2132017224;
    public static int string4 = 2132017225;
    public static int string5 = 2132017226;
    public static int string6 = 2132017227;
    public static int string7 = 2132017228;
    public static int string8 = 2132017230;
    public static int string9 = 2132017259;
    public static int string10 = 2132017432;
    public static int string11 = 2132017433;
    public static int string12 = 2132017434;
    public static int string13 = 2132017435;
    public static int string14 = 2132017436;
    public static int string15 = 2132017437;
    public static int string16 = 2132017438;
    public static int string17 = 2132017439;
    public static int string18 = 2132017440;
    public static int string19 = 2132017441;
    public static int string20 = 2132017442;
    public static int string21 = 2132017507;
    public static int string22 = 2132017508;
    public static int string23 = 2132017510;
    public static int string24 = 2132017511;
    public static int string25 = 2132017604;
    public static int string26 = 2132017606;
    public static int string27 = 2132017607;
    public static int string28 = 2132017608;
    public static int string29 = 2132017609;
    public static int string30 = 2132017610;
    public static int string31 = 2132017611;
    public static int string32 = 2132017765;
    public static int string33 = 2132017766;
    public static int string34 = 2132017767;
    public static int string35 = 2132017769;
    public static int string36 = 2132017770;
    public static int string37 = 2132017771;
    public static int string38 = 2132017780;
    public static int string39 = 2132017781;
    public static int string40 = 2132017793;
    public static int string41 = 2132017794;
    public static int string42 = 2132017795;
    public static int string43 = 2132017829;
    public static int string44 = 2132017830;
    public static int string45 = 2132017831;
    public static int string46 = 2132017832;
    public static int string47 = 2132017835;
    public static int string48 = 2132017836;
    public static int string49 = 2132017837;
    public static int string50 = 2132017841;
    public static int string51 = 2132017842;
    public static int string52 = 2132017864;
    public static int string53 = 2132017865;
    public static int string54 = 2132017866;
    public static int string55 = 2132018017;
    public static int string56 = 2132018018;
    public static int string57 = 2132018030;
    public static int string58 = 2132018031;
    public static int string59 = 2132018156;
    public static int string60 = 2132018157;
    public static int string61 = 2132018158;
    public static int string62 = 2132018159;
    public static int string63 = 2132018160;
    public static int string64 = 2132018161;
    public static int string65 = 2132018193;
    public static int string66 = 2132018207;
    public static int string67 = 2132018208;
    public static int string68 = 2132018210;
    public static int ttsInitFailed = com.callenor.translateall.android2023.R.string.tts_init_failed;
    public static int ttsLanguageNotSupported = com.callenor.translateall.android2023.R.string.tts_language_not_supported;
    /**
     * The titles and subtitles are numbered 1 to 3, like onboardingImage1 to onboardingImage3 in
     * DrawableRes.
     */
    public static int onboardingTitle1 = R.string.onboarding_title_1;
    public static int onboardingTitle2 = R.string.onboarding_title_2;
    public static int onboardingTitle3 = R.string.onboarding_title_3;
    public static int onboardingSubtitle1 = R.string.onboarding_subtitle_1;
    public static int onboardingSubtitle2 = R.string.onboarding_subtitle_2;
    public static int onboardingSubtitle3 = R.string.onboarding_subtitle_3;

    // Strings of the game screens.
    public static int level_format = R.string.level_format;
    /**
     * Seven duration strings: six fixed spans from a week to a year, plus durationDefault.
     */
    public static int durationWeek = com.callenor.translateall.android2023.R.string.duration_week;
    public static int durationMonth = com.callenor.translateall.android2023.R.string.duration_month;
    public static int durationTwoMonths = com.callenor.translateall.android2023.R.string.duration_two_months;
    public static int durationThreeMonths = com.callenor.translateall.android2023.R.string.duration_three_months;
    public static int durationHalfYear = com.callenor.translateall.android2023.R.string.duration_half_year;
    public static int durationYear = com.callenor.translateall.android2023.R.string.duration_year;
    public static int durationDefault = com.callenor.translateall.android2023.R.string.duration_default;
    /**
     * Three option labels, numbered first to third.
     */
    public static int firstOption = com.callenor.translateall.android2023.R.string.first_option;
    public static int secondOption = com.callenor.translateall.android2023.R.string.second_option;
    public static int thirdOption = com.callenor.translateall.android2023.R.string.third_option;

    // Strings of the game screens.

    // Named members that the settings screen reads (aapt R values).
    public static int same_language_message = com.callenor.translateall.android2023.R.string.practice_same_language;
    public static int support_title = com.callenor.translateall.android2023.R.string.practice_support_title;
    public static int rate_app = com.callenor.translateall.android2023.R.string.practice_rate_app;
    public static int support_action = com.callenor.translateall.android2023.R.string.practice_support_action;
    public static int reminder_title = com.callenor.translateall.android2023.R.string.practice_reminder_title;
    public static int account_manager = com.callenor.translateall.android2023.R.string.practice_account_manager;
    public static int native_language_title = com.callenor.translateall.android2023.R.string.practice_native_language_title;
    public static int target_language_title = com.callenor.translateall.android2023.R.string.practice_target_language_title;
    /**
     * The phrase words, reading and translator tutorials each have one title and one description
     * for each of two pages. The action strings carry no tutorial prefix, so only one
     * actionFirstPage and one actionSecondPage exist for all three.
     */
    public static int phraseWordsTitle = com.callenor.translateall.android2023.R.string.tutorial_phrase_words_title;
    public static int phraseWordsDescriptionFirstPage = com.callenor.translateall.android2023.R.string.tutorial_phrase_words_desc_1;
    public static int phraseWordsDescriptionSecondPage = com.callenor.translateall.android2023.R.string.tutorial_phrase_words_desc_2;
    public static int readingTitle = com.callenor.translateall.android2023.R.string.tutorial_reading_title;
    public static int readingDescriptionFirstPage = com.callenor.translateall.android2023.R.string.tutorial_reading_desc_1;
    public static int readingDescriptionSecondPage = com.callenor.translateall.android2023.R.string.tutorial_reading_desc_2;
    public static int translatorTitle = com.callenor.translateall.android2023.R.string.tutorial_translator_title;
    public static int translatorDescriptionFirstPage = com.callenor.translateall.android2023.R.string.tutorial_translator_desc_1;
    public static int translatorDescriptionSecondPage = com.callenor.translateall.android2023.R.string.tutorial_translator_desc_2;
    public static int actionFirstPage = com.callenor.translateall.android2023.R.string.tutorial_action_first;
    public static int actionSecondPage = com.callenor.translateall.android2023.R.string.tutorial_action_second;
    public static int lang_target_is_same_to_source = com.callenor.translateall.android2023.R.string.lang_target_is_same_to_source;
}
