/*
 * Builds the objects that view models and a handful of field-injected classes need, taking
 * long-lived sources from the DaggerAppComponent passed in and constructing shorter-lived objects
 * itself. The constructor creates one SwitchingProvider per binding, each holding a numeric id,
 * and builds nothing yet. A later get() on any provider routes by that id to a switch case that
 * constructs a new object from singleton sources, sibling providers of this component and the
 * shared SavedStateHandle. getHiltViewModelMap publishes the view model providers keyed by class
 * name, and the inject methods fill fields of objects created elsewhere. Static accessors and
 * create helpers give the switch cases access to this component's providers and to small use cases
 * built inline.
 */
package app.di;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import stats.paging.CountPagingSource;
import stats.paging.GetAchievementsUseCase;
import stats.paging.StatsPagingSource;
import app.network.QuitGeniusApi;
import appointment.GetAllAppointmentsUseCase;
import appointment.GetAppointmentUseCase;
import appointment.GetNextAppointmentUseCase;
import appointment.JoinAppointmentUseCase;
import appointment.SaveAppointmentBookingTimestampUseCase;
import app.appointment.AppointmentRepository;
import app.exercise.card.TriggerListViewModel;
import app.taltatix.ClearBellaVioUseCase;
import app.taltatix.GetBellaVioUseCase;
import app.taltatix.SaveBellaVioUseCase;
import app.taltatix.SetBellaVioUseCase;
import app.taltatix.ShouldShowBellaVioUseCase;
import app.checkin.GetAllCheckInsUseCase;
import app.checkin.GetCheckinsAndBaselineUseCase;
import app.checkin.DailyCheckInPromptUseCase;
import app.checkin.DailyCheckInUseCase;
import app.checkin.daily.DailyCheckInRepository;
import com.google.common.collect.ImmutableMap;
import app.craving.CravingToolCountSource;
import app.craving.CravingToolsSource;
import app.craving.ShiftFeaturedCravingTools;
import androidx.datastore.core.DataStore;
import diary.WeeklyDiaryUseCase;
import app.belnenex.usecase.AcuityBasedSchedulerUrlUseCase;
import app.belnenex.usecase.GetBelneNexResultUseCase;
import app.belnenex.usecase.GetBelneNexStatusUseCase;
import app.belnenex.usecase.PrefilledSchedulerUrlUseCase;
import app.belnenex.usecase.ShouldShowBelneNexEntryUseCase;
import app.belnenex.usecase.ShouldShowGetGuidanceEntryUseCase;
import feature.flags.FeatureFlagProvider;
import usecase.insights.GetCheckInStatsUseCase;
import usecase.insights.GetCheckInStreakUseCase;
import app.intention2.GetIntentionUseCase;
import app.intention2.SetIntentionUseCase;
import app.intention2.SetReviewIntentionUseCase;
import app.usecase.journey.GetExerciseAnswerUseCase;
import app.usecase.journey.GetNRTStatusUseCase;
import app.usecase.journey.GetUserPacksUseCase;
import app.usecase.journey.GetUserStagesUseCase;
import app.usecase.journey.OpenStepUseCase;
import app.usecase.journey.ProgressTracker;
import app.usecase.journey.ShowQuitDateConfirmationUseCase;
import app.usecase.journey.ShowQuitDatePreparationUseCase;
import app.usecase.medication.GetMedicationReminderUseCase;
import app.usecase.medication.GetMedicationEntriesUseCase;
import app.usecase.medication.MarkMedicationTakenUseCase;
import app.usecase.medication.OrderMedicationUseCase;
import app.usecase.medication.SetUpMedicationReminderUseCase;
import app.usecase.medication.ShipmentUseCase;
import app.usecase.medication.ShouldShowTakeMedicationPromptUseCase;
import app.medication.PrescriptionRepository;
import app.medication.UserMedicationRepository;
import app.di.meeting.DefaultSession;
import app.di.meeting.VolumeMonitor;
import app.download.NetworkMonitor;
import app.notification.NotificationStatusChecker;
import app.onboarding.BelneNexSchedulersRepository;
import prescription.PrescriptionFetcher;
import app.di.viewmodel.ProgressViewModel2;
import app.push.AnnouncementConfigUseCase;
import app.push.CheckInStatusObserver;
import usecase.reminder.SetUpDailyReminderUseCase;
import app.repository.AchievementRepository;
import app.repository.MoneyGoalRepository;
import app.repository.CounterStore;
import app.repository.UserExerciseAnswerRepository;
import app.repository.UserRepository;
import app.service.AnalyticsTracker;
import push.IterableTrackingUseCase;
import push.DeepLinkUseCase;
import velririx.ShouldShowCheckInOnSplashUseCase;
import app.serialization.journey.CheckinStore;
import usecase.subscription.GetSubscriptionsUseCase;
import usecase.subscription.PurchaseSubscriptionUseCase;
import usecase.subscription.ShowUpgradePageUseCase;
import pelnovel.BelneNexSurveyManager;
import app.title.ImageButtonModel;
import app.title.InjectedActivityBase;
import app.craving.toolbox.CardViewModel;
import app.craving.toolbox.CravingSectionViewModel;
import triggers.AddUserTriggersUseCase;
import triggers.LoadUserTriggersUseCase;
import triggers.UpdateTriggerRatingUseCase;
import triggers.UserTriggerListUseCase;
import app.user.usecase.AddLastEventRecordUseCase;
import app.user.usecase.LogoutUserUseCase;
import app.user.usecase.SaveUserActionUseCase;
import app.user.usecase.UpdateLastEventUseCase;
import app.user.usecase.UpdateUserAddictionSelectedUseCase;
import app.user.usecase.UpdateUserInfoUseCase;
import app.user.usecase.UserStateUseCase;
import userinfo.GetBusinessUserInfoUseCase;

import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase;
import co.talvivia.v2.quitgenius.di.module.ContextProvider;
import co.talvivia.v2.quitgenius.di.module.SecondServiceProvider;
import co.talvivia.v2.quitgenius.model.user.AppState;
import co.talvivia.v2.quitgenius.modelview.LogoutViewModel;
import co.talvivia.v2.quitgenius.modelview.QuitDateViewModel;
import co.talvivia.v2.quitgenius.modelview.SignUpViewModel;
import co.talvivia.v2.quitgenius.modelview.StartupViewModel;
import co.talvivia.v2.quitgenius.modelview.appointment.AppointmentDetailViewModel;
import co.talvivia.v2.quitgenius.modelview.appointment.AppointmentsViewModel;
import co.talvivia.v2.quitgenius.modelview.chat.ChatViewModel;
import co.talvivia.v2.quitgenius.modelview.chat.ImagePreviewViewModel;
import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNo28DaysViewModel;
import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel;
import co.talvivia.v2.quitgenius.modelview.common.UpgradeViewModel;
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoAnalysisViewModel;
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel;
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;
import co.talvivia.v2.quitgenius.modelview.exercise.AudioExerciseViewModel;
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.JourneyJourneyViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.MyMantraViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.NRTReminderViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.QuitDateConfirmViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.QuitDatePreparationViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.ReasonsToQuitViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.StageCompletionReminderViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.StageDetailViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel;
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.AlcoholMedicationReminderViewModel;
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel;
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.PrescriptionDetailsViewModel;
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationOrderViewModel;
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationPlaceOrderViewModel;
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationTutorialViewModel;
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MelvaRexReminderViewModel;
import co.talvivia.v2.quitgenius.modelview.medication.nrt.OrderTrackingViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.MyProgressViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.OurCommitmentViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.BadgesViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.ComponentBadgesViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.ComponentCheckInBadgeViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.ComponentMoneyGoalViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.ComponentSmokeFreeStatsViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.ComponentStatsQuitDateViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementCategoriesViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementsViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalAddViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalsViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.MyMedicationViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.ProgressViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.StatsDetailViewModel;
import co.talvivia.v2.quitgenius.modelview.reminder.DailyReminderViewModel;
import co.talvivia.v2.quitgenius.modelview.reminder.BreathTestReminderViewModel;
import core.app.common.base.domain.reminder.SetUpReminderUseCase;
import co.talvivia.v2.quitgenius.modelview.settings.EditNameViewModel;
import co.talvivia.v2.quitgenius.modelview.settings.EditProfileViewModel;
import co.talvivia.v2.quitgenius.modelview.settings.SettingsViewModel;
import co.talvivia.v2.quitgenius.modelview.toolbox.CravingViewModel;
import co.talvivia.v2.quitgenius.modelview.toolbox.DeepBreathingViewModel;
import co.talvivia.v2.quitgenius.modelview.BreathTestViewModel;
import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInViewModel;
import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInDetailViewModel;
import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.PostAlcoholCheckInViewModel;
import app.core.common.lib.repository.alcohol.checkin.AlcoholCheckInRepository;
import app.core.common.lib.usecase.content.GetCheckInContentUseCase;
import co.talvivia.v2.quitgenius.di.module.SelfieS3Module;
import co.talvivia.v2.quitgenius.modelview.toolbox.ToolboxPlayAudioViewModel;
import co.talvivia.v2.quitgenius.modelview.videocall.audiovideotest.AudioVideoTestViewModel;
import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingEndedViewModel;
import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel;
import co.talvivia.v2.quitgenius.modelview.videocall.waitingroom.WaitingRoomViewModel;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioAccomplishViewModel;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioOpportunitiesViewModel;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioSuccessViewModel;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel;
import co.talvivia.v2.quitgenius.view.bellavio.intentionreview.IntentionReviewViewModel;
import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel;
import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInConfirmationViewModel;
import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInViewModel;
import co.talvivia.quitgenius.view.checkin.standard.CheckInInputViewModel;
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentBookingViewModel;
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentExplanationViewModel;
import co.talvivia.v2.quitgenius.view.belnenex.summary.AcuitySummaryViewModel;
import co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyViewModel;
import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel;
import co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel;
import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel;
import co.talvivia.v2.quitgenius.view.home.shared.splash.HomeSplashViewModel;
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel;
import co.talvivia.v2.quitgenius.view.insights.InsightsViewModel;
import co.talvivia.v2.quitgenius.view.insights.streakstage.StreakStageViewModel;
import co.talvivia.v2.quitgenius.view.intention.IntentionSummaryViewModel;
import co.talvivia.v2.quitgenius.view.intention.SetIntentionViewModel;
import co.talvivia.v2.quitgenius.view.intention.WhySetIntentionViewModel;
import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressViewModel;
import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewSummaryViewModel;
import co.talvivia.v2.quitgenius.view.journey.completion.PacingCompletedViewModel;
import co.talvivia.v2.quitgenius.view.journey.completion.StepCompletedViewModel;
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel;
import co.talvivia.v2.quitgenius.view.login.LoginViewModel;
import co.talvivia.v2.quitgenius.view.login.addictionselection.AddictionSelectionViewModel;
import co.talvivia.v2.quitgenius.view.login.mfa.MFAViewModel;
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordCompleteViewModel;
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel;
import co.talvivia.v2.quitgenius.view.main.MainViewModel;
import co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerDayViewModel;
import co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel;
import co.talvivia.v2.quitgenius.view.onboarding.ELiquidPerDayViewModel;
import co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateHowToViewModel;
import co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateImportanceViewModel;
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel;
import co.talvivia.v2.quitgenius.view.settings.support.SupportViewModel;

import java.util.Map;

import dagger.internal.LazyClassKeyMap;

import javax.inject.Provider;

/**
 * View model scoped component: holds the bindings created per view model and
 * injects the fields of the classes it serves.
 */
public final class ViewModelComponentImpl extends FragmentSubcomponent {

    /**
     * Application-wide component. The constructor passes this same object to every
     * SwitchingProvider it creates, so inside SwitchingProvider the fields component and
     * viewModelComponent.singletonComponent refer to one instance. Cases such as 4, 24, 27 and 37
     * read through viewModelComponent.singletonComponent and obtain exactly what component would
     * give.
     */
    public final DaggerAppComponent singletonComponent;

    /**
     * Handle received at construction and never reassigned. Every binding built by this instance
     * that takes a SavedStateHandle, whether it reads this field directly or calls
     * getSavedStateHandle, receives this same object, so all those view models read and write one
     * shared set of saved keys.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Id 0. Read by injectViewModel, injectCard and QuitDateViewModel (id 123). SwitchingProvider
     * keeps no built object between calls, so each of those three reads constructs its own
     * ProgressTracker; nothing is shared between them through this provider.
     */
    public Provider<ProgressTracker> progressTrackerProvider;

