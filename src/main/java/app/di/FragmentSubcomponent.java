package app.di;

import dagger.BindsInstance;
import dagger.Subcomponent;

import app.injection.ComponentInjector;
import lifecycle.PopUpToInclusive;
import components.FragmentSubcomponentBase;
import builders.FragmentBuilderBase;
import viewmodel.ViewModelEntries;
import generated.GeneratedComponent;

import rate.RateModule;
import addiction.AddictionModule;
import toolbox.ToolboxModule;
import app.medication.alcohol.AlcoholMedicationReminderViewModelModule;
import appointment2.AppointmentViewModelModule;
import craving.CravingModule;
import appointment2.AppointmentInputModule;
import craving.CravingViewModelModule;
import co.talvivia.v2.quitgenius.modelview.exercise.ExerciseViewModelModule;
import notifications.SettingsNotificationsModule;
import login.LoginViewModelModule;
import app.di.viewmodel.BadgesViewModelBindingModule;
import app.cannabis.CannabisViewModelModule;
import app.bellavio.BellaVioAccomplishViewModelBindingModule;
import app.bellavio.BellaVioOpportunitiesViewModelBindingModule;
import app.bellavio.BellaVioSuccessViewModelBindingModule;
import app.bellavio.BellaVioViewModelBindingModule;
import chat.callbacks.ChatViewModelModule;
import app.checkin.subscriptions.CheckInCalendarViewModelModule;
import app.checkin.subscriptions.CheckInViewModelModule;
import checkininput.CheckInInputViewModelModule;
import app.checkin.subscriptions.CheckInSubscriptionsViewModelModule;
import progress.ProgressCardsModule;
import progress.ProgressSummaryModule;
import app.di.viewmodel.ComponentBadgesViewModelBindingModule;
import app.di.viewmodel.ComponentCheckInBadgeViewModelBindingModule;
import app.di.viewmodel.ComponentMoneyGoalViewModelBindingModule;
import app.di.viewmodel.ComponentSmokeFreeStatsViewModelBindingModule;
import app.di.viewmodel.ComponentStatsQuitDateViewModelBindingModule;
import app.craving.toolbox.CravingToolboxModule;
import app.reminder.ReminderViewModelModule;
import app.craving.toolbox.CravingToolboxViewModelModule;
import pelnovel.PelnoVelModule;
import progress.ProgressTimelineModule;
import app.profile.EditNameBindingModule;
import app.profile.EditProfileBindingModule;
import onboarding.input.OnboardingInputModule;
import app.di.viewmodel.HealthAchievementCategoriesViewModelBindingModule;
import app.di.viewmodel.HealthAchievementsViewModelBindingModule;
import viewmodel.HiltViewModelModule;
import title.TitleModule;
import chat.callbacks.ChatViewModelBindingModule;
import insights.InsightsViewModelModule;
import app.intention.review.IntentionReviewProgressViewModelBindingModule;
import app.intention.review.IntentionReviewSummaryViewModelBindingModule;
import app.theme.IntentionReviewViewModelModule;
import app.intention.IntentionViewModelModule;
import app.journey.coroutines.JourneyCoroutineModule;
import login.LoginViewModelBindingModule;
import app.title.LogoutViewModelModule;
import mfa.MFAViewModelModule;
import app.mainui.MainUiModule;
import app.melvarex.MedicationOrderViewModelBindingModule;
import app.melvarex.MedicationPlaceOrderViewModelBindingModule;
import app.melvarex.MedicationTutorialViewModelBindingModule;
import app.medication.alcohol.MedicationViewModelModule;
import app.di.meeting.MeetingEndedViewModelModule;
import app.di.meeting.MeetingViewModelModule;
import app.di.viewmodel.MoneyGoalAddViewModelBindingModule;
import app.di.viewmodel.MoneyGoalsViewModelBindingModule;
import app.journey.coroutines.JourneyStageModule;
import app.di.viewmodel.MyMedicationViewModelBindingModule;
import onboarding.input.OnboardingHealthModule;
import app.journey.coroutines.JourneyCompletionModule;
import app.melvarex.MelvaRexReminderViewModelBindingModule;
import onboarding.input.OnboardingNicotineModule;
import app.di.opioids.OpioidsHomeViewModelModule;
import app.melvarex.OrderTrackingViewModelBindingModule;
import onboarding.input.OnboardingPacingModule;
import app.journey.completion2.PacingCompletedViewModelBindingModule;
import onboarding.input.OnboardingWelcomeModule;
import app.screenstate.ScreenStateModule;
import app.screenstate.ScreenStateViewModelModule;
import app.medication.alcohol.PrescriptionDetailsViewModelModule;
import onboarding.input.OnboardingDayModule;
import settings.profile.actions.SettingsProfileActionsModule;
import app.di.viewmodel.ProgressViewModelBindingModule;
import app.journey.coroutines.JourneyTrackingModule;
import tobacco.TobaccoModule;
import tobacco.TobaccoHomeModule;
import app.journey.coroutines.JourneyProgressModule;
import app.title.QuitDateViewModelModule;
import app.exercise.card.RateTriggerViewModelModule;
import app.journey.coroutines.JourneyReflectionModule;
import app.di.resetpassword.ResetPasswordCompleteViewModelModule;
import app.di.resetpassword.ResetPasswordViewModelModule;
import app.intention.IntentionSettingsModule;
import app.profile.SettingsBindingModule;
import app.title.SignUpViewModelModule;
import app.obnovo.callbacks.ObnoVoAnalysisViewModelModule;
import app.obnovo.callbacks.ObnoVoEntriesViewModelModule;
import app.obnovo.callbacks.ObnoVoViewModelModule;
import app.journey.coroutines.JourneyTimelineModule;
import app.journey.completion.StageContextViewModelBindingModule;
import app.journey.coroutines.JourneyStartModule;
import app.title.StartupViewModelModule;
import app.di.viewmodel.StatsDetailViewModelBindingModule;
import app.journey.completion2.StepCompletedViewModelBindingModule;
import content.ContentModule;
import article.ArticleModule;
import app.tobacco.home.TobaccoHomeViewModelModule;
import app.craving.toolbox.CravingToolboxHomeModule;
import stats.StatsModule;
import onboarding.input.OnboardingViewModelModule;
import plan.PlanModule;
import app.intention.IntentionMainModule;

