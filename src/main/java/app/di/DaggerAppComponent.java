/*
 * Builds the app's object graph as a chain of nested component objects. A builder takes the
 * application context module and yields the application-level component. That component hands out
 * activity-retained components, which hand out activity components, which in turn build fragment
 * and view-model components. Each inner component keeps references to its outer ones and reaches
 * the three app-wide singletons (Preferences, AppSettings, AppDatabase) through the application
 * component's providers. At each level a SwitchingProvider maps an integer id to one construction
 * call, so every id passed in an initialize method must have a matching switch case. View models
 * reach Hilt as a map from class-name strings to providers, paired with a key set built in the
 * activity component.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import javax.inject.Provider;
import dao.BookmarkedDao;
import dao.BookmarkedPhraseDao;
import dao.BookmarkedTextVoiceTranslateDao;
import dao.BookmarkedUnderstandingDao;
import dao.BookmarkedWordsDao;
import dao.HistoryTextVoiceTranslateDao;
import di.AppDatabaseProvider;
import di.BookmarkedDaoProvider;
import di.BookmarkedPhraseDaoProvider;
import di.BookmarkedTextVoiceTranslateDaoProvider;
import di.BookmarkRepositoryProvider;
import di.BookmarkedUnderstandingDaoProvider;
import di.BookmarkedWordsDaoProvider;
import di.CardSwipeRepositoryProvider;
import di.HistoryRepositoryProvider;
import di.HistoryTextVoiceTranslateDaoProvider;
import di.AppSettingsProvider;
import di.MatchingQuestionsRepositoryProvider;
import di.PhraseRepositoryProvider;
import di.QuestionLevelsRepositoryProvider;
import di.PreferencesProvider;
import di.StoriesRepositoryProvider;
import di.UnderstandingRepositoryProvider;
import di.WordRepositoryProvider;
import di.LanguageRepositoryProvider;
import app.language.AppSettings;
import app.misc.Preferences;
import storydetail.StoryDetailFragmentInjector;
import storydetail.StoryDetailVMKeyModule;
import texttranslate.TextTranslateVMKeyModule;
import voicetranslate.VoiceTranslateVMKeyModule;
import practice.PracticeFragmentInjector;
import cardswipe.CardSwipeVMKeyModule;
import bookmarkedtranslate.BookmarkedTextVoiceTranslateVMKeyModule;
import historytranslate.HistoryTextVoiceTranslateFragmentInjector;
import historytranslate.HistoryTextVoiceTranslateVMKeyModule;
import matchingcategories.MatchingCategoriesVMKeyModule;
import matchingquestions.MatchingQuestionsVMKeyModule;
import phrases.PhrasesVMKeyModule;
import pianotales.PianoTalesVMKeyModule;
import settings.SettingsFragmentInjector;
import settings.SettingsVMKeyModule;
import storylist.StoryListFragmentInjector;
import storylist.StoryListVMKeyModule;
import survivalbookmarked.SurvivalSkillsBookmarkedFragmentInjector;
import survivalbookmarked.SurvivalSkillsBookmarkedVMKeyModule;
import survivalskills.SurvivalSkillsFragmentInjector;
import survivalskills.SurvivalSkillsVMKeyModule;
import translate.TranslateVMKeyModule;
import understandingbookmarked.UnderstandingBookmarkedVMKeyModule;
import understandinglist.UnderstandingListVMKeyModule;
import understanding.UnderstandingVMKeyModule;
import welcome.WelcomeVMKeyModule;
import words.WordsVMKeyModule;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.callenor.translateall.android2023.App;
import com.callenor.translateall.android2023.data.db.AppDatabase;
import com.callenor.translateall.android2023.data.repository.BookmarkRepository;
import com.callenor.translateall.android2023.data.repository.CardSwipeRepository;
import com.callenor.translateall.android2023.data.repository.HistoryRepository;
import com.callenor.translateall.android2023.data.repository.LanguageRepository;
import com.callenor.translateall.android2023.data.repository.MatchingQuestionsRepository;
import com.callenor.translateall.android2023.data.repository.PhraseRepository;
import com.callenor.translateall.android2023.data.repository.QuestionLevelsRepository;
import com.callenor.translateall.android2023.data.repository.StoriesRepository;
import com.callenor.translateall.android2023.data.repository.UnderstandingRepository;
import com.callenor.translateall.android2023.data.repository.WordRepository;
import com.callenor.translateall.android2023.presentation.ui.card_swipe.CardSwipeFragment;
import com.callenor.translateall.android2023.presentation.ui.card_swipe.CardSwipeVM;
import com.callenor.translateall.android2023.presentation.ui.main.MainActivity;
import com.callenor.translateall.android2023.presentation.ui.main.MainActivityInjector;
import com.callenor.translateall.android2023.presentation.ui.main.MainVM;
import com.callenor.translateall.android2023.presentation.ui.main.MainVMKeyModule;
import com.callenor.translateall.android2023.presentation.ui.matching.matching_categories.MatchingCategoriesFragment;
import com.callenor.translateall.android2023.presentation.ui.matching.matching_categories.MatchingCategoriesVM;
import com.callenor.translateall.android2023.presentation.ui.matching.matching_questions.MatchingQuestionsFragment;
import com.callenor.translateall.android2023.presentation.ui.matching.matching_questions.MatchingQuestionsVM;
import com.callenor.translateall.android2023.presentation.ui.piano_tales.PianoTalesFragment;
import com.callenor.translateall.android2023.presentation.ui.piano_tales.PianoTalesVM;
import com.callenor.translateall.android2023.presentation.ui.practice.PracticeFragment;
import com.callenor.translateall.android2023.presentation.ui.reading.story_detail.StoryDetailFragment;
import com.callenor.translateall.android2023.presentation.ui.reading.story_detail.StoryDetailVM;
import com.callenor.translateall.android2023.presentation.ui.reading.story_list.StoryListFragment;
import com.callenor.translateall.android2023.presentation.ui.reading.story_list.StoryListVM;
import com.callenor.translateall.android2023.presentation.ui.settings.SettingsFragment;
import com.callenor.translateall.android2023.presentation.ui.settings.SettingsVM;
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding.UnderstandingFragment;
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding.UnderstandingVM;
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked.UnderstandingBookmarkedFragment;
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked.UnderstandingBookmarkedVM;
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list.UnderstandingListFragment;
import com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list.UnderstandingListVM;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsFragment;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsVM;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked.SurvivalSkillsBookmarkedFragment;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked.SurvivalSkillsBookmarkedVM;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases.PhrasesFragment;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases.PhrasesVM;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.words.WordsFragment;
import com.callenor.translateall.android2023.presentation.ui.survival_skills.words.WordsVM;
import com.callenor.translateall.android2023.presentation.ui.translate.TranslateFragment;
import com.callenor.translateall.android2023.presentation.ui.translate.TranslateVM;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.bookmarked_text_voice_translate.BookmarkedTextVoiceTranslateFragment;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.bookmarked_text_voice_translate.BookmarkedTextVoiceTranslateVM;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate.HistoryTextVoiceTranslateFragment;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate.HistoryTextVoiceTranslateVM;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text.TextTranslateFragment;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text.TextTranslateVM;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice.VoiceTranslateFragment;
import com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice.VoiceTranslateVM;
import com.callenor.translateall.android2023.presentation.ui.welcome.WelcomeVM;

import java.util.Map;
import java.util.Set;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

/**
 * The class is abstract and holds only the static entry point; the working component is
 * AppComponentImpl, which extends BaseDialogInjector rather than this class.
 */
