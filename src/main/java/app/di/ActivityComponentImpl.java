/*
 * Serves as the injector for a single Activity. It keeps the app component, the retained component
 * and that Activity, fills fields on particular activity types from the app component's providers,
 * and returns builders for child view, fragment and view model components. It holds two
 * activity-level bindings, a DeepLinkRouter and the hosting FragmentActivity, each made by a
 * SwitchingProvider id and cached by a Dagger check wrapper. Neither is built until its first
 * get(). It also gives the Hilt view model factory the known view model class names, rebuilt as a
 * string set and wrapped in a class-keyed map on each request. Most of the inject and init hooks
 * have empty bodies.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.cannabis.CannabisViewModelKeyModule;
import app.bellavio.BellaVioAccomplishViewModelKeyModule;
import app.bellavio.BellaVioOpportunitiesViewModelKeyModule;
import app.bellavio.BellaVioSuccessViewModelKeyModule;
import app.bellavio.BellaVioViewModelKeyModule;
import app.di.meeting.MeetingEndedViewModelKeyModule;
import app.di.meeting.MeetingViewModelKeyModule;
import app.di.opioids.OpioidsHomeViewModelNameModule;
import app.di.resetpassword.ResetPasswordCompleteViewModelKeyModule;
import app.di.resetpassword.ResetPasswordViewModelKeyModule;
import app.di.viewmodel.BadgesViewModelKeyModule;
import app.di.viewmodel.ComponentBadgesViewModelKeyModule;
import app.di.viewmodel.ComponentCheckInBadgeViewModelKeyModule;
import app.di.viewmodel.ComponentMoneyGoalViewModelKeyModule;
import app.di.viewmodel.ComponentSmokeFreeStatsViewModelKeyModule;
import app.di.viewmodel.ComponentStatsQuitDateViewModelKeyModule;
import app.di.viewmodel.HealthAchievementCategoriesViewModelKeyModule;
import app.di.viewmodel.HealthAchievementsViewModelKeyModule;
import app.di.viewmodel.MoneyGoalAddViewModelKeyModule;
import app.di.viewmodel.MoneyGoalsViewModelKeyModule;
import app.di.viewmodel.MyMedicationViewModelKeyModule;
import app.di.viewmodel.ProgressViewModelKeyModule;
import app.di.viewmodel.StatsDetailViewModelKeyModule;
import app.exercise.card.AudioExerciseKeyModule;
import app.exercise.card.RateTriggerKeyModule;
import app.intention.review.IntentionReviewProgressViewModelKeyModule;
import app.intention.review.IntentionReviewSummaryViewModelKeyModule;
import app.journey.completion.StageContextViewModelKeyModule;
import app.journey.completion2.PacingCompletedViewModelKeyModule;
import app.journey.completion2.StepCompletedViewModelKeyModule;
import app.medication.alcohol.AlcoholMedicationReminderViewModelName;
import app.medication.alcohol.MedicationViewModelName;
import app.medication.alcohol.PrescriptionDetailsViewModelName;
import app.navigation.DeepLinkRouter;
import app.melvarex.MedicationOrderViewModelKeyModule;
import app.melvarex.MedicationPlaceOrderViewModelKeyModule;
import app.melvarex.MedicationTutorialViewModelKeyModule;
import app.melvarex.MelvaRexReminderViewModelKeyModule;
import app.melvarex.OrderTrackingViewModelKeyModule;
import app.profile.EditNameKeyModule;
import app.profile.EditProfileKeyModule;
import app.profile.SettingsKeyModule;
import app.obnovo.callbacks.ObnoVoAnalysisViewModelKeyModule;
import app.obnovo.callbacks.ObnoVoEntriesViewModelKeyModule;
import app.obnovo.callbacks.ObnoVoViewModelKeyModule;
import app.theme.IntentionReviewViewModelName;
import app.title.LogoutViewModelKeyModule;
import app.title.QuitDateViewModelKeyModule;
import app.title.SignUpViewModelKeyModule;
import app.title.StartupViewModelKeyModule;
import co.talvivia.v2.quitgenius.di.module.SecondServiceProvider;
import co.talvivia.v2.quitgenius.di.module.ThirdServiceProvider;
import co.talvivia.v2.quitgenius.view.appointment.AppointmentsActivity;
import co.talvivia.v2.quitgenius.view.common.BaseActivity;
import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity;
import co.talvivia.v2.quitgenius.view.common.SlipUpChangeQuitDateActivity;
import co.talvivia.v2.quitgenius.view.common.SlipUpDustYourselfActivity;
import co.talvivia.v2.quitgenius.view.common.SlipUpKeepQuitDateActivity;
import co.talvivia.v2.quitgenius.modelview.journey.CameraAccessActivity;
import co.talvivia.v2.quitgenius.view.journey.AudioCardActivity;
import co.talvivia.v2.quitgenius.view.journey.AudioHtmlCardActivity;
import co.talvivia.v2.quitgenius.view.SplashActivity;
import co.talvivia.v2.quitgenius.view.main.MainActivity;
import co.talvivia.v2.quitgenius.view.toolbox.ToolboxPlayAudioActivity;
import co.talvivia.v2.quitgenius.view.toolbox.ToolboxPlayVideoActivity;

import com.google.common.collect.ImmutableSet;

import app.di.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.SingleCheck;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * Each instance is tied to one Activity. Every child builder it creates gets the app and retained
 * components, and the view and fragment builders also get self.
 */