    /**
     * Id 1; injectSlide is its only consumer, receiving a new WeeklyDiaryUseCase on each
     * injection.
     */
    public Provider<WeeklyDiaryUseCase> weeklyDiaryUseCaseProvider;

    /**
     * Id 2. Shared by injectViewModel and RateTriggerViewModel (id 124); each gets a separate
     * UserTriggerListUseCase over the same singleton trigger repository.
     */
    public Provider<UserTriggerListUseCase> userTriggerListUseCaseProvider;

    /**
     * Id 3; read only by injectViewModel, which also builds an AddUserTriggersUseCase inline
     * because that type has no provider here.
     */
    public Provider<LoadUserTriggersUseCase> loadUserTriggersUseCaseProvider;

    /**
     * View model providers are declared with the raw SwitchingProvider type rather than
     * Provider<SomeViewModel>, which lets getHiltViewModelMap put every one of them into a builder
     * of Provider<ViewModel> with only an unchecked warning. This one is id 4.
     */
    public SwitchingProvider acuitySummaryViewModelProvider;

    /**
     * Id 6, assigned before its consumer id 5 in the constructor. Read by
     * AddictionSelectionViewModel (5), ProfileViewModel (117) and, through
     * getUpdateUserAddictionSelectedUseCaseProvider, MainViewModel (81); each receives its own
     * instance.
     */
    public Provider<UpdateUserAddictionSelectedUseCase> updateUserAddictionSelectedUseCaseProvider;

    public SwitchingProvider addictionSelectionViewModelProvider;

    /**
     * Id 8; consumed by EvviNoViewModel (7) and OpioidsHomeViewModel (106) only.
     */
    public Provider<ShouldShowTakeMedicationPromptUseCase> shouldShowTakeMedicationPromptUseCaseProvider;

    /**
     * Id 9; same two consumers as id 8, EvviNoViewModel and OpioidsHomeViewModel.
     */
    public Provider<MarkMedicationTakenUseCase> markMedicationTakenUseCaseProvider;

    /**
     * Id 10, the most widely used provider here: EvviNo (7), Cannabis (35), CheckInCalendar (42),
     * CheckInInput (44), CheckIn (45), HomeSplash (68) and OpioidsHome (106) each obtain their own
     * DailyCheckInUseCase. HomeSplash reaches it through getDailyCheckInUseCaseProvider, the
     * others through this field.
     */
    public Provider<DailyCheckInUseCase> dailyCheckInUseCaseProvider;

    /**
     * Id 11; consumed by ids 7 and 106.
     */
    public Provider<UpdateLastEventUseCase> updateLastEventUseCaseProvider;

    /**
     * Id 12, building GetAllCheckInsUseCase over dailyCheckInRepository; consumed by
     * EvviNoViewModel (7) and CannabisViewModel (35).
     */
    public Provider<GetAllCheckInsUseCase> checkInEntriesUseCaseProvider;

    /**
     * Id 13; EvviNoViewModel (7) is the only consumer.
     */
    public Provider<ShouldShowBelneNexEntryUseCase> shouldShowBelneNexEntryUseCaseProvider;

    /**
     * Id 14; EvviNoViewModel (7) is the only consumer.
     */
    public Provider<ShouldShowGetGuidanceEntryUseCase> shouldShowGetGuidanceEntryUseCaseProvider;

    /**
     * Id 15. Consumed by the four home view models (7, 35, 106, 143) and by MainViewModel (81)
     * through getShouldShowBellaVioUseCaseProvider.
     */
    public Provider<ShouldShowBellaVioUseCase> shouldShowBellaVioUseCaseProvider;

    /**
     * Id 16. Consumed by the four home view models (7, 35, 106, 143), HomeSplashViewModel (68) and
     * createShouldShowCheckInOnSplashUseCase, so the splash screen path builds two instances.
     */
    public Provider<GetNextAppointmentUseCase> getNextAppointmentUseCaseProvider;

    /**
     * Ids 17, 18 and 19 each wrap cravingToolRepository and are passed together, in the order
     * tools, shift, count, to the four home view models 7, 35, 106 and 143.
     */
    public Provider<CravingToolsSource> cravingToolsSourceProvider;

    public Provider<ShiftFeaturedCravingTools> shiftFeaturedCravingToolsProvider;

    public Provider<CravingToolCountSource> cravingToolCountSourceProvider;

    /**
     * Id 20. Consumed by the home view models (7, 35, 106, 143) and by the stage screens
     * StageCompletionReminder (135), StageContext (136), StageDetail (137) and StepCompleted
     * (140).
     */
    public Provider<OpenStepUseCase> openStepUseCaseProvider;

    public SwitchingProvider evviNoViewModelProvider;

    /**
     * Id 22. Used by AlcoholMedicationReminderViewModel (21), MedicationViewModel (90, through its
     * static accessor) and MelvaRexReminderViewModel (104).
     */
    public Provider<GetMedicationReminderUseCase> getMedicationReminderUseCaseProvider;

    /**
     * Id 23; used by ids 21 and 104 only.
     */
    public Provider<SetUpMedicationReminderUseCase> setUpMedicationReminderUseCaseProvider;

    public SwitchingProvider alcoholMedicationReminderViewModelProvider;

    public SwitchingProvider appointmentBookingViewModelProvider;

    /**
     * Id 26; shared by AppointmentDetailViewModel (25) and WaitingRoomViewModel (149), each with a
     * separate instance.
     */
    public Provider<GetAppointmentUseCase> getAppointmentUseCaseProvider;

    public SwitchingProvider appointmentDetailViewModelProvider;

    /**
     * Id 28; used by AppointmentExplanationViewModel (27), inside an inline
     * PrefilledSchedulerUrlUseCase, and by MedicationOrderViewModel (86).
     */
    public Provider<GetBusinessUserInfoUseCase> getBusinessUserInfoUseCaseProvider;

    public SwitchingProvider appointmentExplanationViewModelProvider;

    /**
     * Id 30; AppointmentsViewModel (29) is the only consumer.
     */
    public Provider<GetAllAppointmentsUseCase> getAllAppointmentsUseCaseProvider;

    public SwitchingProvider appointmentsViewModelProvider;

    /**
     * Id 31. Its map key names the nested class with a dollar sign,
     * AudioExerciseViewModel$EncapsulatedViewModel.
     */
    public SwitchingProvider audioExerciseEncapsulatedViewModelProvider;

    public SwitchingProvider audioVideoTestViewModelProvider;

    public SwitchingProvider authenticationViewModelProvider;

    public SwitchingProvider badgesViewModelProvider;

    public SwitchingProvider cannabisViewModelProvider;

    public SwitchingProvider bellaVioAccomplishViewModelProvider;

    /**
     * Id 38, assigned before id 37. BellaVioOpportunitiesViewModel (37) is the only consumer; the
     * Get, Save and Clear BellaVio use cases used beside it come from static helpers or inline
     * construction instead.
     */
    public Provider<SetBellaVioUseCase> setBellaVioUseCaseProvider;

    public SwitchingProvider bellaVioOpportunitiesViewModelProvider;

    public SwitchingProvider bellaVioSuccessViewModelProvider;

    public SwitchingProvider bellaVioViewModelProvider;

    public SwitchingProvider chatViewModelProvider;

    public SwitchingProvider checkInCalendarViewModelProvider;

    public SwitchingProvider checkInConfirmationViewModelProvider;

    public SwitchingProvider checkInInputViewModelProvider;

    public SwitchingProvider checkInViewModelProvider;

    public SwitchingProvider cigarettesPerDayViewModelProvider;

    public SwitchingProvider cigarettesPerPackViewModelProvider;

    public SwitchingProvider componentBadgesViewModelProvider;

    public SwitchingProvider componentCheckInBadgeViewModelProvider;

    public SwitchingProvider componentMoneyGoalViewModelProvider;

    public SwitchingProvider componentSmokeFreeStatsViewModelProvider;

    public SwitchingProvider componentStatsQuitDateViewModelProvider;

    public SwitchingProvider cravingViewModelProvider;

    /**
     * Id 55; consumed by DailyReminderViewModel (54), ProfileViewModel (117) and SettingsViewModel
     * (130).
     */
    public Provider<SetUpDailyReminderUseCase> setUpDailyReminderUseCaseProvider;

    public SwitchingProvider dailyReminderViewModelProvider;

    public SwitchingProvider deepBreathingViewModelProvider;

    public SwitchingProvider belneNexSurveyViewModelProvider;

    public SwitchingProvider eLiquidPerDayViewModelProvider;

    /**
     * Id 60; EditNameViewModel (59) is the only consumer.
     */
    public Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

    public SwitchingProvider editNameViewModelProvider;

    public SwitchingProvider editProfileViewModelProvider;

    public SwitchingProvider eliquidPodViewModelProvider;

    /**
     * Ids 64 and 65 each wrap the database cast to QuitGeniusDatabase, and both are read only by
     * HealthAchievementCategoriesViewModel (63) through their static accessors.
     */
    public Provider<StatsPagingSource> statsPagingSourceProvider;

    public Provider<CountPagingSource> countPagingSourceProvider;

    /**
     * Id 66; used by HealthAchievementCategoriesViewModel (63) and HealthAchievementsViewModel
     * (67).
     */
    public Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider;

    public SwitchingProvider healthAchievementCategoriesViewModelProvider;

    public SwitchingProvider healthAchievementsViewModelProvider;

    /**
     * Id 69; read by OpioidsHomeViewModel (106) and by createShouldShowCheckInOnSplashUseCase.
     */
    public Provider<DailyCheckInPromptUseCase> dailyCheckInPromptUseCaseProvider;

    public SwitchingProvider homeSplashViewModelProvider;

    public SwitchingProvider imagePreviewViewModelProvider;

    /**
     * Id 72. Used by InsightsViewModel (71) and MedicationViewModel (90) through
     * getPrescriptionFetcherProvider, and by PrescriptionDetailsViewModel (115) directly.
     */
    public Provider<PrescriptionFetcher> prescriptionFetcherProvider;

    public SwitchingProvider insightsViewModelProvider;

    public SwitchingProvider intentionReviewProgressViewModelProvider;

    public SwitchingProvider intentionReviewSummaryViewModelProvider;

    public SwitchingProvider intentionReviewViewModelProvider;

    public SwitchingProvider intentionSummaryViewModelProvider;

    public SwitchingProvider journeyJourneyViewModelProvider;

    public SwitchingProvider loginViewModelProvider;

    public SwitchingProvider logoutViewModelProvider;

    public SwitchingProvider mfaViewModelProvider;

    /**
     * Ids 82, 83, 84 and 85 all feed MainViewModel (81) through static accessors; id 84 is also
     * read by QuitDateViewModel (123).
     */
    public Provider<AddLastEventRecordUseCase> addLastEventRecordUseCaseProvider;

    public Provider<ShowQuitDatePreparationUseCase> showQuitDatePreparationUseCaseProvider;

    public Provider<ShowQuitDateConfirmationUseCase> showQuitDateConfirmationUseCaseProvider;

    public Provider<ShowUpgradePageUseCase> showUpgradePageUseCaseProvider;

    public SwitchingProvider mainViewModelProvider;

    public SwitchingProvider medicationOrderViewModelProvider;

    /**
     * Id 88; MedicationPlaceOrderViewModel (87) is the only consumer.
     */
    public Provider<OrderMedicationUseCase> orderMedicationUseCaseProvider;

    public SwitchingProvider medicationPlaceOrderViewModelProvider;

    public SwitchingProvider medicationTutorialViewModelProvider;

    public SwitchingProvider medicationViewModelProvider;

    public SwitchingProvider meetingEndedViewModelProvider;

    /**
     * Id 93; used by MeetingViewModel (92) and WaitingRoomViewModel (149).
     */
    public Provider<JoinAppointmentUseCase> joinAppointmentUseCaseProvider;

    /**
     * Ids 94 and 95 are read only by MeetingViewModel (92).
     */
    public Provider<DefaultSession> defaultSessionProvider;

    public Provider<VolumeMonitor> volumeMonitorProvider;

    public SwitchingProvider meetingViewModelProvider;

    public SwitchingProvider moneyGoalAddViewModelProvider;

    public SwitchingProvider moneyGoalsViewModelProvider;

    /**
     * Id 99, the last id handled by get() itself; used by MyMantraViewModel (98) and
     * NRTReminderViewModel (103).
     */
    public Provider<GetNRTStatusUseCase> getNrtStatusUseCaseProvider;