public abstract class DaggerAppComponent {
  /**
   * Each call returns a separate Builder, so state set on one builder never leaks into another;
   * the caller must call applicationContextModule before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the ApplicationContextModule, before the component is
   * constructed.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called; build checks it.
     */
    private ApplicationContextModule module;

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Null is rejected here through checkNotNull rather than later at build time; calling this
     * twice keeps only the second module.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      this.module = (ApplicationContextModule) Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Every call constructs a new AppComponentImpl with its own DoubleCheck providers, so two
     * build calls give two separate Preferences, AppSettings and AppDatabase instances instead of
     * sharing one.
     */
    public BaseDialogInjector build() {
      // module is still null here if applicationContextModule was never called. It goes through
      // checkBuilderRequirement before any component is constructed.
      Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
      return new AppComponentImpl(module);
    }
  }

  /**
   * This is the application-level holder. Preferences, AppSettings and AppDatabase sit behind
   * DoubleCheck.provider fields, while repositories and DAOs are reached through accessor methods
   * that call their provider on every use.
   */
  private static final class AppComponentImpl extends BaseDialogInjector {
    /**
     * Same object as this, kept as a field and passed to the builders and SwitchingProviders
     * created below.
     */
    private final AppComponentImpl self = this;

    /**
     * Raw Provider wrapped in DoubleCheck by initialize, so the first get() creates the
     * Preferences and later calls return that same instance; the AppSettings case also reads it.
     */
    private Provider preferencesProvider;

    /**
     * Singleton AppSettings provider; its first get() also triggers Preferences creation if that
     * has not happened yet, because case 0 of the app-level SwitchingProvider reads
     * preferencesProvider.
     */
    private Provider appSettingsProvider;

    /**
     * One AppDatabase per component; every DAO accessor below calls get() on it and then asks its
     * provider class for a DAO, so all six DAO kinds share one database object.
     */
    private Provider appDatabaseProvider;

    /**
     * Source of the Context for every repository and for Preferences and AppDatabase;
     * SwitchingProvider reads it through appComponent.module.
     */
    private final ApplicationContextModule module;

    /**
     * The module must be assigned before any provider's get() runs, since the switch cases read
     * appComponent.module; initialize only creates the providers and calls none of them.
     */
    private AppComponentImpl(ApplicationContextModule module) {
      this.module = module;
      // Fills the three singleton provider fields; until this returns they are null and any
      // accessor would throw NullPointerException.
      initialize(module);
    }

    /**
     * Takes the Context plus the bookmarked text/voice DAO; reached from view-model cases 0, 2, 13
     * and 18.
     */
    private BookmarkRepository bookmarkRepository() {
      return BookmarkRepositoryProvider.provideBookmarkRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module), bookmarkedTextVoiceTranslateDao());
    }

    /**
     * Java evaluates the arguments left to right, so the phrase repository is built before the
     * word repository; one call reaches appDatabaseProvider twice, once for each bookmarked DAO.
     */
    private CardSwipeRepository cardSwipeRepository() {
      return CardSwipeRepositoryProvider.provideCardSwipeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module), phraseRepository(), wordRepository());
    }

    /**
     * Both DAOs come from the same singleton AppDatabase, so one call reaches appDatabaseProvider
     * twice.
     */
    private HistoryRepository historyRepository() {
      return HistoryRepositoryProvider.provideHistoryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module), historyTextVoiceTranslateDao(), bookmarkedTextVoiceTranslateDao());
    }

    /**
     * Same dependency shape as the card-swipe and question-levels repositories; used by view-model
     * cases 4 and 5.
     */
    private MatchingQuestionsRepository matchingQuestionsRepository() {
      return MatchingQuestionsRepositoryProvider.provideMatchingQuestionsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module), phraseRepository(), wordRepository());
    }

    /**
     * Used directly by view-model cases 6, 11 and 12, and indirectly by the card-swipe,
     * matching-questions and question-levels repositories.
     */
    private PhraseRepository phraseRepository() {
      return PhraseRepositoryProvider.providePhraseRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module), bookmarkedPhraseDao());
    }

    /**
     * PianoTalesVM (case 7) is the only caller in this file.
     */
    private QuestionLevelsRepository questionLevelsRepository() {
      return QuestionLevelsRepositoryProvider.provideQuestionLevelsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module), phraseRepository(), wordRepository());
    }

    /**
     * Backs both story view models, cases 9 and 10.
     */
    private StoriesRepository storiesRepository() {
      return StoriesRepositoryProvider.provideStoriesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module), bookmarkedDao());
    }

    /**
     * Backs the three understanding view models, cases 15, 16 and 17.
     */
    private UnderstandingRepository understandingRepository() {
      return UnderstandingRepositoryProvider.provideUnderstandingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module), bookmarkedUnderstandingDao());
    }

    /**
     * Used directly by view-model cases 11, 12 and 20, and inside every repository that combines
     * phrases and words.
     */
    private WordRepository wordRepository() {
      return WordRepositoryProvider.provideWordRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module), bookmarkedWordsDao());
    }

    /**
     * The raw Provider returns Object; the AppDatabase cast holds because case 2 of the app-level
     * SwitchingProvider is what fills appDatabaseProvider.
     */
    private BookmarkedDao bookmarkedDao() {
      return BookmarkedDaoProvider.provideBookmarkedDao((AppDatabase) appDatabaseProvider.get());
    }

    private BookmarkedPhraseDao bookmarkedPhraseDao() {
      return BookmarkedPhraseDaoProvider.provideBookmarkedPhraseDao((AppDatabase) appDatabaseProvider.get());
    }

    /**
     * Shared by bookmarkRepository and historyRepository, so building a view model that needs both
     * reaches this accessor twice.
     */
    private BookmarkedTextVoiceTranslateDao bookmarkedTextVoiceTranslateDao() {
      return BookmarkedTextVoiceTranslateDaoProvider.provideBookmarkedTextVoiceTranslateDao((AppDatabase) appDatabaseProvider.get());
    }

    private BookmarkedUnderstandingDao bookmarkedUnderstandingDao() {
      return BookmarkedUnderstandingDaoProvider.provideBookmarkedUnderstandingDao((AppDatabase) appDatabaseProvider.get());
    }

    private BookmarkedWordsDao bookmarkedWordsDao() {
      return BookmarkedWordsDaoProvider.provideBookmarkedWordsDao((AppDatabase) appDatabaseProvider.get());
    }

    /**
     * historyRepository is its only caller in this file.
     */
    private HistoryTextVoiceTranslateDao historyTextVoiceTranslateDao() {
      return HistoryTextVoiceTranslateDaoProvider.provideHistoryTextVoiceTranslateDao((AppDatabase) appDatabaseProvider.get());
    }

    /**
     * Ids 1, 0 and 2 match the Preferences, AppSettings and AppDatabase cases of the app-level
     * SwitchingProvider. Creation order here does not matter because nothing is constructed until
     * get(); DoubleCheck is what turns each into a per-component singleton.
     */
    private void initialize(final ApplicationContextModule module) {
      this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
      this.appSettingsProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(self, 2));
    }

    /**
     * The body is empty, so calling it sets nothing on app.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Returns an empty immutable set, so no value is contributed for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call yields a new builder, and each build on it yields a new ActivityRetainedCImpl with
     * its own retained-lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(self);
    }

    /**
     * Needs no input besides the parent component, so build can be called without setting anything
     * first.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
      private final AppComponentImpl appComponent;

      @Override
      public BaseFragmentInjector build() {
        return new ActivityRetainedCImpl(appComponent);
      }

      private ActivityRetainedCBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }
    }

    /**
     * Middle layer between the application and activity components; its one piece of state is the
     * retained-lifecycle provider.
     */
    private static final class ActivityRetainedCImpl extends BaseFragmentInjector {
      private final ActivityRetainedCImpl self = this;

      /**
       * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same object for the
       * life of this component.
       */
      private Provider provider;

      private final AppComponentImpl appComponent;

      private ActivityRetainedCImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        initialize();
      }

      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
        // Passes both this component and the application component down, so activity and fragment
        // scopes can read app-wide singletons without walking back up.
        return new ActivityCBuilder(appComponent, self);
      }

      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The raw Provider returns Object. Whatever provideActivityRetainedLifecycle
        // returns must be an ActivityRetainedLifecycle, or this cast throws ClassCastException.
        return (ActivityRetainedLifecycle) provider.get();
      }

      /**
       * Id 0 is the only value the retained-level SwitchingProvider accepts; any other throws
       * AssertionError on the first get().
       */
      private void initialize() {
        this.provider = DoubleCheck.provider(new SwitchingProvider(appComponent, self, 0));
      }

      /**
       * Requires an Activity before build; the setter rejects null.
       */
      private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private Activity activity;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedCImpl activityRetainedComponent;

        @Override
        public ActivityCBuilder activity(Activity activity) {
          // Null is rejected here, and a second call replaces the first activity.
          this.activity = (Activity) Preconditions.checkNotNull(activity);
          return this;
        }

        @Override
        public BaseActivityInjector build() {
          // Throws if activity was never set, before any ActivityCImpl is created.
          Preconditions.checkBuilderRequirement(activity, Activity.class);
          return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
        }

        private ActivityCBuilder(AppComponentImpl appComponent,
            ActivityRetainedCImpl activityRetainedComponent) {
          this.appComponent = appComponent;
          this.activityRetainedComponent = activityRetainedComponent;
        }
      }

      /**
       * Keeps only references to its parent components; the activity argument is used by no member
       * of this class.
       */
      private static final class ActivityCImpl extends BaseActivityInjector {
        private final ActivityCImpl self = this;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedCImpl activityRetainedComponent;

        private ActivityCImpl(AppComponentImpl appComponent,
            ActivityRetainedCImpl activityRetainedComponent, Activity activity) {
          this.appComponent = appComponent;
          this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * MainActivity is the only activity type this component injects.
         */
        @Override
        public void inject(MainActivity activity) {
          injectMainActivity(activity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
          return new FragmentCBuilder(appComponent, activityRetainedComponent, self);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Builds a new factory-factory on every call, pairing the view-model key set with a
          // ViewModelCBuilder bound to this activity's retained component.
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedComponent));
        }

        /**
         * Lists 21 keys, one from each VMKeyModule. ImmutableSet.of drops duplicates, so two
         * modules returning the same key would leave fewer than 21 entries. Adding a view model
         * means adding its key here and its provider entry in getHiltViewModelMap.
         */
        public Set<String> getViewModelKeys() {
          return ImmutableSet.of(BookmarkedTextVoiceTranslateVMKeyModule.provide(),
              CardSwipeVMKeyModule.provide(),
              HistoryTextVoiceTranslateVMKeyModule.provide(),
              MainVMKeyModule.provide(),
              MatchingCategoriesVMKeyModule.provide(),
              MatchingQuestionsVMKeyModule.provide(),
              PhrasesVMKeyModule.provide(),
              PianoTalesVMKeyModule.provide(),
              SettingsVMKeyModule.provide(),
              StoryDetailVMKeyModule.provide(),
              StoryListVMKeyModule.provide(),
              SurvivalSkillsBookmarkedVMKeyModule.provide(),
              SurvivalSkillsVMKeyModule.provide(),
              TextTranslateVMKeyModule.provide(),
              TranslateVMKeyModule.provide(),
              UnderstandingBookmarkedVMKeyModule.provide(),
              UnderstandingListVMKeyModule.provide(),
              UnderstandingVMKeyModule.provide(),
              VoiceTranslateVMKeyModule.provide(),
              WelcomeVMKeyModule.provide(),
              WordsVMKeyModule.provide());
        }

        /**
         * AppSettings is fetched first; on a cold start that get() runs case 0, which creates
         * Preferences through preferencesProvider, so the second line returns that same
         * Preferences rather than building another.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
          MainActivityInjector.injectAppSettings(instance, (AppSettings) appComponent.appSettingsProvider.get());
          MainActivityInjector.injectPreferences(instance, (Preferences) appComponent.preferencesProvider.get());
          return instance;
        }

        /**
         * Requires a Fragment before build; it carries the three parent components so the fragment
         * component can reach app singletons and the activity's factory.
         */
        private static final class FragmentCBuilder implements FragmentComponentBuilder {
          private Fragment fragment;

          private final AppComponentImpl appComponent;

          private final ActivityRetainedCImpl activityRetainedComponent;

          private final ActivityCImpl activityComponent;

          @Override
          public FragmentCBuilder fragment(Fragment fragment) {
            // Null is rejected at set time; a second call replaces the earlier fragment.
            this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
            return this;
          }

          @Override
          public ComponentHolderBase build() {
            // Throws if fragment was never set, so a FragmentCImpl is never built without one.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
          }

          private FragmentCBuilder(AppComponentImpl appComponent,
              ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
          }
        }

        /**
         * Dispatches member injection per fragment type; its state is only the parent references,
         * and the fragment argument is stored by no field.
         */
        private static final class FragmentCImpl extends ComponentHolderBase {
          private final FragmentCImpl self = this;

          private final AppComponentImpl appComponent;

          private final ActivityRetainedCImpl activityRetainedComponent;

          private final ActivityCImpl activityComponent;

          private FragmentCImpl(AppComponentImpl appComponent,
              ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent,
              Fragment fragment) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
          }

          /**
           * Empty: this component sets no members on TextTranslateFragment, and the same holds for
           * each other overload below whose body is empty.
           */
          @Override
          public void inject(TextTranslateFragment fragment) {
          }

          @Override
          public void inject(SurvivalSkillsBookmarkedFragment fragment) {
            injectSurvivalSkillsBookmarkedFragment(fragment);
          }

          @Override
          public void inject(HistoryTextVoiceTranslateFragment fragment) {
            injectHistoryTextVoiceTranslateFragment(fragment);
          }

          @Override
          public void inject(PianoTalesFragment fragment) {
          }

          @Override
          public void inject(BookmarkedTextVoiceTranslateFragment fragment) {
          }

          @Override
          public void inject(SurvivalSkillsFragment fragment) {
            injectSurvivalSkillsFragment(fragment);
          }

          @Override
          public void inject(UnderstandingListFragment fragment) {
          }

          @Override
          public void inject(CardSwipeFragment fragment) {
          }

          @Override
          public void inject(PhrasesFragment fragment) {
          }

          @Override
          public void inject(UnderstandingFragment fragment) {
          }

          @Override
          public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
          }

          @Override
          public void inject(MatchingCategoriesFragment fragment) {
          }

          @Override
          public void inject(UnderstandingBookmarkedFragment fragment) {
          }

          @Override
          public void inject(VoiceTranslateFragment fragment) {
          }

          @Override
          public void inject(PracticeFragment fragment) {
            injectPracticeFragment(fragment);
          }

          @Override
          public void inject(StoryListFragment fragment) {
            injectStoryListFragment(fragment);
          }

          @Override
          public void inject(WordsFragment fragment) {
          }

          @Override
          public void inject(TranslateFragment fragment) {
          }

          @Override
          public void inject(StoryDetailFragment fragment) {
            injectStoryDetailFragment(fragment);
          }

          @Override
          public void inject(MatchingQuestionsFragment fragment) {
          }

          /**
           * Delegates to the activity component, so a fragment and its host activity use the same
           * key set; each call still creates a new factory-factory object.
           */
          @Override
          public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
          }

          /**
           * Receives the singleton AppSettings from the application component, the same object
           * that MainActivity receives.
           */
          private HistoryTextVoiceTranslateFragment injectHistoryTextVoiceTranslateFragment(
              HistoryTextVoiceTranslateFragment instance) {
            HistoryTextVoiceTranslateFragmentInjector.inject(instance, (AppSettings) appComponent.appSettingsProvider.get());
            return instance;
          }

          /**
           * Gets the same shared AppSettings as the other fragment injectors.
           */
          private PracticeFragment injectPracticeFragment(PracticeFragment instance) {
            PracticeFragmentInjector.inject(instance, (AppSettings) appComponent.appSettingsProvider.get());
            return instance;
          }

          private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragmentInjector.inject(instance, (AppSettings) appComponent.appSettingsProvider.get());
            return instance;
          }

          private StoryDetailFragment injectStoryDetailFragment(StoryDetailFragment instance) {
            StoryDetailFragmentInjector.inject(instance, (AppSettings) appComponent.appSettingsProvider.get());
            return instance;
          }

          /**
           * Gets Preferences rather than AppSettings; SurvivalSkillsFragment below is the other
           * fragment handled the same way.
           */
          private StoryListFragment injectStoryListFragment(StoryListFragment instance) {
            StoryListFragmentInjector.inject(instance, (Preferences) appComponent.preferencesProvider.get());
            return instance;
          }

          private SurvivalSkillsBookmarkedFragment injectSurvivalSkillsBookmarkedFragment(
              SurvivalSkillsBookmarkedFragment instance) {
            // Gets the shared AppSettings, unlike SurvivalSkillsFragment, which receives
            // Preferences.
            SurvivalSkillsBookmarkedFragmentInjector.inject(instance, (AppSettings) appComponent.appSettingsProvider.get());
            return instance;
          }

          private SurvivalSkillsFragment injectSurvivalSkillsFragment(
              SurvivalSkillsFragment instance) {
            SurvivalSkillsFragmentInjector.inject(instance, (Preferences) appComponent.preferencesProvider.get());
            return instance;
          }
        }

        /**
         * Both the SavedStateHandle and the ViewModelLifecycle must be set before build; each
         * setter rejects null.
         */
        private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
          private SavedStateHandle savedStateHandle;

          private ViewModelLifecycle viewModelLifecycle;

          private final AppComponentImpl appComponent;

          private final ActivityRetainedCImpl activityRetainedComponent;

          @Override
          public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Null throws here; a repeat call replaces the earlier handle.
            this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(handle);
            return this;
          }

          @Override
          public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(lifecycle);
            return this;
          }

          @Override
          public BaseViewInjector build() {
            // The checks run in order, so when both inputs are missing the SavedStateHandle
            // failure is the one reported.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
          }

          private ViewModelCBuilder(AppComponentImpl appComponent,
              ActivityRetainedCImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
          }
        }

        /**
         * Holds one provider per view model and builds repositories on demand; the view-model
         * class name maps to a provider through getHiltViewModelMap.
         */
        private static final class ViewModelCImpl extends BaseViewInjector {
          private final ViewModelCImpl self = this;

          /**
           * None of these 21 fields are wrapped in DoubleCheck, so each get() constructs a new
           * view model.
           */
          private Provider bookmarkedTextVoiceTranslateVMProvider;

          private Provider cardSwipeVMProvider;

          private Provider historyTextVoiceTranslateVMProvider;

          private Provider mainVMProvider;

          private Provider matchingCategoriesVMProvider;

          private Provider matchingQuestionsVMProvider;

          private Provider phrasesVMProvider;

          private Provider pianoTalesVMProvider;

          private Provider settingsVMProvider;

          private Provider storyDetailVMProvider;

          private Provider storyListVMProvider;

          private Provider survivalSkillsBookmarkedVMProvider;

          private Provider survivalSkillsVMProvider;

          private Provider textTranslateVMProvider;

          private Provider translateVMProvider;

          private Provider understandingBookmarkedVMProvider;

          private Provider understandingListVMProvider;

          private Provider understandingVMProvider;

          private Provider voiceTranslateVMProvider;

          private Provider welcomeVMProvider;

          private Provider wordsVMProvider;

          private final AppComponentImpl appComponent;

          private final ActivityRetainedCImpl activityRetainedComponent;

          private ViewModelCImpl(AppComponentImpl appComponent,
              ActivityRetainedCImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam,
              ViewModelLifecycle viewModelLifecycleParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            // The saved-state handle and lifecycle arguments pass only into initialize; none of
            // the view-model cases read them.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
          }

          /**
           * Combines the Context with the singleton AppSettings; reached from view-model cases 3,
           * 8, 13, 14, 18 and 19.
           */
          private LanguageRepository languageRepository() {
            return LanguageRepositoryProvider.provideLanguageRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module), (AppSettings) appComponent.appSettingsProvider.get());
          }

          /**
           * Each field's id must equal the switch case that builds its view model, and
           * getHiltViewModelMap pairs each class name with the matching field; for example
           * phrasesVMProvider gets id 6, and case 6 constructs PhrasesVM.
           */
          private void initialize(final SavedStateHandle savedStateHandleParam,
              final ViewModelLifecycle viewModelLifecycleParam) {
            this.bookmarkedTextVoiceTranslateVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 0);
            this.cardSwipeVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 1);
            this.historyTextVoiceTranslateVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 2);
            this.mainVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 3);
            this.matchingCategoriesVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 4);
            this.matchingQuestionsVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 5);
            this.phrasesVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 6);
            this.pianoTalesVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 7);
            this.settingsVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 8);
            this.storyDetailVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 9);
            this.storyListVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 10);
            this.survivalSkillsBookmarkedVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 11);
            this.survivalSkillsVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 12);
            this.textTranslateVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 13);
            this.translateVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 14);
            this.understandingBookmarkedVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 15);
            this.understandingListVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 16);
            this.understandingVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 17);
            this.voiceTranslateVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 18);
            this.welcomeVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 19);
            this.wordsVMProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 20);
          }

          /**
           * Builds a new 21-entry map on each call, keyed by fully qualified class name; the
           * expected size is only a sizing hint. ImmutableMap.Builder.build throws
           * IllegalArgumentException if the same key is put twice.
           */
          @Override
          public Map getHiltViewModelMap() {
            return ImmutableMap.builderWithExpectedSize(21).put("com.callenor.translateall.android2023.presentation.ui.translate.sub_features.bookmarked_text_voice_translate.BookmarkedTextVoiceTranslateVM", bookmarkedTextVoiceTranslateVMProvider).put("com.callenor.translateall.android2023.presentation.ui.card_swipe.CardSwipeVM", cardSwipeVMProvider).put("com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate.HistoryTextVoiceTranslateVM", historyTextVoiceTranslateVMProvider).put("com.callenor.translateall.android2023.presentation.ui.main.MainVM", mainVMProvider).put("com.callenor.translateall.android2023.presentation.ui.matching.matching_categories.MatchingCategoriesVM", matchingCategoriesVMProvider).put("com.callenor.translateall.android2023.presentation.ui.matching.matching_questions.MatchingQuestionsVM", matchingQuestionsVMProvider).put("com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases.PhrasesVM", phrasesVMProvider).put("com.callenor.translateall.android2023.presentation.ui.piano_tales.PianoTalesVM", pianoTalesVMProvider).put("com.callenor.translateall.android2023.presentation.ui.settings.SettingsVM", settingsVMProvider).put("com.callenor.translateall.android2023.presentation.ui.reading.story_detail.StoryDetailVM", storyDetailVMProvider).put("com.callenor.translateall.android2023.presentation.ui.reading.story_list.StoryListVM", storyListVMProvider).put("com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked.SurvivalSkillsBookmarkedVM", survivalSkillsBookmarkedVMProvider).put("com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsVM", survivalSkillsVMProvider).put("com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text.TextTranslateVM", textTranslateVMProvider).put("com.callenor.translateall.android2023.presentation.ui.translate.TranslateVM", translateVMProvider).put("com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked.UnderstandingBookmarkedVM", understandingBookmarkedVMProvider).put("com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list.UnderstandingListVM", understandingListVMProvider).put("com.callenor.translateall.android2023.presentation.ui.speaking_understanding.UnderstandingVM", understandingVMProvider).put("com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice.VoiceTranslateVM", voiceTranslateVMProvider).put("com.callenor.translateall.android2023.presentation.ui.welcome.WelcomeVM", welcomeVMProvider).put("com.callenor.translateall.android2023.presentation.ui.survival_skills.words.WordsVM", wordsVMProvider).build();
          }

          /**
           * Holds the view-model component as well as the app component because languageRepository
           * lives on ViewModelCImpl.
           */
          private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl appComponent;

            private final ActivityRetainedCImpl activityRetainedComponent;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Fixed at construction; selects one branch of the switch in get().
             */
            private final int id;

            private SwitchingProvider(AppComponentImpl appComponent,
                ActivityRetainedCImpl activityRetainedComponent, ViewModelCImpl viewModelCImpl,
                int id) {
              this.appComponent = appComponent;
              this.activityRetainedComponent = activityRetainedComponent;
              this.viewModelCImpl = viewModelCImpl;
              this.id = id;
            }

            @Override
            public Object get() {
              // Every case calls new, so each get() yields a fresh view model; none of these
              // providers pass through DoubleCheck.provider. Dependencies are looked up at the same
              // moment. For example, building HistoryTextVoiceTranslateVM calls
              // appComponent.historyRepository() and appComponent.bookmarkRepository() once each,
              // which together reach appDatabaseProvider three times.
              switch (id) {
                case 0: // com.callenor.translateall.android2023.presentation.ui.translate.sub_features.bookmarked_text_voice_translate.BookmarkedTextVoiceTranslateVM
                return new BookmarkedTextVoiceTranslateVM(appComponent.bookmarkRepository());

                case 1: // com.callenor.translateall.android2023.presentation.ui.card_swipe.CardSwipeVM
                return new CardSwipeVM(appComponent.cardSwipeRepository());

                case 2: // com.callenor.translateall.android2023.presentation.ui.translate.sub_features.history_text_voice_translate.HistoryTextVoiceTranslateVM
                return new HistoryTextVoiceTranslateVM(appComponent.historyRepository(), appComponent.bookmarkRepository());

                case 3: // com.callenor.translateall.android2023.presentation.ui.main.MainVM
                return new MainVM(viewModelCImpl.languageRepository());

                case 4: // com.callenor.translateall.android2023.presentation.ui.matching.matching_categories.MatchingCategoriesVM
                // Cases 4 and 5 share the matching-questions repository shape, and each receives
                // the singleton AppSettings, so both view models see the same settings object.
                return new MatchingCategoriesVM(appComponent.matchingQuestionsRepository(), (AppSettings) appComponent.appSettingsProvider.get());

                case 5: // com.callenor.translateall.android2023.presentation.ui.matching.matching_questions.MatchingQuestionsVM
                return new MatchingQuestionsVM(appComponent.matchingQuestionsRepository(), (AppSettings) appComponent.appSettingsProvider.get());

                case 6: // com.callenor.translateall.android2023.presentation.ui.survival_skills.phrases.PhrasesVM
                return new PhrasesVM(appComponent.phraseRepository());

                case 7: // com.callenor.translateall.android2023.presentation.ui.piano_tales.PianoTalesVM
                return new PianoTalesVM(appComponent.questionLevelsRepository());

                case 8: // com.callenor.translateall.android2023.presentation.ui.settings.SettingsVM
                return new SettingsVM(viewModelCImpl.languageRepository());

                case 9: // com.callenor.translateall.android2023.presentation.ui.reading.story_detail.StoryDetailVM
                return new StoryDetailVM(appComponent.storiesRepository());

                case 10: // com.callenor.translateall.android2023.presentation.ui.reading.story_list.StoryListVM
                return new StoryListVM(appComponent.storiesRepository());

                case 11: // com.callenor.translateall.android2023.presentation.ui.survival_skills.bookmarked.SurvivalSkillsBookmarkedVM
                return new SurvivalSkillsBookmarkedVM(appComponent.wordRepository(), appComponent.phraseRepository());

                case 12: // com.callenor.translateall.android2023.presentation.ui.survival_skills.SurvivalSkillsVM
                // Builds the word repository first, then the phrase repository, reaching
                // appDatabaseProvider once for each, then passes the shared AppSettings.
                return new SurvivalSkillsVM(appComponent.wordRepository(), appComponent.phraseRepository(), (AppSettings) appComponent.appSettingsProvider.get());

                case 13: // com.callenor.translateall.android2023.presentation.ui.translate.sub_features.text.TextTranslateVM
                // Building TextTranslateVM reaches appDatabaseProvider three times (two DAOs for
                // history, one for bookmarks) and appSettingsProvider twice, once inside
                // languageRepository and once directly; both return their single cached instances.
                return new TextTranslateVM(appComponent.historyRepository(), appComponent.bookmarkRepository(), viewModelCImpl.languageRepository(), (AppSettings) appComponent.appSettingsProvider.get());

                case 14: // com.callenor.translateall.android2023.presentation.ui.translate.TranslateVM
                return new TranslateVM(viewModelCImpl.languageRepository(), (AppSettings) appComponent.appSettingsProvider.get());

                case 15: // com.callenor.translateall.android2023.presentation.ui.speaking_understanding_bookmarked.UnderstandingBookmarkedVM
                return new UnderstandingBookmarkedVM(appComponent.understandingRepository());

                case 16: // com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list.UnderstandingListVM
                return new UnderstandingListVM(appComponent.understandingRepository());

                case 17: // com.callenor.translateall.android2023.presentation.ui.speaking_understanding.UnderstandingVM
                return new UnderstandingVM(appComponent.understandingRepository());

                case 18: // com.callenor.translateall.android2023.presentation.ui.translate.sub_features.voice.VoiceTranslateVM
                // Same four dependencies as TextTranslateVM, so the trace given for case 13
                // applies here too.
                return new VoiceTranslateVM(appComponent.historyRepository(), appComponent.bookmarkRepository(), viewModelCImpl.languageRepository(), (AppSettings) appComponent.appSettingsProvider.get());

                case 19: // com.callenor.translateall.android2023.presentation.ui.welcome.WelcomeVM
                return new WelcomeVM(viewModelCImpl.languageRepository(), (AppSettings) appComponent.appSettingsProvider.get());

                case 20: // com.callenor.translateall.android2023.presentation.ui.survival_skills.words.WordsVM
                return new WordsVM(appComponent.wordRepository());

                // Reached only if initialize hands out an id outside 0 to 20; the AssertionError
                // carries the id.
                default: throw new AssertionError(id);
              }
            }
          }
        }
      }

      /**
       * Serves only the retained-lifecycle binding; id 0 is the sole value it accepts.
       */
      private static final class SwitchingProvider implements Provider {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedCImpl activityRetainedComponent;

        private final int id;

        private SwitchingProvider(AppComponentImpl appComponent,
            ActivityRetainedCImpl activityRetainedComponent, int id) {
          this.appComponent = appComponent;
          this.activityRetainedComponent = activityRetainedComponent;
          this.id = id;
        }

        @Override
        public Object get() {
          // Any other id fails before the factory is called, so a wrong id shows up on the first
          // get().
          if (id != 0) {
            throw new AssertionError(id);
          }
          // Returned as Object; getActivityRetainedLifecycle casts it and DoubleCheck caches it
          // for the component's lifetime.
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
      }
    }

    /**
     * Builds the three app-wide singletons; ActivityRetainedCImpl and ViewModelCImpl each declare
     * their own SwitchingProvider with separate id spaces.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponent;

      private final int id;

      private SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        // There is no cycle: Preferences and AppDatabase need only the Context, and AppSettings
        // needs only Preferences.
        switch (id) {
          case 0: // AppSettings
          // Goes through preferencesProvider rather than case 1 directly, so AppSettings and every
          // other consumer share one Preferences.
          return AppSettingsProvider.provideAppSettings((Preferences) appComponent.preferencesProvider.get());

          case 1: // Preferences
          // Invoked once per component because preferencesProvider wraps this case in DoubleCheck.
          return PreferencesProvider.providePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module));

          case 2: // AppDatabase
          // Invoked once per component because appDatabaseProvider wraps this case in DoubleCheck.
          return AppDatabaseProvider.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module));

          // Ids other than 0, 1 and 2 throw; initialize passes only those three.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