public final class ActivityComponentImpl extends ActivityComponent {
  /**
   * Source of every application-level provider that the inject methods read, and of the
   * dependencies SwitchingProvider id 0 passes into the router.
   */
  public final DaggerAppComponent appComponent;

  /**
   * Never read by a binding here; it is only handed on to the child component builders.
   */
  public final ActivityRetainedComponent retainedComponent;

  /**
   * Always the same object as this. It is passed to the view and fragment component builders so
   * they are built against this activity component.
   */
  public final ActivityComponentImpl self;

  /**
   * The Activity this component was created for; SwitchingProvider id 1 derives the
   * FragmentActivity binding from it.
   */
  public final Activity activity;

  /**
   * Holds the DeepLinkRouter binding, id 0. Because DoubleCheck caches it, every get() on one
   * component returns the same router.
   */
  public Provider<DeepLinkRouter> viewModelFactoryProvider;
  /**
   * Holds the hosting FragmentActivity, id 1. The first get() computes it and later calls reuse
   * it; id 0 reads it while building the router.
   */
  public Provider<FragmentActivity> fragmentActivityProvider;

  /**
   * Stores the three references and then wires the providers. Nothing is built yet, because both
   * providers wait for their first get().
   */
  public ActivityComponentImpl(
          DaggerAppComponent appComponent,
          ActivityRetainedComponent retainedComponent,
          Activity activity
  ) {
    this.self = this;
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
    this.activity = activity;

    // Runs last, after every field is set. The providers it creates capture this component and
    // read activity only later, when get() is called.
    initialize(activity);
  }

  /**
   * Both providers wrap a SwitchingProvider that points back at this component and differ only in
   * id. Neither is invoked here, but both must be assigned before any get(), since id 0 reads
   * fragmentActivityProvider.
   */
  private void initialize(Activity activity) {
    // SingleCheck memoizes without a lock. If several threads make the first call at once, id 1
    // may run more than once, each time deriving the value from the same stored activity.
    this.fragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(
            appComponent,
            ActivityComponentImpl.this,
            1
    ));