    /**
     * Id 100, the first id handled by getSecondRange; used by MyMantraViewModel (98),
     * PostQuitDateSmokeNo28DaysViewModel (112) and ReasonsToQuitViewModel (126).
     */
    public Provider<GetExerciseAnswerUseCase> getExerciseAnswerUseCaseProvider;

    public SwitchingProvider myMantraViewModelProvider;

    public SwitchingProvider myMedicationViewModelProvider;

    public SwitchingProvider myProgressViewModelProvider;

    public SwitchingProvider nrtReminderViewModelProvider;

    public SwitchingProvider melvaRexReminderViewModelProvider;

    public SwitchingProvider nicotineStrengthViewModelProvider;

    public SwitchingProvider opioidsHomeViewModelProvider;

    /**
     * Id 108; OrderTrackingViewModel (107) is the only consumer.
     */
    public Provider<ShipmentUseCase> shipmentUseCaseProvider;

    public SwitchingProvider orderTrackingViewModelProvider;

    public SwitchingProvider ourCommitmentViewModelProvider;

    public SwitchingProvider pacingCompletedViewModelProvider;

    public SwitchingProvider podCostViewModelProvider;

    /**
     * Id 113. PostQuitDateSmokeNo28Days (112) and PostQuitDateSmokeNoAnswer (114) each get their
     * own CheckInStatusObserver from it.
     */
    public Provider<CheckInStatusObserver> checkInStatusObserverProvider;

    public SwitchingProvider postQuitDateSmokeNo28DaysViewModelProvider;

    public SwitchingProvider postQuitDateSmokeNoAnswerViewModelProvider;

    public SwitchingProvider prescriptionDetailsViewModelProvider;

    public SwitchingProvider pricePerPackViewModelProvider;

    public SwitchingProvider profileViewModelProvider;

    public SwitchingProvider progressViewModelProvider;

    public SwitchingProvider quitDateConfirmViewModelProvider;

    public SwitchingProvider quitDateHowToViewModelProvider;

    public SwitchingProvider quitDateImportanceViewModelProvider;

    public SwitchingProvider quitDatePreparationViewModelProvider;

    public SwitchingProvider quitDateViewModelProvider;

    /**
     * Id 125; RateTriggerViewModel (124) is the only consumer.
     */
    public Provider<UpdateTriggerRatingUseCase> updateTriggerRatingUseCaseProvider;

    public SwitchingProvider rateTriggerViewModelProvider;

    public SwitchingProvider reasonsToQuitViewModelProvider;

    public SwitchingProvider resetPasswordCompleteViewModelProvider;

    public SwitchingProvider resetPasswordViewModelProvider;

    public SwitchingProvider setIntentionViewModelProvider;

    public SwitchingProvider settingsViewModelProvider;

    public SwitchingProvider signUpViewModelProvider;

    public SwitchingProvider obnoVoAnalysisViewModelProvider;

    public SwitchingProvider obnoVoEntriesViewModelProvider;

    public SwitchingProvider obnoVoViewModelProvider;

    public SwitchingProvider stageCompletionReminderViewModelProvider;
    /**
     * Ids 170 to 174 lie beyond the 100 to 150 block. get() still routes them to getSecondRange,
     * because 170 / 100 through 174 / 100 all equal 1.
     */
    public SwitchingProvider breathTestViewModelProvider;
    public SwitchingProvider alcoholCheckInViewModelProvider;
    public SwitchingProvider alcoholCheckInDetailViewModelProvider;
    public SwitchingProvider postAlcoholCheckInViewModelProvider;

    public SwitchingProvider breathTestReminderViewModelProvider;

    public SwitchingProvider stageContextViewModelProvider;

    public SwitchingProvider stageDetailViewModelProvider;

    public SwitchingProvider startupViewModelProvider;

    public SwitchingProvider statsDetailViewModelProvider;

    public SwitchingProvider stepCompletedViewModelProvider;

    public SwitchingProvider streakStageViewModelProvider;

    public SwitchingProvider supportViewModelProvider;

    public SwitchingProvider tobaccoHomeViewModelProvider;

    public SwitchingProvider toolboxPlayAudioViewModelProvider;

    /**
     * Ids 146 and 147 are consumed only by UpgradeViewModel (145).
     */
    public Provider<GetSubscriptionsUseCase> getSubscriptionsUseCaseProvider;

    public Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

    public SwitchingProvider upgradeViewModelProvider;

    public SwitchingProvider vapeDeviceViewModelProvider;

    public SwitchingProvider waitingRoomViewModelProvider;

    public SwitchingProvider whySetIntentionViewModelProvider;