/**
 * Every screen-level module is installed here. A binding key declared in two of these modules
 * fails the graph build, so check for overlap before adding one.
 */
@Subcomponent(modules = {RateModule.class, AddictionModule.class, ToolboxModule.class,
    AlcoholMedicationReminderViewModelModule.class, AppointmentViewModelModule.class, CravingModule.class,
    AppointmentInputModule.class, CravingViewModelModule.class, ExerciseViewModelModule.class,
    SettingsNotificationsModule.class, LoginViewModelModule.class, BadgesViewModelBindingModule.class,
    CannabisViewModelModule.class, BellaVioAccomplishViewModelBindingModule.class,
    BellaVioOpportunitiesViewModelBindingModule.class, BellaVioSuccessViewModelBindingModule.class,
    BellaVioViewModelBindingModule.class, ChatViewModelModule.class, CheckInCalendarViewModelModule.class,
    CheckInViewModelModule.class, CheckInInputViewModelModule.class, CheckInSubscriptionsViewModelModule.class,
    ProgressCardsModule.class, ProgressSummaryModule.class, ComponentBadgesViewModelBindingModule.class,
    ComponentCheckInBadgeViewModelBindingModule.class, ComponentMoneyGoalViewModelBindingModule.class,
    ComponentSmokeFreeStatsViewModelBindingModule.class, ComponentStatsQuitDateViewModelBindingModule.class,
    CravingToolboxModule.class, ReminderViewModelModule.class, CravingToolboxViewModelModule.class,
    PelnoVelModule.class, ProgressTimelineModule.class, EditNameBindingModule.class,
    EditProfileBindingModule.class, OnboardingInputModule.class,
    HealthAchievementCategoriesViewModelBindingModule.class, HealthAchievementsViewModelBindingModule.class,
    HiltViewModelModule.class, TitleModule.class, ChatViewModelBindingModule.class,
    InsightsViewModelModule.class, IntentionReviewProgressViewModelBindingModule.class,
    IntentionReviewSummaryViewModelBindingModule.class, IntentionReviewViewModelModule.class,
    IntentionViewModelModule.class, JourneyCoroutineModule.class, LoginViewModelBindingModule.class,
    LogoutViewModelModule.class, MFAViewModelModule.class, MainUiModule.class,
    MedicationOrderViewModelBindingModule.class, MedicationPlaceOrderViewModelBindingModule.class,
    MedicationTutorialViewModelBindingModule.class, MedicationViewModelModule.class,
    MeetingEndedViewModelModule.class, MeetingViewModelModule.class, MoneyGoalAddViewModelBindingModule.class,
    MoneyGoalsViewModelBindingModule.class, JourneyStageModule.class, MyMedicationViewModelBindingModule.class,
    OnboardingHealthModule.class, JourneyCompletionModule.class,
    MelvaRexReminderViewModelBindingModule.class, OnboardingNicotineModule.class,
    OpioidsHomeViewModelModule.class, OrderTrackingViewModelBindingModule.class, OnboardingPacingModule.class,
    PacingCompletedViewModelBindingModule.class, OnboardingWelcomeModule.class, ScreenStateModule.class,
    ScreenStateViewModelModule.class, PrescriptionDetailsViewModelModule.class, OnboardingDayModule.class,
    SettingsProfileActionsModule.class, ProgressViewModelBindingModule.class, JourneyTrackingModule.class,
    TobaccoModule.class, TobaccoHomeModule.class, JourneyProgressModule.class, QuitDateViewModelModule.class,
    RateTriggerViewModelModule.class, JourneyReflectionModule.class, ResetPasswordCompleteViewModelModule.class,
    ResetPasswordViewModelModule.class, IntentionSettingsModule.class, SettingsBindingModule.class,
    SignUpViewModelModule.class, ObnoVoAnalysisViewModelModule.class,
    ObnoVoEntriesViewModelModule.class, ObnoVoViewModelModule.class, JourneyTimelineModule.class,
    StageContextViewModelBindingModule.class, JourneyStartModule.class, StartupViewModelModule.class,
    StatsDetailViewModelBindingModule.class, StepCompletedViewModelBindingModule.class, ContentModule.class,
    ArticleModule.class, TobaccoHomeViewModelModule.class, CravingToolboxHomeModule.class, StatsModule.class,
    OnboardingViewModelModule.class, PlanModule.class, IntentionMainModule.class})
public abstract class FragmentSubcomponent implements ComponentInjector, FragmentSubcomponentBase, ViewModelEntries.Entry, GeneratedComponent {
  // Both bound instances are required. Build fails if either setter was skipped, and each setter
  // rejects null at once.
  @Subcomponent.Builder
  public interface FragmentSubcomponentBuilder extends FragmentBuilderBase {
    @Override
    FragmentBuilderBase setLifecycleOwner(@BindsInstance androidx.lifecycle.g0_2 lifecycleOwner);

    @Override
    FragmentBuilderBase setLifecycleHolder(@BindsInstance PopUpToInclusive lifecycleHolder);
  }
}
