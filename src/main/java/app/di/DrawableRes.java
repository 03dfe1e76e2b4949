/*
 * Maps names to drawable resource ids in public static int fields that are not final, so readers
 * get each value at run time. Apart from the literal block, every field copies an R.drawable
 * entry, and the fully qualified R and the imported R are the same class. Several names share one
 * id, so the code picks images by role while fewer files back them. Each alias is its own field,
 * and reassigning one does not change its twins.
 */
package app.di;

import com.callenor.translateall.android2023.R;

public abstract class DrawableRes {
    /**
     * drawable1 to drawable69 are integer literals rather than R references, so they keep these
     * values whatever R holds.
     */
    public static int drawable1 = 2131230890;
    public static int drawable2 = 2131230950;
    public static int drawable3 = 2131230951;
    public static int drawable4 = 2131230952;
    public static int drawable5 = 2131230953;
    public static int drawable6 = 2131230954;
    public static int drawable7 = 2131230969;
    public static int drawable8 = 2131230970;
    public static int drawable9 = 2131230971;
    public static int drawable10 = 2131230974;
    public static int drawable11 = 2131230975;
    public static int drawable12 = 2131230978;
    public static int drawable13 = 2131230979;
    public static int drawable14 = 2131230980;
    public static int drawable15 = 2131230981;
    public static int drawable16 = 2131230982;
    public static int drawable17 = 2131230998;
    public static int drawable18 = 2131230999;
    public static int drawable19 = 2131231011;
    public static int drawable20 = 2131231012;
    public static int drawable21 = 2131231013;
    public static int drawable22 = 2131231021;
    public static int drawable23 = 2131231022;
    public static int drawable24 = 2131231024;
    public static int drawable25 = 2131231025;
    public static int drawable26 = 2131231026;
    public static int drawable27 = 2131231027;
    public static int drawable28 = 2131231033;
    public static int drawable29 = 2131231034;
    public static int drawable30 = 2131231078;
    public static int drawable31 = 2131231079;
    public static int drawable32 = 2131231080;
    public static int drawable33 = 2131231081;
    public static int drawable34 = 2131231082;
    public static int drawable35 = 2131231083;
    public static int drawable36 = 2131231301;
    public static int drawable37 = 2131231302;
    public static int drawable38 = 2131231303;
    public static int drawable39 = 2131231305;
    public static int drawable40 = 2131231306;
    public static int drawable41 = 2131231307;
    public static int drawable42 = 2131231313;
    public static int drawable43 = 2131231318;
    public static int drawable44 = 2131231320;
    public static int drawable45 = 2131231321;
    public static int drawable46 = 2131231323;
    public static int drawable47 = 2131231345;
    public static int drawable48 = 2131231346;
    public static int drawable49 = 2131231348;
    public static int drawable50 = 2131231349;
    public static int drawable51 = 2131231353;
    public static int drawable52 = 2131231354;
    public static int drawable53 = 2131231375;
    public static int drawable54 = 2131231376;
    public static int drawable55 = 2131231377;
    public static int drawable56 = 2131231380;
    public static int drawable57 = 2131231381;
    public static int drawable58 = 2131231382;
    public static int drawable59 = 2131231383;
    public static int drawable60 = 2131231384;
    public static int drawable61 = 2131231385;
    public static int drawable62 = 2131231634;
    public static int drawable63 = 2131231635;
    public static int drawable64 = 2131231636;
    public static int drawable65 = 2131231637;
    public static int drawable66 = 2131231638;
    public static int drawable67 = 2131231663;
    public static int drawable68 = 2131231677;
    public static int drawable69 = 2131231678;
    /**
     * The three onboarding images are numbered 1 to 3, like the onboardingTitle and
     * onboardingSubtitle fields of StringRes.
     */
    public static int onboardingImage1 = R.drawable.onboarding_image_1;
    public static int onboardingImage2 = R.drawable.onboarding_image_2;
    public static int onboardingImage3 = R.drawable.onboarding_image_3;
    public static int indicatorActive = R.drawable.indicator_active;
    public static int indicatorInactive = R.drawable.indicator_inactive;
    public static int dialogBackground = com.callenor.translateall.android2023.R.drawable.dialog_background;

    // Named members that the practice tab's screens read (aapt R values).
    public static int tabSelected = com.callenor.translateall.android2023.R.drawable.tab_selected_practice;
    public static int tabUnselected = com.callenor.translateall.android2023.R.drawable.tab_unselected_practice;
    /**
     * iconPause and iconSentenceOn both point at ic_bookmark_on_practice, and iconPlay and
     * iconSentenceOff both point at ic_placeholder_practice, so a play/pause toggle and an on/off
     * sentence toggle show the same two images.
     */
    public static int iconPause = com.callenor.translateall.android2023.R.drawable.ic_bookmark_on_practice;
    public static int iconPlay = com.callenor.translateall.android2023.R.drawable.ic_placeholder_practice;
    public static int iconSentenceOn = com.callenor.translateall.android2023.R.drawable.ic_bookmark_on_practice;
    public static int iconSentenceOff = com.callenor.translateall.android2023.R.drawable.ic_placeholder_practice;

    // Drawables of the game screens.
    public static int level_active = R.drawable.game_level_active;
    public static int level_inactive = R.drawable.game_level_inactive;
    /**
     * Options have three states, default, correct and wrong, each backed by its own game_option_
     * drawable.
     */
    public static int optionDefault = R.drawable.game_option_default;
    public static int optionCorrect = R.drawable.game_option_correct;
    public static int optionWrong = R.drawable.game_option_wrong;
    public static int questionNeutral = R.drawable.game_card_question;
    public static int questionCorrect = R.drawable.game_card_correct;
    public static int questionWrong = R.drawable.game_card_wrong;
    /**
     * The answer states reuse other ids: answerNeutral equals optionDefault, while answerCorrect
     * and answerWrong equal questionCorrect and questionWrong. A neutral answer therefore shares
     * the option look, and a correct or wrong answer shares the question card look.
     */
    public static int answerNeutral = R.drawable.game_option_default;
    public static int answerCorrect = R.drawable.game_card_correct;
    public static int answerWrong = R.drawable.game_card_wrong;
    /**
     * The three tutorials differ only in their main image; all three share tutorial_secondary as
     * the second image and tutorial_action as the action background.
     */
    public static int phraseWordsMainImage = com.callenor.translateall.android2023.R.drawable.tutorial_phrase_words;
    public static int phraseWordsSecondaryImage = com.callenor.translateall.android2023.R.drawable.tutorial_secondary;
    public static int phraseWordsActionBackground = com.callenor.translateall.android2023.R.drawable.tutorial_action;
    public static int readingMainImage = com.callenor.translateall.android2023.R.drawable.tutorial_reading;
    public static int readingSecondaryImage = com.callenor.translateall.android2023.R.drawable.tutorial_secondary;
    public static int readingActionBackground = com.callenor.translateall.android2023.R.drawable.tutorial_action;
    public static int translatorMainImage = com.callenor.translateall.android2023.R.drawable.tutorial_translator;
    public static int translatorSecondaryImage = com.callenor.translateall.android2023.R.drawable.tutorial_secondary;
    public static int translatorActionBackground = com.callenor.translateall.android2023.R.drawable.tutorial_action;
    /**
     * closeIcon and closeIconSecondPage point at two different drawables, rate_close and
     * tutorial_close_second.
     */
    public static int closeIcon = com.callenor.translateall.android2023.R.drawable.rate_close;
    public static int closeIconSecondPage = com.callenor.translateall.android2023.R.drawable.tutorial_close_second;
}