    // DoubleCheck memoizes with synchronization, so the router is built at most once per
    // component, even when threads ask for it together.
    viewModelFactoryProvider = DoubleCheck.provider(
            new SwitchingProvider<DeepLinkRouter>(appComponent, ActivityComponentImpl.this, 0));
  }

  /**
   * Collects the class names of the view models the Hilt factory should know about: one computed
   * key, then an array of keys from the key modules, then an array of literal names. ImmutableSet
   * keeps the first occurrence of each string in insertion order and drops later duplicates, so a
   * name listed twice appears once. Nothing is cached; every call rebuilds the set.
   */
  public Set<String> getViewModelKeyNames() {
    // Every key provider is checked for null in the order it is contributed
    return ImmutableSet.<String>builder().add(
            Objects.requireNonNull(AlcoholMedicationReminderViewModelName.provideViewModelName(),
                    "Cannot return null from a non-@Nullable @Provides method"))
            .add(new String[] {
                    Objects.requireNonNull(AudioExerciseKeyModule.provideKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(CannabisViewModelKeyModule.provideCannabisViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(BadgesViewModelKeyModule.provideBadgesViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(BellaVioAccomplishViewModelKeyModule.provideViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            BellaVioOpportunitiesViewModelKeyModule.provideViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(BellaVioSuccessViewModelKeyModule.provideViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(BellaVioViewModelKeyModule.provideViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            ComponentBadgesViewModelKeyModule.provideComponentBadgesViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(ComponentCheckInBadgeViewModelKeyModule
                                    .provideComponentCheckInBadgeViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(ComponentMoneyGoalViewModelKeyModule
                                    .provideComponentMoneyGoalViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(ComponentSmokeFreeStatsViewModelKeyModule
                                    .provideComponentSmokeFreeStatsViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(ComponentStatsQuitDateViewModelKeyModule
                                    .provideComponentStatsQuitDateViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(EditNameKeyModule.provideEditNameViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(EditProfileKeyModule.provideEditProfileViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(HealthAchievementCategoriesViewModelKeyModule
                                    .provideHealthAchievementCategoriesViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(HealthAchievementsViewModelKeyModule
                                    .provideHealthAchievementsViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            IntentionReviewProgressViewModelKeyModule.provideViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            IntentionReviewSummaryViewModelKeyModule.provideViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(IntentionReviewViewModelName.provideViewModelName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(LogoutViewModelKeyModule.provideLogoutViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            MedicationOrderViewModelKeyModule.medicationOrderViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            MedicationPlaceOrderViewModelKeyModule.medicationPlaceOrderViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            MedicationTutorialViewModelKeyModule.medicationTutorialViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(MedicationViewModelName.provideViewModelName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            MeetingEndedViewModelKeyModule.provideMeetingEndedViewModelName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(MeetingViewModelKeyModule.provideMeetingViewModelName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            MoneyGoalAddViewModelKeyModule.provideMoneyGoalAddViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(MoneyGoalsViewModelKeyModule.provideMoneyGoalsViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            MyMedicationViewModelKeyModule.provideMyMedicationViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(MelvaRexReminderViewModelKeyModule
                                    .melvaRexReminderViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(OpioidsHomeViewModelNameModule.provideViewModelClassName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(OrderTrackingViewModelKeyModule.orderTrackingViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            PacingCompletedViewModelKeyModule.pacingCompletedViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(PrescriptionDetailsViewModelName.provideViewModelName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(ProgressViewModelKeyModule.provideProgressViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(QuitDateViewModelKeyModule.provideQuitDateViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(RateTriggerKeyModule.provideKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(ResetPasswordCompleteViewModelKeyModule
                                    .provideResetPasswordCompleteViewModelName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            ResetPasswordViewModelKeyModule.provideResetPasswordViewModelName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(SettingsKeyModule.provideSettingsViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(SignUpViewModelKeyModule.provideSignUpViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            ObnoVoAnalysisViewModelKeyModule.provideAnalysisViewModelName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(
                            ObnoVoEntriesViewModelKeyModule.provideEntriesViewModelName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(ObnoVoViewModelKeyModule.provideDiaryViewModelName(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(StartupViewModelKeyModule.provideStartupViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(StatsDetailViewModelKeyModule.provideStatsDetailViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(StepCompletedViewModelKeyModule.stepCompletedViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(StageContextViewModelKeyModule.provideViewModelKey(),
                            "Cannot return null from a non-@Nullable @Provides method"),
            }).add(new String[] {
                    // View models in ViewModelComponentImpl's map that have no key module of their own.
                    "co.talvivia.v2.quitgenius.view.belnenex.summary.AcuitySummaryViewModel",
                    "co.talvivia.v2.quitgenius.view.login.addictionselection.AddictionSelectionViewModel",
                    "co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel",
                    "co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentBookingViewModel",
                    "co.talvivia.v2.quitgenius.modelview.appointment.AppointmentDetailViewModel",
                    "co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentExplanationViewModel",
                    "co.talvivia.v2.quitgenius.modelview.appointment.AppointmentsViewModel",
                    "co.talvivia.v2.quitgenius.modelview.videocall.audiovideotest.AudioVideoTestViewModel",
                    "co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel",
                    "co.talvivia.v2.quitgenius.modelview.chat.ChatViewModel",
                    "co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel",
                    "co.talvivia.v2.quitgenius.view.checkin.daily.CheckInConfirmationViewModel",
                    "co.talvivia.quitgenius.view.checkin.standard.CheckInInputViewModel",
                    "co.talvivia.v2.quitgenius.view.checkin.daily.CheckInViewModel",
                    "co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerDayViewModel",
                    "co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel",
                    "co.talvivia.v2.quitgenius.modelview.toolbox.CravingViewModel",
                    "co.talvivia.v2.quitgenius.modelview.reminder.DailyReminderViewModel",
                    "co.talvivia.v2.quitgenius.modelview.toolbox.DeepBreathingViewModel",
                    "co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyViewModel",
                    "co.talvivia.v2.quitgenius.view.onboarding.ELiquidPerDayViewModel",
                    "co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel",
                    "co.talvivia.v2.quitgenius.view.home.shared.splash.HomeSplashViewModel",
                    "co.talvivia.v2.quitgenius.modelview.chat.ImagePreviewViewModel",
                    "co.talvivia.v2.quitgenius.view.insights.InsightsViewModel",
                    "co.talvivia.v2.quitgenius.view.intention.IntentionSummaryViewModel",
                    "co.talvivia.v2.quitgenius.modelview.journey.JourneyJourneyViewModel",
                    "co.talvivia.v2.quitgenius.view.login.LoginViewModel",
                    "co.talvivia.v2.quitgenius.view.login.mfa.MFAViewModel",
                    "co.talvivia.v2.quitgenius.view.main.MainViewModel",
                    "co.talvivia.v2.quitgenius.modelview.journey.MyMantraViewModel",
                    "co.talvivia.v2.quitgenius.modelview.onboarding.MyProgressViewModel",
                    "co.talvivia.v2.quitgenius.modelview.journey.NRTReminderViewModel",
                    "co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel",
                    "co.talvivia.v2.quitgenius.modelview.onboarding.OurCommitmentViewModel",
                    "co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel",
                    "co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNo28DaysViewModel",
                    "co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel",
                    "co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel",
                    "co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel",
                    "co.talvivia.v2.quitgenius.modelview.journey.QuitDateConfirmViewModel",
                    "co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateHowToViewModel",
                    "co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateImportanceViewModel",
                    "co.talvivia.v2.quitgenius.modelview.journey.QuitDatePreparationViewModel",
                    "co.talvivia.v2.quitgenius.modelview.journey.ReasonsToQuitViewModel",
                    "co.talvivia.v2.quitgenius.view.intention.SetIntentionViewModel",
                    "co.talvivia.v2.quitgenius.modelview.journey.StageCompletionReminderViewModel",
                    "co.talvivia.v2.quitgenius.modelview.BreathTestViewModel",
                    "co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInViewModel",
                    "co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInDetailViewModel",
                    "co.talvivia.v2.quitgenius.modelview.checkin.alcohol.PostAlcoholCheckInViewModel",
                    "co.talvivia.v2.quitgenius.modelview.reminder.BreathTestReminderViewModel",
                    "co.talvivia.v2.quitgenius.modelview.journey.StageDetailViewModel",
                    "co.talvivia.v2.quitgenius.view.insights.streakstage.StreakStageViewModel",
                    "co.talvivia.v2.quitgenius.view.settings.support.SupportViewModel",
                    "co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel",
                    "co.talvivia.v2.quitgenius.modelview.toolbox.ToolboxPlayAudioViewModel",
                    "co.talvivia.v2.quitgenius.modelview.common.UpgradeViewModel",
                    "co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel",
                    "co.talvivia.v2.quitgenius.modelview.videocall.waitingroom.WaitingRoomViewModel",
                    "co.talvivia.v2.quitgenius.view.intention.WhySetIntentionViewModel",
            }).build();
  }

  /**
   * Sets only analyticsService, from the app component's stageRepository provider, and touches no
   * other field.
   */
  public void injectAppointmentsActivity(AppointmentsActivity activity) {
    activity.analyticsService = appComponent.stageRepository.get();
  }

  /**
   * Fills three fields. This is the only place in the class that reads viewModelFactoryProvider,
   * so it is where SwitchingProvider id 0, and through it id 1, first run.
   */
  @Override
  public void injectMainActivity(MainActivity activity) {
    activity.featureFlagProvider = appComponent.goalStore.get();
    // On the first call this builds the router from the hosting FragmentActivity and five other
    // dependencies. Later calls on the same component return that cached router.
    activity.deepLinkRouter = viewModelFactoryProvider.get();
    activity.analyticsService = appComponent.stageRepository.get();
  }

  /**
   * Two fields from two app-level providers; no base-class injection runs here.
   */
  public void injectToolboxPlayVideoActivity(ToolboxPlayVideoActivity activity) {
    activity.cravingToolRepository = appComponent.cravingToolRepository.get();
    activity.analyticsService = appComponent.stageRepository.get();
  }

  /**
   * Both values come from the app component; no activity-level binding is used.
   */
  @Override
  public void inject(SlipUpChangeQuitDateActivity activity) {
    activity.analyticsService = appComponent.stageRepository.get();
    activity.appState = appComponent.appState.get();
  }

  /**
   * Pairs the class-keyed view model map with a new FragmentSubcomponentBuilderImpl, which acts as
   * the ViewModelComponentBuilder. Both are made fresh on every call, so the map is recomputed
   * from getViewModelKeyNames each time.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    Map<Class<?>, Boolean> keys = getViewModelKeys();
    FragmentSubcomponentBuilderImpl builder =
            new FragmentSubcomponentBuilderImpl(appComponent, retainedComponent);
    // The factory uses the map to decide which ViewModel classes are Hilt-bound and uses the
    // builder to create the component that supplies them.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
  }

  /**
   * Sets appState only. SlipUpChangeQuitDateActivity and SlipUpKeepQuitDateActivity also receive
   * analyticsService, but this screen does not.
   */
  @Override
  public void inject(SlipUpDustYourselfActivity activity) {
    activity.appState = appComponent.appState.get();
  }

  /**
   * Sets six fields. The first four come from the same providers injectBaseActivity2 uses for
   * appState, dialogUtils, multimediaService and analytics. downloaderService comes from
   * userPrefsRepository and networkUtility from fileStore.
   */
  @Override
  public void injectAudioCard(AudioCardActivity activity) {
    activity.appState = appComponent.appState.get();
    activity.dialogUtils = appComponent.badgeRepository.get();
    activity.multimediaService = appComponent.multimediaService.get();
    activity.analytics = appComponent.stageRepository.get();
    activity.downloaderService = appComponent.userPrefsRepository.get();
    activity.networkUtility = appComponent.fileStore.get();
  }

  /**
   * Only multimediaService is set.
   */
  public void injectToolboxPlayAudioActivity(ToolboxPlayAudioActivity activity) {
    activity.multimediaService = appComponent.multimediaService.get();
  }

  /**
   * Same six assignments as injectAudioCard; a change to one of these two should be
   * mirrored in the other.
   */
  @Override
  public void injectAudioHtmlCard(AudioHtmlCardActivity activity) {
    activity.appState = appComponent.appState.get();
    activity.dialogUtils = appComponent.badgeRepository.get();
    activity.multimediaService = appComponent.multimediaService.get();
    activity.analytics = appComponent.stageRepository.get();
    activity.downloaderService = appComponent.userPrefsRepository.get();
    activity.networkUtility = appComponent.fileStore.get();
  }

  /**
   * Runs the shared base injection first and then sets analyticsService. That comes from the same
   * stageRepository provider the base step used for analytics, so stageRepository.get() is called
   * twice per injection.
   */
  @Override
  public void injectCameraAccess(CameraAccessActivity activity) {
    injectBaseActivity2(activity);
    activity.analyticsService = appComponent.stageRepository.get();
  }

  /**
   * One field, taken from stageRepository.
   */
  @Override
  public void inject(FullscreenVideoActivity activity) {
    activity.analyticsService = appComponent.stageRepository.get();
  }

  /**
   * Same single assignment as the FullscreenVideoActivity hook.
   */
  @Override
  public void inject(SlipUpKeepQuitDateActivity activity) {
    activity.analyticsService = appComponent.stageRepository.get();
  }

  /**
   * Sets the four fields declared on BaseActivity and returns the same instance so the call can be
   * chained; every caller in this class ignores the return value. Each call asks the app providers
   * again, so whether two activities share an object depends on how those providers are scoped.
   */
  public final BaseActivity injectBaseActivity2(BaseActivity instance) {
    instance.appState = appComponent.appState.get();
    instance.dialogUtils = appComponent.badgeRepository.get();
    instance.multimediaService = appComponent.multimediaService.get();
    instance.analytics = appComponent.stageRepository.get();
    return instance;
  }

  /**
   * This and the following no-argument inject hooks have empty bodies, so calling them changes
   * nothing on any activity.
   */
  public void injectCravingToolSourceActivity() {}

  public void injectAudioVisualizerActivity() {}

  public void injectChangeQuitDateActivity() {}

  public void injectJourneyManageActivity() {}

  public void injectSlipUpConfirmActivity() {}

  /**
   * Unlike the slip-up overloads named inject, which take an activity and set fields, each slip-up
   * hook in this run is empty.
   */
  public void injectSlipUpAnalyzeActivity() {}

  public void injectSlipUpWhatNextActivity() {}

  public void injectSlipUpLearnActivity() {}

  public void injectSlipUpWhoActivity() {}

  public void injectSlipUpWhenActivity() {}

  public void injectSlipUpWhereActivity() {}

  public void injectSlipUpWhatActivity() {}

  public void injectSlipUpRecoverActivity() {}

  public void injectSlipUpManageQuitDateActivity() {}

  public void injectSlipUpMedsDosageActivity() {}

  public void injectSlipUpMedsNewActivity() {}

  /**
   * Shares its body with onActivityReady, so both entry points fill the same four BaseActivity
   * fields.
   */
  @Override
  public void injectBase(BaseActivity activity) {
    injectBaseActivity2(activity);
  }

  public void injectSlipUpStepCompletedActivity() {}

  public void injectSlipUpSpecialActivity() {}

  public void injectVideoCardActivity() {}

  public void injectCardListActivity() {}

  /**
   * Returns a new builder on every call. It is given only the app and retained components, not
   * this activity component.
   */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new FragmentSubcomponentBuilderImpl(appComponent, retainedComponent);
  }

  public void injectSlipUpRecalculateActivity() {}

  /**
   * The badges, cannabis and BellaVio hooks set nothing.
   */
  public void injectBadgesActivity() {}

  public void injectCannabisActivity() {}

  public void injectBellaVioActivity() {}

  // The quit date screens inject no fields.
  @Override
  public void initQuitDateConfirm() {}

  @Override
  public void initQuitDatePreparation() {}

  public void injectCravingDiaryActivity() {}

  public void injectCravingTimerActivity() {}

  public void injectCrisisPlanActivity() {}

  public void injectDailyPlanActivity() {}

  public void injectDreamDiaryActivity() {}

  @Override
  public void injectEditName() {}

  @Override
  public void injectEditProfile() {}

  /**
   * Unlike getViewModelComponentBuilder, this passes self, so the view builder is tied to this
   * particular activity component. A new builder is returned each time.
   */
  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(appComponent, retainedComponent, self);
  }

  public void injectHealthAchievementsActivity() {}

  public void injectIntentionReviewActivity() {}

  public void injectLogoutActivity() {}

  /**
   * The medication, meeting and waiting-room hooks override the parent type's methods but have
   * empty bodies.
   */
  @Override
  public void injectAlcoholMedicationReminderActivity() {}

  @Override
  public void injectMedicationPlaceOrderActivity() {}

  @Override
  public void injectMedicationReminderActivity() {}

  @Override
  public void injectMedicationOrderActivity() {}

  @Override
  public void injectMedicationTutorialActivity() {}

  @Override
  public void injectMeetingActivity() {}

  @Override
  public void injectMeetingEndedActivity() {}

  @Override
  public void injectWaitingRoomActivity() {}

  public void injectMoneyGoalsActivity() {}

  @Override
  public void injectMyMedicationActivity() {}

  public void injectOpioidsHomeActivity() {}

  @Override
  public void injectOrderTrackingActivity() {}

  @Override
  public void injectPacingCompletedActivity() {}

  /**
   * Uses the same base injection as injectBase; no SlipUp-specific fields are set here.
   */
  @Override
  public void onActivityReady(BaseActivity activity) {
    injectBaseActivity2(activity);
  }

  @Override
  public void injectPrescriptionDetailsActivity() {}

  public void injectProgressActivity() {}

  /**
   * A no-argument override with an empty body. It is separate from the inject overloads that take
   * an activity and assign fields.
   */
  @Override
  public void inject() {}

  @Override
  public void initRateTrigger() {}

  public void injectResetPasswordActivity() {}

  @Override
  public void injectSettingsActivity() {}

  public void injectSignUpActivity() {}

  @Override
  public void injectObnoVoActivity() {}

  @Override
  public void injectStageContextActivity() {}

  public void injectStartupActivity() {}

  /**
   * Receives the splash activity but ignores it; no fields are set.
   */
  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {}

  /**
   * The view model keys by class name; the Hilt factory looks them up by class.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Each name from the set maps to true. LazyClassKeyMap keeps these string keys and, on a
    // lookup by Class, matches on the class's full name, so none of the listed view model classes
    // has to be loaded to build the map.
    Map<String, Boolean> keys = new HashMap<>();
    for (String name : getViewModelKeyNames()) {
      keys.put(name, true);
    }
    // Nothing is cached, so each call repeats both the set construction and the map construction.
    return LazyClassKeyMap.of(keys);
  }

  /**
   * Passes self, like viewComponentBuilder, and returns a fresh builder on every call.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder(appComponent, retainedComponent, self);
  }

  public void injectStatsDetailActivity() {}

  @Override
  public void injectStepCompletedActivity() {}

  @Override
  public void injectImagePreviewActivity() {}

  @Override
  public void onComplete() {}

  @Override
  public void injectObnoVoEntriesActivity() {}

  /**
   * The mantra, reminder, reasons and stage init hooks all have empty bodies.
   */
  @Override
  public void initMyMantra() {}

  @Override
  public void initNRTReminder() {}

  @Override
  public void initReasonsToQuit() {}

  @Override
  public void initStageCompletionReminder() {}

  @Override
  public void initStageDetail() {}

  /**
   * The toolbox, breathing, post-quit-date, onboarding and workshop hooks below set nothing
   * either.
   */
  public void injectToolboxSOSActivity() {}

  public void injectDeepBreathingActivity() {}

  public void injectPostQuitDateSmokeNoAnswerActivity() {}

  public void injectPostQuitDateSmokeNo84DaysActivity() {}

  public void injectPostQuitDateSmokeNo28DaysActivity() {}

  public void injectBelneNexActivity() {}

  public void injectAppointmentDetailActivity() {}

  public void injectAllPacksActivity() {}

  public void injectCigarettesPerDayActivity() {}

  public void injectCigarettesPerPackActivity() {}

  public void injectELiquidPerDayActivity() {}

  public void injectEliquidPodActivity() {}

  public void injectMyProgressActivity() {}

  public void injectNicotineStrengthActivity() {}

  public void injectOurCommitmentActivity() {}

  public void injectPodCostActivity() {}

  public void injectPricePerPackActivity() {}

  public void injectVapeDeviceActivity() {}

  /**
   * Overloads the no-argument injectSignUpActivity. It receives a SignUpActivity but sets none of
   * its fields. The type is written in full because no import covers it.
   */
  public void injectSignUpActivity(co.talvivia.v2.quitgenius.view.login.SignUpActivity activity) {}

  public void injectToolboxSearchActivity() {}

  public void injectWhyQuitActivity() {}

  public void injectWorkshopActivity() {}

  // id 0 builds the deep link router, id 1 supplies the hosting FragmentActivity
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Lets id 1 reach the stored activity and id 0 reach fragmentActivityProvider.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * Supplies the app-level use cases and repository that id 0 passes into the router.
     */
    public final DaggerAppComponent appComponent;

    /**
     * Fixed at construction; initialize uses only 0 and 1.
     */
    public final int id;

    /**
     * Only stores its arguments; nothing is resolved until get().
     */
    public SwitchingProvider(
            DaggerAppComponent appComponent,
            ActivityComponentImpl activityComponent,
            int id
    ) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.id = id;
    }

    /**
     * Picks the binding by id and builds a new object on every call; caching is left to the
     * DoubleCheck or SingleCheck wrapper from initialize. The unchecked casts hold because
     * initialize pairs id 0 with Provider<DeepLinkRouter> and id 1 with
     * Provider<FragmentActivity>.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
          // The FragmentActivity is fetched through the SingleCheck provider, so the first router
          // build also runs id 1. The two static service providers are called directly, with no
          // caching wrapper.
          return (T) new DeepLinkRouter(
                  activityComponent.fragmentActivityProvider.get(),
                  appComponent.checkInSmokingUseCase.get(),
                  appComponent.ratingSubmitUseCase.get(),
                  appComponent.stageRepository.get(),
                  SecondServiceProvider.provideSecondService(),
                  ThirdServiceProvider.provideThirdService()
          );
        case 1:
          // Derives the FragmentActivity from the Activity stored when the component was
          // constructed.
          FragmentActivity fragmentActivity = ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityComponent.activity);
          // A null result fails here with a NullPointerException carrying the message below,
          // before it can reach the router.
          Objects.requireNonNull(fragmentActivity,
                  "Cannot return null from a non-@Nullable @Provides method");
          return (T) fragmentActivity;
        default:
          // Any id other than 0 or 1 fails at once, with the id as the error's detail.
          throw new AssertionError(id);
      }
    }
  }
}