    /**
     * Stores the two arguments and creates every provider, but constructs no binding: a
     * SwitchingProvider reads this component's fields only when get() runs. All fields must
     * therefore be assigned before any get(), which holds because nothing in this body calls
     * get().
     */
    public ViewModelComponentImpl(DaggerAppComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        // Each id written here must equal the case in get() or getSecondRange that builds the
        // field's type. The cast to T is unchecked, so giving this field id 1 would compile and
        // would only fail with ClassCastException where a caller uses the result as a
        // ProgressTracker.
        progressTrackerProvider = new SwitchingProvider<>(singletonComponent, this, 0);
        weeklyDiaryUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 1);
        userTriggerListUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 2);
        loadUserTriggersUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 3);
        acuitySummaryViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 4);
        // Dependencies tend to be assigned just before the view model that needs them, as id 6
        // before id 5 here, but because lookups happen in get(), neither assignment order nor
        // field order affects which object is built.
        updateUserAddictionSelectedUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 6);
        addictionSelectionViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 5);
        shouldShowTakeMedicationPromptUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 8);
        markMedicationTakenUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 9);
        dailyCheckInUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 10);
        updateLastEventUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 11);
        checkInEntriesUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 12);
        shouldShowBelneNexEntryUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 13);
        shouldShowGetGuidanceEntryUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 14);
        shouldShowBellaVioUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 15);
        getNextAppointmentUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 16);
        cravingToolsSourceProvider = new SwitchingProvider<>(singletonComponent, this, 17);
        shiftFeaturedCravingToolsProvider = new SwitchingProvider<>(singletonComponent, this, 18);
        cravingToolCountSourceProvider = new SwitchingProvider<>(singletonComponent, this, 19);
        openStepUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 20);
        evviNoViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 7);
        getMedicationReminderUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 22);
        setUpMedicationReminderUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 23);
        alcoholMedicationReminderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 21);
        appointmentBookingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 24);
        getAppointmentUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 26);
        appointmentDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 25);
        getBusinessUserInfoUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 28);
        appointmentExplanationViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 27);
        getAllAppointmentsUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 30);
        appointmentsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 29);
        audioExerciseEncapsulatedViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 31);
        audioVideoTestViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 32);
        authenticationViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 33);
        badgesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 34);
        cannabisViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 35);
        bellaVioAccomplishViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 36);
        setBellaVioUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 38);
        bellaVioOpportunitiesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 37);
        bellaVioSuccessViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 39);
        bellaVioViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 40);
        chatViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 41);
        checkInCalendarViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 42);
        checkInConfirmationViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 43);
        checkInInputViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 44);
        checkInViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 45);
        cigarettesPerDayViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 46);
        cigarettesPerPackViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 47);
        componentBadgesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 48);
        componentCheckInBadgeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 49);
        componentMoneyGoalViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 50);
        componentSmokeFreeStatsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 51);
        componentStatsQuitDateViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 52);
        cravingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 53);
        setUpDailyReminderUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 55);
        dailyReminderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 54);
        deepBreathingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 56);
        belneNexSurveyViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 57);
        eLiquidPerDayViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 58);
        updateUserInfoUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 60);
        editNameViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 59);
        editProfileViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 61);
        eliquidPodViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 62);
        statsPagingSourceProvider = new SwitchingProvider<>(singletonComponent, this, 64);
        countPagingSourceProvider = new SwitchingProvider<>(singletonComponent, this, 65);
        getAchievementsUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 66);
        healthAchievementCategoriesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 63);
        healthAchievementsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 67);
        dailyCheckInPromptUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 69);
        homeSplashViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 68);
        imagePreviewViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 70);
        prescriptionFetcherProvider = new SwitchingProvider<>(singletonComponent, this, 72);
        insightsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 71);
        intentionReviewProgressViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 73);
        intentionReviewSummaryViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 74);
        intentionReviewViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 75);
        intentionSummaryViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 76);
        journeyJourneyViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 77);
        loginViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 78);
        logoutViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 79);
        mfaViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 80);
        addLastEventRecordUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 82);
        showQuitDatePreparationUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 83);
        showQuitDateConfirmationUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 84);
        showUpgradePageUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 85);
        mainViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 81);
        medicationOrderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 86);
        orderMedicationUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 88);
        medicationPlaceOrderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 87);
        medicationTutorialViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 89);
        medicationViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 90);
        meetingEndedViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 91);
        joinAppointmentUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 93);
        defaultSessionProvider = new SwitchingProvider<>(singletonComponent, this, 94);
        volumeMonitorProvider = new SwitchingProvider<>(singletonComponent, this, 95);
        meetingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 92);
        moneyGoalAddViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 96);
        moneyGoalsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 97);
        getNrtStatusUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 99);
        getExerciseAnswerUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 100);
        myMantraViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 98);
        myMedicationViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 101);
        myProgressViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 102);
        nrtReminderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 103);
        melvaRexReminderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 104);
        nicotineStrengthViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 105);
        opioidsHomeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 106);
        shipmentUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 108);
        orderTrackingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 107);
        ourCommitmentViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 109);
        pacingCompletedViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 110);
        podCostViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 111);
        checkInStatusObserverProvider = new SwitchingProvider<>(singletonComponent, this, 113);
        postQuitDateSmokeNo28DaysViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 112);
        postQuitDateSmokeNoAnswerViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 114);
        prescriptionDetailsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 115);
        pricePerPackViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 116);
        profileViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 117);
        progressViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 118);
        quitDateConfirmViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 119);
        quitDateHowToViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 120);
        quitDateImportanceViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 121);
        quitDatePreparationViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 122);
        quitDateViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 123);
        updateTriggerRatingUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 125);
        rateTriggerViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 124);
        reasonsToQuitViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 126);
        resetPasswordCompleteViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 127);
        resetPasswordViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 128);
        setIntentionViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 129);
        settingsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 130);
        signUpViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 131);
        obnoVoAnalysisViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 132);
        obnoVoEntriesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 133);
        obnoVoViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 134);
        stageCompletionReminderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 135);
        // Ids 170 to 174 are assigned between ids 135 and 136 in field order; only the id value
        // selects the case, so their position here has no effect.
        breathTestViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 170);
        alcoholCheckInViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 171);
        alcoholCheckInDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 172);
        postAlcoholCheckInViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 173);
        breathTestReminderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 174);
        stageContextViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 136);
        stageDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 137);
        startupViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 138);
        statsDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 139);
        stepCompletedViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 140);
        streakStageViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 141);
        supportViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 142);
        tobaccoHomeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 143);
        toolboxPlayAudioViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 144);
        getSubscriptionsUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 146);
        purchaseSubscriptionUseCaseProvider = new SwitchingProvider<>(singletonComponent, this, 147);
        upgradeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 145);
        vapeDeviceViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 148);
        waitingRoomViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 149);
        whySetIntentionViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 150);
    }

    /**
     * Field injection for TriggerListViewModel. The application singletons, the three trigger use
     * cases and progressTracker all come from this component. networkingService is produced by a
     * factory call, not taken from a provider.
     */
    @Override
    public final void injectViewModel(TriggerListViewModel triggerListViewModel) {
        // The first ten assignments here match injectCard field for field, reading the same
        // singleton sources and the same id 0 provider.
        triggerListViewModel.appState = singletonComponent.appState.get();
        // A new ProgressTracker from id 0, since SwitchingProvider builds a fresh object on every
        // get().
        triggerListViewModel.remoteConfig = progressTrackerProvider.get();
        triggerListViewModel.navigator = singletonComponent.badgeRepository.get();
        triggerListViewModel.preferences = singletonComponent.multimediaService.get();
        triggerListViewModel.analytics = singletonComponent.stageRepository.get();
        triggerListViewModel.billing = singletonComponent.appRepository.get();
        triggerListViewModel.notifications = DaggerAppComponent.createRepository(singletonComponent);
        triggerListViewModel.sessionManager = singletonComponent.repositoryFactory.get();
        triggerListViewModel.dataStore = singletonComponent.userPrefsRepository.get();
        triggerListViewModel.resourceProvider = singletonComponent.fileStore.get();
        triggerListViewModel.stageRepository = singletonComponent.getUserPacksUseCase.get();
        triggerListViewModel.cardRepository = singletonComponent.getUserStagesUseCase.get();
        // Ids 2 and 3 each yield a new instance per injection; both wrap the singleton's
        // userTriggerRepository.
        triggerListViewModel.getUserTriggersUseCase = userTriggerListUseCaseProvider.get();
        triggerListViewModel.triggerSettingsUseCase = loadUserTriggersUseCaseProvider.get();
        // AddUserTriggersUseCase has no provider in this component, so it is constructed inline
        // from the trigger repository and database, one per injected view model.
        triggerListViewModel.addUserTriggersUseCase = new AddUserTriggersUseCase(singletonComponent.userTriggerRepository.get(), singletonComponent.database.get());
    }

    /**
     * Maps class-name strings to this component's view model providers. LazyClassKeyMap.of lets
     * callers look entries up by Class although the keys are strings, so each key must equal
     * Class.getName() of its view model, dollar sign included for nested classes, or the lookup
     * finds nothing. ImmutableMap.Builder.build() throws IllegalArgumentException if one key is
     * put twice. A new builder and map are created on every call.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // 104 matches the number of put calls below. Update it when entries are added or removed,
        // so the builder's size hint stays correct.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(104);
        // Put order does not affect lookups. Each value is a field of this component, so every
        // view model obtained through the map is built with this component's SavedStateHandle and
        // sibling providers.
        builder.put("co.talvivia.v2.quitgenius.view.belnenex.summary.AcuitySummaryViewModel", acuitySummaryViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.login.addictionselection.AddictionSelectionViewModel", addictionSelectionViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel", evviNoViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.medication.alcohol.AlcoholMedicationReminderViewModel", alcoholMedicationReminderViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentBookingViewModel", appointmentBookingViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.appointment.AppointmentDetailViewModel", appointmentDetailViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentExplanationViewModel", appointmentExplanationViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.appointment.AppointmentsViewModel", appointmentsViewModelProvider);
        // Nested class keys use the binary name with a dollar sign, which is what Class.getName()
        // returns for EncapsulatedViewModel.
        builder.put("co.talvivia.v2.quitgenius.modelview.exercise.AudioExerciseViewModel$EncapsulatedViewModel", audioExerciseEncapsulatedViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.videocall.audiovideotest.AudioVideoTestViewModel", audioVideoTestViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel", authenticationViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.BadgesViewModel", badgesViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel", cannabisViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.bellavio.BellaVioAccomplishViewModel", bellaVioAccomplishViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.bellavio.BellaVioOpportunitiesViewModel", bellaVioOpportunitiesViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.bellavio.BellaVioSuccessViewModel", bellaVioSuccessViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel", bellaVioViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.chat.ChatViewModel", chatViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel", checkInCalendarViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.checkin.daily.CheckInConfirmationViewModel", checkInConfirmationViewModelProvider);
        // This key uses the co.talvivia.quitgenius package, as the import of CheckInInputViewModel
        // does; the key and the class's real name must stay identical for the lookup to succeed.
        builder.put("co.talvivia.quitgenius.view.checkin.standard.CheckInInputViewModel", checkInInputViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.checkin.daily.CheckInViewModel", checkInViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerDayViewModel", cigarettesPerDayViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel", cigarettesPerPackViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.ComponentBadgesViewModel", componentBadgesViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.ComponentCheckInBadgeViewModel", componentCheckInBadgeViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.ComponentMoneyGoalViewModel", componentMoneyGoalViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.ComponentSmokeFreeStatsViewModel", componentSmokeFreeStatsViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.ComponentStatsQuitDateViewModel", componentStatsQuitDateViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.toolbox.CravingViewModel", cravingViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.reminder.DailyReminderViewModel", dailyReminderViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.toolbox.DeepBreathingViewModel", deepBreathingViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyViewModel", belneNexSurveyViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.onboarding.ELiquidPerDayViewModel", eLiquidPerDayViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.settings.EditNameViewModel", editNameViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.settings.EditProfileViewModel", editProfileViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel", eliquidPodViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementCategoriesViewModel", healthAchievementCategoriesViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementsViewModel", healthAchievementsViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.home.shared.splash.HomeSplashViewModel", homeSplashViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.chat.ImagePreviewViewModel", imagePreviewViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.insights.InsightsViewModel", insightsViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressViewModel", intentionReviewProgressViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewSummaryViewModel", intentionReviewSummaryViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.bellavio.intentionreview.IntentionReviewViewModel", intentionReviewViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.intention.IntentionSummaryViewModel", intentionSummaryViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.journey.JourneyJourneyViewModel", journeyJourneyViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.login.LoginViewModel", loginViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.LogoutViewModel", logoutViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.login.mfa.MFAViewModel", mfaViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.main.MainViewModel", mainViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationOrderViewModel", medicationOrderViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationPlaceOrderViewModel", medicationPlaceOrderViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationTutorialViewModel", medicationTutorialViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel", medicationViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingEndedViewModel", meetingEndedViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel", meetingViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalAddViewModel", moneyGoalAddViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalsViewModel", moneyGoalsViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.journey.MyMantraViewModel", myMantraViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.MyMedicationViewModel", myMedicationViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.onboarding.MyProgressViewModel", myProgressViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.journey.NRTReminderViewModel", nrtReminderViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.medication.nrt.MelvaRexReminderViewModel", melvaRexReminderViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel", nicotineStrengthViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel", opioidsHomeViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.medication.nrt.OrderTrackingViewModel", orderTrackingViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.onboarding.OurCommitmentViewModel", ourCommitmentViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.journey.completion.PacingCompletedViewModel", pacingCompletedViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel", podCostViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNo28DaysViewModel", postQuitDateSmokeNo28DaysViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel", postQuitDateSmokeNoAnswerViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.medication.alcohol.PrescriptionDetailsViewModel", prescriptionDetailsViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel", pricePerPackViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel", profileViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.ProgressViewModel", progressViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.journey.QuitDateConfirmViewModel", quitDateConfirmViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateHowToViewModel", quitDateHowToViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateImportanceViewModel", quitDateImportanceViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.journey.QuitDatePreparationViewModel", quitDatePreparationViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.QuitDateViewModel", quitDateViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel", rateTriggerViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.journey.ReasonsToQuitViewModel", reasonsToQuitViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordCompleteViewModel", resetPasswordCompleteViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel", resetPasswordViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.intention.SetIntentionViewModel", setIntentionViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.settings.SettingsViewModel", settingsViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.SignUpViewModel", signUpViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.diary.ObnoVoAnalysisViewModel", obnoVoAnalysisViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel", obnoVoEntriesViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel", obnoVoViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.journey.StageCompletionReminderViewModel", stageCompletionReminderViewModelProvider);
        // The five bindings with ids 170 to 174 are registered like the rest; their id values play
        // no part in the map, which only pairs names with provider objects.
        builder.put("co.talvivia.v2.quitgenius.modelview.BreathTestViewModel", breathTestViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInViewModel", alcoholCheckInViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInDetailViewModel", alcoholCheckInDetailViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.checkin.alcohol.PostAlcoholCheckInViewModel", postAlcoholCheckInViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.reminder.BreathTestReminderViewModel", breathTestReminderViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel", stageContextViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.journey.StageDetailViewModel", stageDetailViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.StartupViewModel", startupViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.progress.StatsDetailViewModel", statsDetailViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.journey.completion.StepCompletedViewModel", stepCompletedViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.insights.streakstage.StreakStageViewModel", streakStageViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.settings.support.SupportViewModel", supportViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel", tobaccoHomeViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.toolbox.ToolboxPlayAudioViewModel", toolboxPlayAudioViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.common.UpgradeViewModel", upgradeViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel", vapeDeviceViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.modelview.videocall.waitingroom.WaitingRoomViewModel", waitingRoomViewModelProvider);
        builder.put("co.talvivia.v2.quitgenius.view.intention.WhySetIntentionViewModel", whySetIntentionViewModelProvider);
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Returns an empty immutable map: this component registers no assisted view model factories,
     * and the result cannot be added to.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * Fills the ten base fields of InjectedActivityBase from the same sources that injectViewModel
     * uses for its first ten fields. The two methods hold separate copies of this list, so
     * changing a source in one leaves the other as it was.
     */
    @Override
    public final void injectCard(InjectedActivityBase injectedActivityBase) {
        injectedActivityBase.appState = singletonComponent.appState.get();
        // Builds a new ProgressTracker through id 0 for each injected object.
        injectedActivityBase.remoteConfig = progressTrackerProvider.get();
        injectedActivityBase.navigator = singletonComponent.badgeRepository.get();
        injectedActivityBase.preferences = singletonComponent.multimediaService.get();
        injectedActivityBase.analytics = singletonComponent.stageRepository.get();
        injectedActivityBase.billing = singletonComponent.appRepository.get();
        injectedActivityBase.notifications = DaggerAppComponent.createRepository(singletonComponent);
        injectedActivityBase.sessionManager = singletonComponent.repositoryFactory.get();
        injectedActivityBase.dataStore = singletonComponent.userPrefsRepository.get();
        injectedActivityBase.resourceProvider = singletonComponent.fileStore.get();
    }

    /**
     * Sets only appState and context; any other field of CravingSectionViewModel is left untouched
     * by this method.
     */
    @Override
    public final void injectAnswer(CravingSectionViewModel cravingSectionViewModel) {
        cravingSectionViewModel.appState = singletonComponent.appState.get();
        cravingSectionViewModel.context = ContextProvider.provideContext(singletonComponent.contextHolder);
    }

    /**
     * All five values come straight from the singleton component; no provider of this component is
     * read, so the SavedStateHandle plays no part.
     */
    @Override
    public final void injectQuestion(CardViewModel cardViewModel) {
        cardViewModel.cravingToolRepository = singletonComponent.cravingToolRepository.get();
        cardViewModel.analyticsTracker = singletonComponent.stageRepository.get();
        cardViewModel.repositoryFactory = singletonComponent.repositoryFactory.get();
        cardViewModel.context = ContextProvider.provideContext(singletonComponent.contextHolder);
        cardViewModel.appState = singletonComponent.appState.get();
    }

    /**
     * Only weeklyDiaryUseCase comes from this component, a new instance from id 1 per call; the
     * other four values come from the singleton component.
     */
    @Override
    public final void injectSlide(ProgressViewModel2 progressViewModel2) {
        progressViewModel2.appState = singletonComponent.appState.get();
        progressViewModel2.weeklyDiaryUseCase = weeklyDiaryUseCaseProvider.get();
        progressViewModel2.diaryRepository = singletonComponent.diaryEntryRepository.get();
        progressViewModel2.featureFlagProvider = singletonComponent.goalStore.get();
        progressViewModel2.context = ContextProvider.provideContext(singletonComponent.contextHolder);
    }

    /**
     * Sets a single field, from the singleton's stageRepository.
     */
    @Override
    public final void injectFragment(ImageButtonModel imageButtonModel) {
        imageButtonModel.analyticsService = singletonComponent.stageRepository.get();
    }

    /**
     * The static get...Provider accessors return the provider field itself, not a built value.
     * Every get() on the returned provider still constructs a new object. This one is read only by
     * MeetingViewModel (92).
     */
    public static Provider getVolumeMonitorProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.volumeMonitorProvider;
    }

    /**
     * Read only by HealthAchievementCategoriesViewModel (63).
     */
    public static Provider getStatsPagingSourceProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.statsPagingSourceProvider;
    }

    /**
     * Builds a new AnnouncementConfigUseCase over goalStore on each call; MainViewModel (81) is
     * the only caller.
     */
    public static AnnouncementConfigUseCase createAnnouncementConfigUseCase(ViewModelComponentImpl viewModelComponent) {
        return new AnnouncementConfigUseCase(viewModelComponent.singletonComponent.goalStore.get());
    }

    /**
     * Called by BellaVioAccomplish (36), BellaVioOpportunities (37) and BellaVio (40); each call
     * yields a separate use case over the shared bellaVioRepository.
     */
    public static GetBellaVioUseCase createGetBellaVioUseCase(ViewModelComponentImpl viewModelComponent) {
        // SecondServiceProvider.provideSecondService() is called on each use. Any sharing of the
        // dispatcher depends on that module.
        return new GetBellaVioUseCase(viewModelComponent.singletonComponent.bellaVioRepository.get(), SecondServiceProvider.provideSecondService());
    }

    /**
     * Returns a new DeepLinkUseCase over the singleton's sessionRepository; MainViewModel (81) is
     * the only caller.
     */
    public static DeepLinkUseCase createSessionUseCase(ViewModelComponentImpl viewModelComponent) {
        return new DeepLinkUseCase(viewModelComponent.singletonComponent.sessionRepository.get());
    }

    /**
     * Called only by BelneNexSurveyViewModel (57), alongside createGetBelneNexResultUseCase; both
     * helpers wrap the same belneNexStatusRepository source.
     */
    public static GetBelneNexStatusUseCase createGetBelneNexStatusUseCase(ViewModelComponentImpl viewModelComponent) {
        return new GetBelneNexStatusUseCase(viewModelComponent.singletonComponent.belneNexStatusRepository.get());
    }

    /**
     * Combines sessionRepository, the user repository and the context. The UserRepository cast is
     * checked at run time, so a differently typed binding from apiClientProviderB throws
     * ClassCastException here. MainViewModel (81) is the only caller.
     */
    public static IterableTrackingUseCase createSessionAwareUseCase(ViewModelComponentImpl viewModelComponent) {
        return new IterableTrackingUseCase(viewModelComponent.singletonComponent.sessionRepository.get(), (UserRepository) viewModelComponent.singletonComponent.apiClientProviderB.get(), ContextProvider.provideContext(viewModelComponent.singletonComponent.contextHolder));
    }

    /**
     * Called by ids 36, 40 and 75; each caller receives its own instance, so two BellaVio screens
     * never hold the same SaveBellaVioUseCase.
     */
    public static SaveBellaVioUseCase createSaveBellaVioUseCase(ViewModelComponentImpl viewModelComponent) {
        return new SaveBellaVioUseCase(viewModelComponent.singletonComponent.bellaVioRepository.get(), SecondServiceProvider.provideSecondService());
    }

    /**
     * Called only by BelneNexSurveyViewModel (57).
     */
    public static GetBelneNexResultUseCase createGetBelneNexResultUseCase(ViewModelComponentImpl viewModelComponent) {
        return new GetBelneNexResultUseCase(viewModelComponent.singletonComponent.belneNexStatusRepository.get());
    }

    /**
     * Called only by IntentionSummaryViewModel (76).
     */
    public static SetIntentionUseCase createSetIntentionUseCase(ViewModelComponentImpl viewModelComponent) {
        return new SetIntentionUseCase(viewModelComponent.singletonComponent.intentionRepository.get());
    }

    /**
     * Called only by IntentionReviewProgressViewModel (73); it reads the same intentionRepository
     * source as createSetIntentionUseCase.
     */
    public static SetReviewIntentionUseCase createSetReviewIntentionUseCase(ViewModelComponentImpl viewModelComponent) {
        return new SetReviewIntentionUseCase(viewModelComponent.singletonComponent.intentionRepository.get());
    }

    /**
     * Builds the splash decision from providers 16 and 69 plus a singleton repository. Because
     * providers do not cache, HomeSplashViewModel (68) ends up with two separate
     * GetNextAppointmentUseCase objects: one held inside this use case and one passed to the view
     * model directly.
     */
    public static ShouldShowCheckInOnSplashUseCase createShouldShowCheckInOnSplashUseCase(ViewModelComponentImpl viewModelComponent) {
        return new ShouldShowCheckInOnSplashUseCase(viewModelComponent.getNextAppointmentUseCaseProvider.get(), viewModelComponent.dailyCheckInPromptUseCaseProvider.get(), viewModelComponent.singletonComponent.userAddictionActionsRepository.get());
    }

    /**
     * Used by HomeSplashViewModel (68); the other consumers of id 10 read the field directly,
     * which gives the same provider.
     */
    public static Provider getDailyCheckInUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.dailyCheckInUseCaseProvider;
    }

    public static Provider getCountPagingSourceProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.countPagingSourceProvider;
    }

    public static Provider getGetAchievementsUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.getAchievementsUseCaseProvider;
    }

    public static Provider getGetBusinessUserInfoUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.getBusinessUserInfoUseCaseProvider;
    }

    public static Provider getGetExerciseAnswerUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.getExerciseAnswerUseCaseProvider;
    }

    public static Provider getGetMedicationReminderUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.getMedicationReminderUseCaseProvider;
    }

    public static Provider getGetNrtStatusUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.getNrtStatusUseCaseProvider;
    }

    public static Provider getGetNextAppointmentUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.getNextAppointmentUseCaseProvider;
    }

    /**
     * Used by ids 71 and 90; PrescriptionDetailsViewModel (115) reads the field directly instead.
     */
    public static Provider getPrescriptionFetcherProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.prescriptionFetcherProvider;
    }

    public static Provider getJoinAppointmentUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.joinAppointmentUseCaseProvider;
    }

    public static Provider getDefaultSessionProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.defaultSessionProvider;
    }

    public static Provider getOrderMedicationUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.orderMedicationUseCaseProvider;
    }

    /**
     * Returns the same object as the savedStateHandle field; switch cases use the two forms
     * interchangeably.
     */
    public static SavedStateHandle getSavedStateHandle(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.savedStateHandle;
    }

    public static Provider getShouldShowBellaVioUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.shouldShowBellaVioUseCaseProvider;
    }

    public static Provider getShowQuitDateConfirmationUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.showQuitDateConfirmationUseCaseProvider;
    }

    public static Provider getShowQuitDatePreparationUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.showQuitDatePreparationUseCaseProvider;
    }

    public static Provider getShowUpgradePageUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.showUpgradePageUseCaseProvider;
    }

    public static Provider getAddLastEventRecordUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.addLastEventRecordUseCaseProvider;
    }

    /**
     * Used by MainViewModel (81); AddictionSelection (5) and Profile (117) read the field
     * directly.
     */
    public static Provider getUpdateUserAddictionSelectedUseCaseProvider(ViewModelComponentImpl viewModelComponent) {
        return viewModelComponent.updateUserAddictionSelectedUseCaseProvider;
    }

    /**
     * Creates the binding selected by {@code id}; ids below 100 are built in {@link #get()},
     * ids from 100 up in {@link #getSecondRange()}.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        /**
         * The same object as viewModelComponent.singletonComponent for every provider created by
         * this component's constructor.
         */
        public final DaggerAppComponent component;

        /**
         * Back-reference used at get() time to reach sibling providers, the static helpers'
         * arguments and the SavedStateHandle.
         */
        public final ViewModelComponentImpl viewModelComponent;

        /**
         * Selects the binding. Accepted values are 0 to 150 and 170 to 174; any other value makes
         * get() throw AssertionError carrying the id.
         */
        public final int id;

        /**
         * Only stores its three arguments; no binding is constructed until get().
         */
        public SwitchingProvider(DaggerAppComponent component, ViewModelComponentImpl viewModelComponent,
                int id) {
            this.component = component;
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }

        /**
         * Handles ids 100 to 150 and 170 to 174, and is reached only through get() after id / 100
         * has been found to equal 1. Ids 151 to 169 and 175 to 199 pass that check but reach the
         * default and throw AssertionError(id). Each case builds a new object and casts it
         * unchecked to T.
         */
        @SuppressWarnings("unchecked")
        public final T getSecondRange() {
            switch (id) {
                case 100:
                // The UserRepository cast is checked at run time; if apiClientProviderB yields
                // another type, construction fails with ClassCastException here.
                return (T) new GetExerciseAnswerUseCase((UserRepository) component.apiClientProviderB.get(), component.userExerciseAnswerRepository.get());

                case 101:
                return (T) new MyMedicationViewModel(component.stageRepository.get(), component.appState.get());

                case 102:
                // Takes no SavedStateHandle; all four arguments come from the singleton component.
                return (T) new MyProgressViewModel(ContextProvider.provideContext(component.contextHolder), component.appState.get(), component.stageRepository.get(), component.goalStore.get());

                case 103:
                // Reads id 99, a first-range binding, from this second-range case through the
                // sibling field; that works because each provider resolves its dependencies only
                // at get() time.
                return (T) new NRTReminderViewModel(viewModelComponent.getNrtStatusUseCaseProvider.get(), component.stageRepository.get());

                case 104:
                // Argument order here is stageRepository, then set-up use case, then get use case,
                // while AlcoholMedicationReminderViewModel (21) takes the get use case before the
                // set-up one.
                return (T) new MelvaRexReminderViewModel(component.stageRepository.get(), viewModelComponent.setUpMedicationReminderUseCaseProvider.get(), viewModelComponent.getMedicationReminderUseCaseProvider.get());

                case 105:
                // The onboarding input view models NicotineStrength (105), PodCost (111),
                // PricePerPack (116), CigarettesPerDay (46), CigarettesPerPack (47) and
                // ELiquidPerDay (58) all receive the database and the shared SavedStateHandle.
                return (T) new NicotineStrengthViewModel(component.appState.get(), component.stageRepository.get(), component.database.get(), viewModelComponent.savedStateHandle, component.goalStore.get());

                case 106:
                // This constructor takes twenty arguments in a fixed order. Its argument order
                // differs from EvviNoViewModel and TobaccoHomeViewModel, so check parameter
                // positions when editing it.
                return (T) new OpioidsHomeViewModel(viewModelComponent.dailyCheckInPromptUseCaseProvider.get(), viewModelComponent.shouldShowTakeMedicationPromptUseCaseProvider.get(), viewModelComponent.updateLastEventUseCaseProvider.get(), viewModelComponent.markMedicationTakenUseCaseProvider.get(), viewModelComponent.dailyCheckInUseCaseProvider.get(), component.getUserStagesUseCase.get(), component.getIntentionUseCase.get(), component.clientHolder.get(), component.stageRepository.get(), viewModelComponent.shouldShowBellaVioUseCaseProvider.get(), ContextProvider.provideContext(component.contextHolder), component.appState.get(), component.sharedPreferences.get(), viewModelComponent.getNextAppointmentUseCaseProvider.get(), viewModelComponent.cravingToolsSourceProvider.get(), viewModelComponent.shiftFeaturedCravingToolsProvider.get(), viewModelComponent.cravingToolCountSourceProvider.get(), viewModelComponent.openStepUseCaseProvider.get(), component.saveUserActionUseCase.get(), component.goalStore.get());

                case 107:
                // ShipmentUseCase comes from id 108 and is built fresh for this view model.
                return (T) new OrderTrackingViewModel(viewModelComponent.shipmentUseCaseProvider.get(), component.stageRepository.get());

                case 108:
                return (T) new ShipmentUseCase(component.shipmentRepository.get());

                case 109:
                // The dispatcher from SecondServiceProvider is the fourth argument, between the
                // context and goalStore.
                return (T) new OurCommitmentViewModel(component.appState.get(), component.stageRepository.get(), ContextProvider.provideContext(component.contextHolder), SecondServiceProvider.provideSecondService(), component.goalStore.get());

                case 110:
                return (T) new PacingCompletedViewModel(component.stageRepository.get(), viewModelComponent.savedStateHandle);

                case 111:
                return (T) new PodCostViewModel(component.stageRepository.get(), component.appState.get(), component.database.get(), viewModelComponent.savedStateHandle, component.goalStore.get());

                case 112:
                // Nine arguments. The observer (id 113) and the exercise answer use case (id 100)
                // are built fresh for this view model, and the dispatcher sits between them and
                // goalStore.
                return (T) new PostQuitDateSmokeNo28DaysViewModel(component.appState.get(), component.stageRepository.get(), viewModelComponent.checkInStatusObserverProvider.get(), component.goalRepository.get(), component.clientHolder.get(), ContextProvider.provideContext(component.contextHolder), viewModelComponent.getExerciseAnswerUseCaseProvider.get(), SecondServiceProvider.provideSecondService(), component.goalStore.get());

                case 113:
                // The observer is a binding of its own, so ids 112 and 114 each construct a
                // separate CheckInStatusObserver with separate appState and journeyRepository
                // reads.
                return (T) new CheckInStatusObserver(component.appState.get(), component.journeyRepository.get(), SecondServiceProvider.provideSecondService());

                case 114:
                // Uses the same sources as id 112 minus the exercise answer use case, and the
                // dispatcher and context appear in swapped positions compared with 112.
                return (T) new PostQuitDateSmokeNoAnswerViewModel(component.appState.get(), component.stageRepository.get(), viewModelComponent.checkInStatusObserverProvider.get(), component.goalRepository.get(), component.clientHolder.get(), SecondServiceProvider.provideSecondService(), ContextProvider.provideContext(component.contextHolder), component.goalStore.get());

                case 115:
                return (T) new PrescriptionDetailsViewModel(viewModelComponent.prescriptionFetcherProvider.get(), ContextProvider.provideContext(component.contextHolder));

                case 116:
                return (T) new PricePerPackViewModel(component.stageRepository.get(), component.appState.get(), component.database.get(), viewModelComponent.savedStateHandle);

                case 117:
                // Seven arguments; ids 6 and 55 come from this component, while
                // ratingSubmitUseCase, stageStore and goalStore come from the singleton component.
                return (T) new ProfileViewModel(component.createSessionHelper(), viewModelComponent.updateUserAddictionSelectedUseCaseProvider.get(), viewModelComponent.setUpDailyReminderUseCaseProvider.get(), component.ratingSubmitUseCase.get(), component.stageStore.get(), component.goalStore.get(), component.stageRepository.get());

                case 118:
                return (T) new ProgressViewModel(component.clientHolder.get(), component.stageRepository.get(), component.appState.get());

                case 119:
                return (T) new QuitDateConfirmViewModel(component.stageRepository.get(), component.appState.get(), component.checkInSmokingUseCase.get(), component.clientHolder.get());

                case 120:
                return (T) new QuitDateHowToViewModel(component.appState.get(), component.stageRepository.get(), component.goalStore.get());

                case 121:
                return (T) new QuitDateImportanceViewModel(component.appState.get(), component.stageRepository.get(), component.goalStore.get());

                case 122:
                return (T) new QuitDatePreparationViewModel(component.stageRepository.get(), component.appState.get());

                case 123:
                // Reads id 0 and id 84, so this view model holds its own ProgressTracker and its
                // own ShowQuitDateConfirmationUseCase, separate from MainViewModel's.
                return (T) new QuitDateViewModel(component.appState.get(), viewModelComponent.progressTrackerProvider.get(), viewModelComponent.showQuitDateConfirmationUseCaseProvider.get(), component.stageRepository.get(), viewModelComponent.savedStateHandle, SecondServiceProvider.provideSecondService());

                case 124:
                // Both trigger use cases come from this component (ids 2 and 125), alongside the
                // shared SavedStateHandle.
                return (T) new RateTriggerViewModel(viewModelComponent.userTriggerListUseCaseProvider.get(), viewModelComponent.updateTriggerRatingUseCaseProvider.get(), viewModelComponent.savedStateHandle);

                case 125:
                return (T) new UpdateTriggerRatingUseCase(component.userTriggerRepository.get(), component.database.get());

                case 126:
                return (T) new ReasonsToQuitViewModel(component.stageRepository.get(), viewModelComponent.getExerciseAnswerUseCaseProvider.get());

                case 127:
                return (T) new ResetPasswordCompleteViewModel(component.stageRepository.get(), component.appRepository.get(), component.fileStore.get());

                case 128:
                return (T) new ResetPasswordViewModel(component.stageRepository.get(), component.appRepository.get(), component.appState.get());

                case 129:
                return (T) new SetIntentionViewModel(component.stageRepository.get(), viewModelComponent.savedStateHandle, ContextProvider.provideContext(component.contextHolder));

                case 130:
                // Shares id 55 with DailyReminderViewModel and ProfileViewModel, although each
                // receives a separate SetUpDailyReminderUseCase.
                return (T) new SettingsViewModel(component.appRepository.get(), component.ratingSubmitUseCase.get(), viewModelComponent.setUpDailyReminderUseCaseProvider.get(), component.appState.get(), ContextProvider.provideContext(component.contextHolder));

                case 131:
                return (T) new SignUpViewModel(component.stageRepository.get());

                case 132:
                return (T) new ObnoVoAnalysisViewModel(ContextProvider.provideContext(component.contextHolder), component.diaryEntryRepository.get(), component.appState.get());

                case 133:
                return (T) new ObnoVoEntriesViewModel(component.diaryEntryRepository.get(), component.stageRepository.get(), component.appState.get());

                case 134:
                // CheckinStore is built here with the application context on every call, so each
                // ObnoVoViewModel gets its own store instance.
                return (T) new ObnoVoViewModel(component.appState.get(), component.stageRepository.get(), component.diaryEntryRepository.get(), new CheckinStore(ContextProvider.provideContext(component.contextHolder)), component.ratingSubmitUseCase.get(), component.clientHolder.get(), component.goalStore.get(), ContextProvider.provideContext(component.contextHolder), viewModelComponent.savedStateHandle);

                case 135:
                // Ids 135, 136, 137 and 140 all combine getUserStagesUseCase from the singleton
                // with a fresh OpenStepUseCase from id 20, each in a different argument position.
                return (T) new StageCompletionReminderViewModel(ContextProvider.provideContext(component.contextHolder), component.getUserStagesUseCase.get(), viewModelComponent.openStepUseCaseProvider.get(), component.appState.get(), component.stageRepository.get());

                case 136:
                return (T) new StageContextViewModel(component.getUserStagesUseCase.get(), viewModelComponent.openStepUseCaseProvider.get(), ContextProvider.provideContext(component.contextHolder), viewModelComponent.savedStateHandle);

                case 137:
                return (T) new StageDetailViewModel(ContextProvider.provideContext(component.contextHolder), component.appState.get(), viewModelComponent.openStepUseCaseProvider.get(), component.getUserStagesUseCase.get(), component.getUserPacksUseCase.get(), viewModelComponent.savedStateHandle);

                case 138:
                // Like AuthenticationViewModel (33), it receives the result of
                // DaggerAppComponent.createRepository(component) rather than a provider's value.
                return (T) new StartupViewModel(ContextProvider.provideContext(component.contextHolder), component.appRepository.get(), DaggerAppComponent.createRepository(component), component.fileStore.get(), component.clientConfigUseCase.get(), component.goalStore.get(), component.stageRepository.get(), SecondServiceProvider.provideSecondService());

                case 139:
                return (T) new StatsDetailViewModel(component.stageRepository.get(), component.appState.get(), ContextProvider.provideContext(component.contextHolder));

                case 140:
                return (T) new StepCompletedViewModel(viewModelComponent.openStepUseCaseProvider.get(), component.ratingSubmitUseCase.get(), component.getUserStagesUseCase.get(), component.getUserPacksUseCase.get(), component.saveUserActionUseCase.get(), component.goalStore.get(), ContextProvider.provideContext(component.contextHolder), component.sharedPreferences.get(), viewModelComponent.savedStateHandle);

                case 141:
                return (T) new StreakStageViewModel(component.getStreakStageUseCase.get(), SecondServiceProvider.provideSecondService());

                case 142:
                return (T) new SupportViewModel(component.stageRepository.get());

                case 143:
                // Sixteen arguments. Compared with EvviNo (7) and OpioidsHome (106), it takes
                // checkInSmokingUseCase and none of the medication or daily check-in use cases.
                return (T) new TobaccoHomeViewModel(component.getUserStagesUseCase.get(), component.checkInSmokingUseCase.get(), component.clientHolder.get(), component.stageRepository.get(), component.getIntentionUseCase.get(), viewModelComponent.shouldShowBellaVioUseCaseProvider.get(), ContextProvider.provideContext(component.contextHolder), component.appState.get(), component.sharedPreferences.get(), viewModelComponent.getNextAppointmentUseCaseProvider.get(), viewModelComponent.cravingToolsSourceProvider.get(), viewModelComponent.shiftFeaturedCravingToolsProvider.get(), viewModelComponent.cravingToolCountSourceProvider.get(), viewModelComponent.openStepUseCaseProvider.get(), component.saveUserActionUseCase.get(), component.goalStore.get());

                case 144:
                // Draws on multimediaService, userPrefsRepository and fileStore, the same
                // singleton sources that injectViewModel assigns to preferences, dataStore and
                // resourceProvider.
                return (T) new ToolboxPlayAudioViewModel(component.cravingToolRepository.get(), component.multimediaService.get(), component.stageRepository.get(), component.userPrefsRepository.get(), component.fileStore.get(), ContextProvider.provideContext(component.contextHolder), viewModelComponent.savedStateHandle);

                case 145:
                return (T) new UpgradeViewModel(viewModelComponent.getSubscriptionsUseCaseProvider.get(), viewModelComponent.purchaseSubscriptionUseCaseProvider.get(), component.stageRepository.get());

                case 146:
                // Ids 146 and 147 both read subscriptionManager; 147 also needs the UserRepository
                // cast and appState.
                return (T) new GetSubscriptionsUseCase(component.subscriptionManager.get());

                case 147:
                return (T) new PurchaseSubscriptionUseCase(component.subscriptionManager.get(), (UserRepository) component.apiClientProviderB.get(), component.appState.get());

                case 148:
                // VapeDeviceViewModel is the only binding in this component that reads
                // vapeDeviceRepository.
                return (T) new VapeDeviceViewModel(component.appState.get(), component.vapeDeviceRepository.get(), component.stageRepository.get(), component.database.get(), SecondServiceProvider.provideSecondService(), viewModelComponent.savedStateHandle);

                case 149:
                // Appointment lookup (26) and join (93) are both built fresh, next to the shared
                // SavedStateHandle.
                return (T) new WaitingRoomViewModel(viewModelComponent.getAppointmentUseCaseProvider.get(), viewModelComponent.joinAppointmentUseCaseProvider.get(), viewModelComponent.savedStateHandle);

                case 150:
                return (T) new WhySetIntentionViewModel(component.stageRepository.get());

                case 170:
                // Takes the S3 client from the SelfieS3Module instance and the bucket name from
                // its constant, rather than from the singleton component.
                return (T) new BreathTestViewModel(component.journeyRepository.get(), component.appState.get(), component.goalRepository.get(), component.stageRepository.get(), SelfieS3Module.INSTANCE.getS3Client(), ContextProvider.provideContext(component.contextHolder), SelfieS3Module.SELFIE_S3_BUCKET, viewModelComponent.savedStateHandle);

                case 171:
                // A new AlcoholCheckInRepository wraps dailyCheckInRepository for each view model,
                // so ids 171 and 172 never share one.
                return (T) new AlcoholCheckInViewModel(new AlcoholCheckInRepository(component.dailyCheckInRepository.get()), component.stageRepository.get());

                case 172:
                return (T) new AlcoholCheckInDetailViewModel(new AlcoholCheckInRepository(component.dailyCheckInRepository.get()), component.stageRepository.get(), SecondServiceProvider.provideSecondService());

                case 173:
                // GetCheckInContentUseCase is constructed with no arguments.
                return (T) new PostAlcoholCheckInViewModel(new GetCheckInContentUseCase(), component.goalRepository.get(), ContextProvider.provideContext(component.contextHolder), viewModelComponent.savedStateHandle);

                case 174:
                // SetUpReminderUseCase has no provider field here; it is built inline over the API
                // cast to QuitGeniusApi.
                return (T) new BreathTestReminderViewModel(component.stageRepository.get(), new SetUpReminderUseCase((QuitGeniusApi) component.apiClientProvider.get()));

                // Reached for ids 151 to 169 and 175 to 199, the values in range 1 that have no
                // case.
                default: throw new AssertionError(id);
            }
        }

        /**
         * Splits ids by hundreds. id / 100 is 0 for ids 0 to 99, which the switch below handles,
         * and 1 for 100 to 199, which goes to getSecondRange. Worked example: id 172 gives 1, and
         * case 172 there builds AlcoholCheckInDetailViewModel; id 250 gives 2 and throws
         * AssertionError(250). Integer division truncates toward zero, so id -5 gives 0 and
         * reaches this switch's default.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            int range = id / 100;
            if (range != 0) {
                if (range != 1) {
                    throw new AssertionError(id);
                }
                return getSecondRange();
            }
            switch (id) {
                case 0:
                // ProgressTracker draws five singleton sources and nothing from this component.
                return (T) new ProgressTracker(component.badgeRepo.get(), component.stageStore.get(), component.diaryRepository.get(), component.appState.get(), component.database.get());

                case 1:
                return (T) new WeeklyDiaryUseCase(component.diaryEntryRepository.get());

                case 2:
                return (T) new UserTriggerListUseCase(component.userTriggerRepository.get());

                case 3:
                return (T) new LoadUserTriggersUseCase(component.userTriggerRepository.get(), component.database.get());

                case 4:
                // UserStateUseCase is built inline over the UserRepository cast; the
                // LogoutUserUseCase comes from the singleton's appFactory through a run-time cast.
                return (T) new AcuitySummaryViewModel(viewModelComponent.savedStateHandle, new UserStateUseCase((UserRepository) viewModelComponent.singletonComponent.apiClientProviderB.get()), (LogoutUserUseCase) component.appFactory.get());

                case 5:
                return (T) new AddictionSelectionViewModel(component.createSessionHelper(), viewModelComponent.updateUserAddictionSelectedUseCaseProvider.get(), component.stageRepository.get());

                case 6:
                // Reads sharedPreferences, the addiction actions repository and the cast user
                // repository; each of ids 5, 81 and 117 gets a new instance.
                return (T) new UpdateUserAddictionSelectedUseCase(component.sharedPreferences.get(), component.userAddictionActionsRepository.get(), (UserRepository) component.apiClientProviderB.get());

                case 7:
                // Twenty-two arguments in fixed order. Thirteen come from this component's
                // providers, ids 8 to 20, and are built fresh for this view model; the rest come
                // from the singleton component.
                return (T) new EvviNoViewModel(component.getUserStagesUseCase.get(), viewModelComponent.shouldShowTakeMedicationPromptUseCaseProvider.get(), viewModelComponent.markMedicationTakenUseCaseProvider.get(), viewModelComponent.dailyCheckInUseCaseProvider.get(), viewModelComponent.updateLastEventUseCaseProvider.get(), component.stageRepository.get(), viewModelComponent.checkInEntriesUseCaseProvider.get(), viewModelComponent.shouldShowBelneNexEntryUseCaseProvider.get(), viewModelComponent.shouldShowGetGuidanceEntryUseCaseProvider.get(), component.goalStore.get(), component.getIntentionUseCase.get(), viewModelComponent.shouldShowBellaVioUseCaseProvider.get(), ContextProvider.provideContext(component.contextHolder), component.appState.get(), component.sharedPreferences.get(), component.clientHolder.get(), viewModelComponent.getNextAppointmentUseCaseProvider.get(), viewModelComponent.cravingToolsSourceProvider.get(), viewModelComponent.shiftFeaturedCravingToolsProvider.get(), viewModelComponent.cravingToolCountSourceProvider.get(), component.saveUserActionUseCase.get(), viewModelComponent.openStepUseCaseProvider.get());

                case 8:
                return (T) new ShouldShowTakeMedicationPromptUseCase(component.prescriptionRepository.get(), component.storageRepository.get(), SecondServiceProvider.provideSecondService());

                case 9:
                return (T) new MarkMedicationTakenUseCase(component.medicationTakenEntryRepository.get(), component.appState.get(), SecondServiceProvider.provideSecondService());

                case 10:
                return (T) new DailyCheckInUseCase(component.dailyCheckInRepository.get(), component.stageRepository.get());

                case 11:
                return (T) new UpdateLastEventUseCase(component.storageRepository.get(), SecondServiceProvider.provideSecondService());

                case 12:
                return (T) new GetAllCheckInsUseCase(component.dailyCheckInRepository.get());

                case 13:
                return (T) new ShouldShowBelneNexEntryUseCase(component.goalStore.get(), component.createSessionHelper(), component.belneNexStatusRepository.get());

                case 14:
                return (T) new ShouldShowGetGuidanceEntryUseCase(component.appointmentRepository.get(), component.appointmentStore.get(), component.createSessionHelper());

                case 15:
                return (T) new ShouldShowBellaVioUseCase(component.goalStore.get(), component.bellaVioRepository.get(), component.clientHolder.get());

                case 16:
                return (T) new GetNextAppointmentUseCase(component.appointmentStore.get(), SecondServiceProvider.provideSecondService());

                case 17:
                return (T) new CravingToolsSource(component.cravingToolRepository.get());

                case 18:
                return (T) new ShiftFeaturedCravingTools(component.cravingToolRepository.get());

                case 19:
                return (T) new CravingToolCountSource(component.cravingToolRepository.get());

                case 20:
                return (T) new OpenStepUseCase(component.stageRepository.get(), component.clientHolder.get(), component.appState.get(), SecondServiceProvider.provideSecondService());

                case 21:
                // Argument order is session helper, get use case (22), set-up use case (23),
                // stageRepository.
                return (T) new AlcoholMedicationReminderViewModel(component.createSessionHelper(), viewModelComponent.getMedicationReminderUseCaseProvider.get(), viewModelComponent.setUpMedicationReminderUseCaseProvider.get(), component.stageRepository.get());

                case 22:
                return (T) new GetMedicationReminderUseCase(component.melvaRexReminderRepository.get(), component.alcoholMedicationReminderRepository.get());

                case 23:
                return (T) new SetUpMedicationReminderUseCase(component.melvaRexReminderRepository.get(), component.alcoholMedicationReminderRepository.get());

                case 24:
                // SaveAppointmentBookingTimestampUseCase is built inline through
                // viewModelComponent.singletonComponent, the same object as component.
                return (T) new AppointmentBookingViewModel(viewModelComponent.savedStateHandle, new SaveAppointmentBookingTimestampUseCase(viewModelComponent.singletonComponent.appointmentRepository.get()));

                case 25:
                return (T) new AppointmentDetailViewModel(component.appState.get(), viewModelComponent.getAppointmentUseCaseProvider.get(), viewModelComponent.savedStateHandle);

                case 26:
                return (T) new GetAppointmentUseCase(component.appointmentStore.get(), SecondServiceProvider.provideSecondService());

                case 27:
                // Builds a chain inline: BelneNexSchedulersRepository over the cast API and a
                // dispatcher, wrapped in AcuityBasedSchedulerUrlUseCase. createSessionHelper() is
                // called twice, once for PrefilledSchedulerUrlUseCase and once for the view
                // model's last argument.
                return (T) new AppointmentExplanationViewModel(viewModelComponent.savedStateHandle, new AcuityBasedSchedulerUrlUseCase(new BelneNexSchedulersRepository((QuitGeniusApi) viewModelComponent.singletonComponent.apiClientProvider.get(), SecondServiceProvider.provideSecondService())), new PrefilledSchedulerUrlUseCase(viewModelComponent.singletonComponent.createSessionHelper(), viewModelComponent.getBusinessUserInfoUseCaseProvider.get()), component.createSessionHelper());

                case 28:
                return (T) new GetBusinessUserInfoUseCase(component.businessUserInfoRepository.get(), component.appState.get());

                case 29:
                return (T) new AppointmentsViewModel(viewModelComponent.getAllAppointmentsUseCaseProvider.get(), component.sharedPreferences.get());

                case 30:
                return (T) new GetAllAppointmentsUseCase(component.appointmentStore.get());

                case 31:
                // Its map key uses the dollar sign form of the nested class name.
                return (T) new AudioExerciseViewModel.EncapsulatedViewModel(component.getUserStagesUseCase.get());

                case 32:
                // Built with no dependencies at all.
                return (T) new AudioVideoTestViewModel();

                case 33:
                return (T) new AuthenticationViewModel(component.stageRepository.get(), component.appRepository.get(), DaggerAppComponent.createRepository(component), component.appState.get());

                case 34:
                return (T) new BadgesViewModel(component.badgeRepo.get(), component.stageRepository.get());

                case 35:
                // Seventeen arguments. Like EvviNo (7) it ends with saveUserActionUseCase followed
                // by the id 20 use case, but it takes none of the medication or BelneNex use
                // cases.
                return (T) new CannabisViewModel(component.getUserStagesUseCase.get(), viewModelComponent.dailyCheckInUseCaseProvider.get(), component.stageRepository.get(), viewModelComponent.checkInEntriesUseCaseProvider.get(), component.goalStore.get(), component.getIntentionUseCase.get(), viewModelComponent.shouldShowBellaVioUseCaseProvider.get(), ContextProvider.provideContext(component.contextHolder), component.appState.get(), component.sharedPreferences.get(), component.clientHolder.get(), viewModelComponent.getNextAppointmentUseCaseProvider.get(), viewModelComponent.cravingToolsSourceProvider.get(), viewModelComponent.shiftFeaturedCravingToolsProvider.get(), viewModelComponent.cravingToolCountSourceProvider.get(), component.saveUserActionUseCase.get(), viewModelComponent.openStepUseCaseProvider.get());

                case 36:
                // The Save and Get use cases are new objects from the static helpers, not shared
                // with ids 37, 40 or 75.
                return (T) new BellaVioAccomplishViewModel(ContextProvider.provideContext(component.contextHolder), ViewModelComponentImpl.createSaveBellaVioUseCase(viewModelComponent), ViewModelComponentImpl.createGetBellaVioUseCase(viewModelComponent));

                case 37:
                // ClearBellaVioUseCase is built inline. SetBellaVioUseCase comes from provider
                // 38 instead.
                return (T) new BellaVioOpportunitiesViewModel(ContextProvider.provideContext(component.contextHolder), ViewModelComponentImpl.createGetBellaVioUseCase(viewModelComponent), viewModelComponent.setBellaVioUseCaseProvider.get(), new ClearBellaVioUseCase(viewModelComponent.singletonComponent.bellaVioRepository.get(), SecondServiceProvider.provideSecondService()));

                case 38:
                return (T) new SetBellaVioUseCase(component.bellaVioRepository.get(), component.clientHolder.get());

                case 39:
                return (T) new BellaVioSuccessViewModel(component.createSessionHelper());

                case 40:
                // Eight arguments; it uses the same Save and Get helper pair as id 36, plus
                // intention, session and flag sources.
                return (T) new BellaVioViewModel(component.stageRepository.get(), ViewModelComponentImpl.createSaveBellaVioUseCase(viewModelComponent), ViewModelComponentImpl.createGetBellaVioUseCase(viewModelComponent), component.createSessionHelper(), component.getIntentionUseCase.get(), ContextProvider.provideContext(component.contextHolder), component.clientHolder.get(), component.goalStore.get());

                case 41:
                return (T) new ChatViewModel(component.stageRepository.get(), component.achievementRepository.get(), component.appState.get(), component.createSessionHelper());

                case 42:
                // checkinsAndBaselineUseCase and baselineUseCase are separate singleton sources;
                // only the daily check-in use case (id 10) comes from this component.
                return (T) new CheckInCalendarViewModel(component.checkinsAndBaselineUseCase.get(), component.baselineUseCase.get(), viewModelComponent.dailyCheckInUseCaseProvider.get(), component.stageRepository.get(), component.sharedPreferences.get(), ContextProvider.provideContext(component.contextHolder), SecondServiceProvider.provideSecondService());

                case 43:
                // resourceIdLists is read by no other binding in this component.
                return (T) new CheckInConfirmationViewModel(component.appState.get(), component.resourceIdLists.get(), component.saveUserActionUseCase.get());

                case 44:
                return (T) new CheckInInputViewModel(component.createSessionHelper(), viewModelComponent.dailyCheckInUseCaseProvider.get(), viewModelComponent.savedStateHandle);

                case 45:
                return (T) new CheckInViewModel(component.createSessionHelper(), component.stageRepository.get(), viewModelComponent.dailyCheckInUseCaseProvider.get(), ContextProvider.provideContext(component.contextHolder), viewModelComponent.savedStateHandle);

                case 46:
                return (T) new CigarettesPerDayViewModel(component.stageRepository.get(), component.appState.get(), component.database.get(), viewModelComponent.savedStateHandle);

                case 47:
                return (T) new CigarettesPerPackViewModel(component.stageRepository.get(), component.appState.get(), component.database.get(), viewModelComponent.savedStateHandle);

                case 48:
                return (T) new ComponentBadgesViewModel(component.badgeRepo.get());

                case 49:
                return (T) new ComponentCheckInBadgeViewModel(component.clientHolder.get(), ContextProvider.provideContext(component.contextHolder), component.stageRepository.get(), component.goalStore.get(), component.appState.get());

                case 50:
                return (T) new ComponentMoneyGoalViewModel(component.moneyGoalRepository.get());

                case 51:
                return (T) new ComponentSmokeFreeStatsViewModel(ContextProvider.provideContext(component.contextHolder), component.appState.get());

                case 52:
                return (T) new ComponentStatsQuitDateViewModel(ContextProvider.provideContext(component.contextHolder), component.appState.get());

                case 53:
                return (T) new CravingViewModel(component.stageRepository.get(), component.cravingToolRepository.get());

                case 54:
                return (T) new DailyReminderViewModel(component.stageRepository.get(), component.createSessionHelper(), viewModelComponent.setUpDailyReminderUseCaseProvider.get());

                case 55:
                // Needs both the QuitGeniusApi cast and the UserRepository cast; either failing
                // throws ClassCastException whenever ids 54, 117 or 130 build this use case.
                return (T) new SetUpDailyReminderUseCase((QuitGeniusApi) component.apiClientProvider.get(), component.appState.get(), (UserRepository) component.apiClientProviderB.get(), SecondServiceProvider.provideSecondService());

                case 56:
                return (T) new DeepBreathingViewModel(component.cravingToolRepository.get(), component.stageRepository.get(), viewModelComponent.savedStateHandle);

                case 57:
                // BelneNexSurveyManager is constructed with no arguments, once per view
                // model.
                return (T) new BelneNexSurveyViewModel(ViewModelComponentImpl.createGetBelneNexStatusUseCase(viewModelComponent), ViewModelComponentImpl.createGetBelneNexResultUseCase(viewModelComponent), component.createSessionHelper(), new BelneNexSurveyManager());

                case 58:
                return (T) new ELiquidPerDayViewModel(component.stageRepository.get(), component.appState.get(), component.database.get(), viewModelComponent.savedStateHandle, component.goalStore.get());

                case 59:
                return (T) new EditNameViewModel(viewModelComponent.updateUserInfoUseCaseProvider.get(), component.createSessionHelper());

                case 60:
                return (T) new UpdateUserInfoUseCase((UserRepository) component.apiClientProviderB.get());

                case 61:
                return (T) new EditProfileViewModel(component.createSessionHelper(), component.appState.get());

                case 62:
                // The database is cast to QuitGeniusDatabase and the handle comes through
                // getSavedStateHandle; both resolve to the same values other cases read directly.
                return (T) new EliquidPodViewModel(component.stageRepository.get(), component.appState.get(), component.goalStore.get(), (QuitGeniusDatabase) component.database.get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));

                case 63:
                // Pulls ids 64, 65 and 66 through the static accessors, so each view model gets
                // its own paging sources and achievements use case; appState is cast to AppState.
                return (T) new HealthAchievementCategoriesViewModel((AppState) component.appState.get(), (StatsPagingSource) ViewModelComponentImpl.getStatsPagingSourceProvider(viewModelComponent).get(), (CountPagingSource) ViewModelComponentImpl.getCountPagingSourceProvider(viewModelComponent).get(), (GetAchievementsUseCase) ViewModelComponentImpl.getGetAchievementsUseCaseProvider(viewModelComponent).get(), ContextProvider.provideContext(component.contextHolder));

                case 64:
                return (T) new StatsPagingSource((QuitGeniusDatabase) component.database.get());

                case 65:
                return (T) new CountPagingSource((QuitGeniusDatabase) component.database.get());

                case 66:
                return (T) new GetAchievementsUseCase((AchievementRepository) component.achievementStore.get());

                case 67:
                return (T) new HealthAchievementsViewModel((GetAchievementsUseCase) ViewModelComponentImpl.getGetAchievementsUseCaseProvider(viewModelComponent).get(), (AppState) component.appState.get(), (AnalyticsTracker) component.stageRepository.get());

                case 68:
                // clientHolder is cast to DataStore and sharedPreferences to SharedPreferences; a
                // different run-time type fails here with ClassCastException.
                return (T) new HomeSplashViewModel(component.createSessionHelper(), ViewModelComponentImpl.createShouldShowCheckInOnSplashUseCase(viewModelComponent), (DailyCheckInUseCase) ViewModelComponentImpl.getDailyCheckInUseCaseProvider(viewModelComponent).get(), (GetNextAppointmentUseCase) ViewModelComponentImpl.getGetNextAppointmentUseCaseProvider(viewModelComponent).get(), (DataStore) component.clientHolder.get(), (SharedPreferences) component.sharedPreferences.get(), (AnalyticsTracker) component.stageRepository.get());

                case 69:
                return (T) new DailyCheckInPromptUseCase((DailyCheckInRepository) component.dailyCheckInRepository.get());

                case 70:
                return (T) new ImagePreviewViewModel(ContextProvider.provideContext(component.contextHolder), (AppState) component.appState.get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));

                case 71:
                // goalStore is passed as a FeatureFlagProvider, the same source the login, main
                // and other flag-reading view models use.
                return (T) new InsightsViewModel((GetCheckInStreakUseCase) component.getCheckInStreakUseCase.get(), (GetMedicationEntriesUseCase) component.getMedicationEntriesUseCase.get(), (GetCheckInStatsUseCase) component.getCheckInStatsUseCase.get(), (GetCheckinsAndBaselineUseCase) component.checkinsAndBaselineUseCase.get(), component.createSessionHelper(), (PrescriptionFetcher) ViewModelComponentImpl.getPrescriptionFetcherProvider(viewModelComponent).get(), (FeatureFlagProvider) component.goalStore.get());

                case 72:
                return (T) new PrescriptionFetcher((PrescriptionRepository) component.prescriptionRepository.get());

                case 73:
                return (T) new IntentionReviewProgressViewModel((GetIntentionUseCase) component.getIntentionUseCase.get(), ViewModelComponentImpl.createSetReviewIntentionUseCase(viewModelComponent), (AnalyticsTracker) component.stageRepository.get());

                case 74:
                return (T) new IntentionReviewSummaryViewModel((AnalyticsTracker) component.stageRepository.get(), (SaveUserActionUseCase) component.saveUserActionUseCase.get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));

                case 75:
                // Pairs getIntentionUseCase with a new SaveBellaVioUseCase from the static helper.
                return (T) new IntentionReviewViewModel((GetIntentionUseCase) component.getIntentionUseCase.get(), ViewModelComponentImpl.createSaveBellaVioUseCase(viewModelComponent), (AnalyticsTracker) component.stageRepository.get());

                case 76:
                return (T) new IntentionSummaryViewModel((AnalyticsTracker) component.stageRepository.get(), ViewModelComponentImpl.createSetIntentionUseCase(viewModelComponent), (SaveUserActionUseCase) component.saveUserActionUseCase.get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));

                case 77:
                return (T) new JourneyJourneyViewModel((AppState) component.appState.get(), ContextProvider.provideContext(component.contextHolder), (AnalyticsTracker) component.stageRepository.get(), (GetUserStagesUseCase) component.getUserStagesUseCase.get(), (GetUserPacksUseCase) component.getUserPacksUseCase.get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));

                case 78:
                return (T) new LoginViewModel((AnalyticsTracker) component.stageRepository.get(), component.createSessionHelper(), (FeatureFlagProvider) component.goalStore.get());

                case 79:
                // Unlike id 4, which calls appFactory.get() directly, this case casts the field to
                // DaggerAppComponent.SwitchingProvider first; that cast throws ClassCastException
                // if appFactory holds another Provider type.
                return (T) new LogoutViewModel(ContextProvider.provideContext(component.contextHolder), (AnalyticsTracker) component.stageRepository.get(), (LogoutUserUseCase) ((DaggerAppComponent.SwitchingProvider) component.appFactory).get());

                case 80:
                return (T) new MFAViewModel((AnalyticsTracker) component.stageRepository.get());

                case 81:
                // Seventeen arguments. component.achievementRepository is passed as the provider
                // object itself, not its value. Six providers of this component (ids 6, 15, 82,
                // 83, 84, 85) and three create helpers each contribute a new object.
                return (T) new MainViewModel((AppState) component.appState.get(), (FeatureFlagProvider) component.goalStore.get(), (DataStore) component.clientHolder.get(), (NetworkMonitor) component.fileStore.get(), component.createSessionHelper(), (AddLastEventRecordUseCase) ViewModelComponentImpl.getAddLastEventRecordUseCaseProvider(viewModelComponent).get(), (ShowQuitDatePreparationUseCase) ViewModelComponentImpl.getShowQuitDatePreparationUseCaseProvider(viewModelComponent).get(), (ShowQuitDateConfirmationUseCase) ViewModelComponentImpl.getShowQuitDateConfirmationUseCaseProvider(viewModelComponent).get(), (ShowUpgradePageUseCase) ViewModelComponentImpl.getShowUpgradePageUseCaseProvider(viewModelComponent).get(), ViewModelComponentImpl.createSessionUseCase(viewModelComponent), ViewModelComponentImpl.createSessionAwareUseCase(viewModelComponent), ViewModelComponentImpl.createAnnouncementConfigUseCase(viewModelComponent), (UpdateUserAddictionSelectedUseCase) ViewModelComponentImpl.getUpdateUserAddictionSelectedUseCaseProvider(viewModelComponent).get(), component.achievementRepository, (AnalyticsTracker) component.stageRepository.get(), (NotificationStatusChecker) component.notificationStatusChecker.get(), (ShouldShowBellaVioUseCase) ViewModelComponentImpl.getShouldShowBellaVioUseCaseProvider(viewModelComponent).get());

                case 82:
                return (T) new AddLastEventRecordUseCase((QuitGeniusDatabase) component.database.get());

                case 83:
                // The user repository comes through the singleton component's delegate factory.
                return (T) new ShowQuitDatePreparationUseCase((UserRepository) component.apiClientProviderB.get(), (CounterStore) component.goalRepository.get(), (UserExerciseAnswerRepository) component.userExerciseAnswerRepository.get(), (AppState) component.appState.get());

                case 84:
                return (T) new ShowQuitDateConfirmationUseCase((CounterStore) component.goalRepository.get(), (AppState) component.appState.get(), SecondServiceProvider.provideSecondService());

                case 85:
                return (T) new ShowUpgradePageUseCase((CounterStore) component.goalRepository.get(), (AppState) component.appState.get());

                case 86:
                return (T) new MedicationOrderViewModel((GetBusinessUserInfoUseCase) ViewModelComponentImpl.getGetBusinessUserInfoUseCaseProvider(viewModelComponent).get(), (AnalyticsTracker) component.stageRepository.get());

                case 87:
                return (T) new MedicationPlaceOrderViewModel((OrderMedicationUseCase) ViewModelComponentImpl.getOrderMedicationUseCaseProvider(viewModelComponent).get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));

                case 88:
                // The API comes through the singleton component's delegate factory, as for ids 88
                // and 93.
                return (T) new OrderMedicationUseCase((QuitGeniusApi) component.apiClientProvider.get());

                case 89:
                return (T) new MedicationTutorialViewModel((AnalyticsTracker) component.stageRepository.get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));

                case 90:
                return (T) new MedicationViewModel((PrescriptionFetcher) ViewModelComponentImpl.getPrescriptionFetcherProvider(viewModelComponent).get(), (GetMedicationReminderUseCase) ViewModelComponentImpl.getGetMedicationReminderUseCaseProvider(viewModelComponent).get(), component.createSessionHelper(), (AnalyticsTracker) component.stageRepository.get(), ContextProvider.provideContext(component.contextHolder));

                case 91:
                // Reads appointmentStore cast to AppointmentRepository and no provider of this
                // component.
                return (T) new MeetingEndedViewModel((AppointmentRepository) component.appointmentStore.get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));

                case 92:
                // Ids 93, 94 and 95 are built fresh for each MeetingViewModel, so no two meeting
                // view models share a DefaultSession or VolumeMonitor.
                return (T) new MeetingViewModel(ContextProvider.provideContext(component.contextHolder), (JoinAppointmentUseCase) ViewModelComponentImpl.getJoinAppointmentUseCaseProvider(viewModelComponent).get(), (DefaultSession) ViewModelComponentImpl.getDefaultSessionProvider(viewModelComponent).get(), (VolumeMonitor) ViewModelComponentImpl.getVolumeMonitorProvider(viewModelComponent).get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));

                case 93:
                return (T) new JoinAppointmentUseCase((QuitGeniusApi) component.apiClientProvider.get());

                case 94:
                // DefaultSession takes no arguments.
                return (T) new DefaultSession();

                case 95:
                return (T) new VolumeMonitor(ContextProvider.provideContext(component.contextHolder));

                case 96:
                return (T) new MoneyGoalAddViewModel((MoneyGoalRepository) component.moneyGoalRepository.get(), (AnalyticsTracker) component.stageRepository.get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));

                case 97:
                return (T) new MoneyGoalsViewModel((MoneyGoalRepository) component.moneyGoalRepository.get());

                case 98:
                return (T) new MyMantraViewModel((AnalyticsTracker) component.stageRepository.get(), (GetNRTStatusUseCase) ViewModelComponentImpl.getGetNrtStatusUseCaseProvider(viewModelComponent).get(), (GetExerciseAnswerUseCase) ViewModelComponentImpl.getGetExerciseAnswerUseCaseProvider(viewModelComponent).get());

                case 99:
                return (T) new GetNRTStatusUseCase((UserMedicationRepository) component.userMedicationRepository.get());

                // Every id from 0 to 99 has a case, and get() sends only ids with id / 100 equal
                // to 0 here, so this default is reached only by negative ids from -1 to -99.
                default: throw new AssertionError(id);
            }
        }

    }
}
