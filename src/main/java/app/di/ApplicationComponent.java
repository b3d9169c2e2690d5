package app.di;

import dagger.Subcomponent;

import access.AccessViewModelModule;
import addiction.AddictionViewModelModule;
import app.medication.alcohol.AlcoholMedicationReminderViewModelName;
import app.medication.alcohol.MedicationViewModelName;
import app.medication.alcohol.PrescriptionDetailsViewModelName;
import alerts.AlertsViewModelModule;
import appstate.AppStateBindingModule;
import appstate.AppStateViewModelModule;
import assessment.AssessmentResultViewModelModule;
import assessment.AssessmentViewModelModule;
import audio.AudioViewModelModule;
import app.cannabis.CannabisViewModelKeyModule;
import app.bellavio.BellaVioAccomplishViewModelKeyModule;
import app.bellavio.BellaVioOpportunitiesViewModelKeyModule;
import app.bellavio.BellaVioSuccessViewModelKeyModule;
import app.bellavio.BellaVioViewModelKeyModule;
import checkin.CheckInHistoryViewModelModule;
import checkin.CheckInSummaryViewModelModule;
import checkin.CheckInViewModelModule;
import checkininput.CheckInInputViewModelModule;
import coach.CoachDetailViewModelModule;
import coach.CoachSessionViewModelModule;
import coach.CoachViewModelModule;
import app.journey.completion2.PacingCompletedViewModelKeyModule;
import app.journey.completion2.StepCompletedViewModelKeyModule;
import conversations.ConversationDetailViewModelModule;
import conversations.ConversationsViewModelModule;
import daily.DailyViewModelModule;
import discover.DiscoverViewModelModule;
import app.exercise.card.AudioExerciseKeyModule;
import app.exercise.card.RateTriggerKeyModule;
import history.HistoryViewModelModule;
import insights.InsightsViewModelModule;
import app.theme.IntentionReviewViewModelName;
import learning.LearningDetailViewModelModule;
import learning.LearningTopicViewModelModule;
import learning.LearningViewModelModule;
import login.LoginFlowModule;
import login.LoginViewModelModule;
import app.di.meeting.MeetingEndedViewModelKeyModule;
import app.di.meeting.MeetingViewModelKeyModule;
import mfa.MfaViewModelModule;
import app.melvarex.MedicationOrderViewModelKeyModule;
import app.melvarex.MedicationPlaceOrderViewModelKeyModule;
import app.melvarex.MedicationTutorialViewModelKeyModule;
import app.melvarex.MelvaRexReminderViewModelKeyModule;
import app.melvarex.OrderTrackingViewModelKeyModule;
import app.di.opioids.OpioidsHomeViewModelNameModule;
import pharmacy.PharmacyDetailViewModelModule;
import pharmacy.PharmacyViewModelModule;
import plan.PlanDetailViewModelModule;
import plan.PlanEditViewModelModule;
import plan.PlanOverviewViewModelModule;
import plan.PlanProgressViewModelModule;
import plan.PlanReminderViewModelModule;
import plan.PlanSummaryViewModelModule;
import plan.PlanViewModelModule;
import app.profile.EditNameKeyModule;
import app.profile.EditProfileKeyModule;
import app.profile.SettingsKeyModule;
import quitplan.QuitPlanDetailViewModelModule;
import quitplan.QuitPlanViewModelModule;
import app.di.resetpassword.ResetPasswordCompleteViewModelKeyModule;
import app.di.resetpassword.ResetPasswordViewModelKeyModule;
import app.intention.review.IntentionReviewProgressViewModelKeyModule;
import app.intention.review.IntentionReviewSummaryViewModelKeyModule;
import rewards.RewardsViewModelModule;
import setup.SetupViewModelModule;
import app.obnovo.callbacks.ObnoVoAnalysisViewModelKeyModule;
import app.obnovo.callbacks.ObnoVoEntriesViewModelKeyModule;
import app.obnovo.callbacks.ObnoVoViewModelKeyModule;
import app.journey.completion.StageContextViewModelKeyModule;
import app.title.LogoutViewModelKeyModule;
import app.title.QuitDateViewModelKeyModule;
import app.title.SignUpViewModelKeyModule;
import app.title.StartupViewModelKeyModule;
import steps.StepDetailViewModelModule;
import steps.StepEditViewModelModule;
import steps.StepHistoryViewModelModule;
import steps.StepIntroViewModelModule;
import steps.StepListViewModelModule;
import steps.StepOverviewViewModelModule;
import steps.StepSummaryViewModelModule;
import steps.StepsViewModelModule;
import survey.SurveyViewModelModule;
import tips.TipsViewModelModule;
import tracking.TrackingHistoryViewModelModule;
import tracking.TrackingSummaryViewModelModule;
import tracking.TrackingViewModelModule;
import triggers.TriggersViewModelModule;
import updates.UpdatesViewModelModule;
import videocall.VideoCallViewModelModule;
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

/**
 * Module order carries no meaning; each module must contribute distinct keys, since a duplicate
 * binding or map key fails the component build.
 */
@Subcomponent(
		modules = {
				AccessViewModelModule.class,
				AddictionViewModelModule.class,
				AlertsViewModelModule.class,
				AlcoholMedicationReminderViewModelName.class,
				AssessmentViewModelModule.class,
				AppStateViewModelModule.class,
				AssessmentResultViewModelModule.class,
				AppStateBindingModule.class,
				AudioExerciseKeyModule.class,
				AudioViewModelModule.class,
				LoginFlowModule.class,
				BadgesViewModelKeyModule.class,
				CannabisViewModelKeyModule.class,
				BellaVioAccomplishViewModelKeyModule.class,
				BellaVioOpportunitiesViewModelKeyModule.class,
				BellaVioSuccessViewModelKeyModule.class,
				BellaVioViewModelKeyModule.class,
				ConversationsViewModelModule.class,
				CheckInViewModelModule.class,
				CheckInHistoryViewModelModule.class,
				CheckInInputViewModelModule.class,
				CheckInSummaryViewModelModule.class,
				TrackingViewModelModule.class,
				TrackingHistoryViewModelModule.class,
				ComponentBadgesViewModelKeyModule.class,
				ComponentCheckInBadgeViewModelKeyModule.class,
				ComponentMoneyGoalViewModelKeyModule.class,
				ComponentSmokeFreeStatsViewModelKeyModule.class,
				ComponentStatsQuitDateViewModelKeyModule.class,
				CoachViewModelModule.class,
				DailyViewModelModule.class,
				CoachDetailViewModelModule.class,
				DiscoverViewModelModule.class,
				TrackingSummaryViewModelModule.class,
				EditNameKeyModule.class,
				EditProfileKeyModule.class,
				PlanViewModelModule.class,
				HealthAchievementCategoriesViewModelKeyModule.class,
				HealthAchievementsViewModelKeyModule.class,
				dagger.hilt.android.internal.managers.g_2.class,
				HistoryViewModelModule.class,
				ConversationDetailViewModelModule.class,
				InsightsViewModelModule.class,
				IntentionReviewProgressViewModelKeyModule.class,
				IntentionReviewSummaryViewModelKeyModule.class,
				IntentionReviewViewModelName.class,
				LearningViewModelModule.class,
				StepsViewModelModule.class,
				LoginViewModelModule.class,
				LogoutViewModelKeyModule.class,
				MfaViewModelModule.class,
				SetupViewModelModule.class,
				MedicationOrderViewModelKeyModule.class,
				MedicationPlaceOrderViewModelKeyModule.class,
				MedicationTutorialViewModelKeyModule.class,
				MedicationViewModelName.class,
				MeetingEndedViewModelKeyModule.class,
				MeetingViewModelKeyModule.class,
				MoneyGoalAddViewModelKeyModule.class,
				MoneyGoalsViewModelKeyModule.class,
				StepDetailViewModelModule.class,
				MyMedicationViewModelKeyModule.class,
				PlanDetailViewModelModule.class,
				StepEditViewModelModule.class,
				MelvaRexReminderViewModelKeyModule.class,
				PlanEditViewModelModule.class,
				OpioidsHomeViewModelNameModule.class,
				OrderTrackingViewModelKeyModule.class,
				PlanOverviewViewModelModule.class,
				PacingCompletedViewModelKeyModule.class,
				PlanProgressViewModelModule.class,
				PharmacyViewModelModule.class,
				PharmacyDetailViewModelModule.class,
				PrescriptionDetailsViewModelName.class,
				PlanReminderViewModelModule.class,
				RewardsViewModelModule.class,
				ProgressViewModelKeyModule.class,
				StepHistoryViewModelModule.class,
				QuitPlanViewModelModule.class,
				QuitPlanDetailViewModelModule.class,
				StepIntroViewModelModule.class,
				QuitDateViewModelKeyModule.class,
				ActivityBindingsModule.class,
				FragmentBindingModule.class,
				RateTriggerKeyModule.class,
				StepListViewModelModule.class,
				ResetPasswordCompleteViewModelKeyModule.class,
				ResetPasswordViewModelKeyModule.class,
				LearningDetailViewModelModule.class,
				SettingsKeyModule.class,
				SignUpViewModelKeyModule.class,
				ObnoVoAnalysisViewModelKeyModule.class,
				ObnoVoEntriesViewModelKeyModule.class,
				ObnoVoViewModelKeyModule.class,
				StepOverviewViewModelModule.class,
				StageContextViewModelKeyModule.class,
				StepSummaryViewModelModule.class,
				StartupViewModelKeyModule.class,
				StatsDetailViewModelKeyModule.class,
				StepCompletedViewModelKeyModule.class,
				SurveyViewModelModule.class,
				TriggersViewModelModule.class,
				TipsViewModelModule.class,
				CoachSessionViewModelModule.class,
				UpdatesViewModelModule.class,
				PlanSummaryViewModelModule.class,
				VideoCallViewModelModule.class,
				LearningTopicViewModelModule.class
		})
public abstract class ApplicationComponent
		implements
		np.b_2,
		dagger.hilt.android.internal.managers.a_2.a_3,
		dagger.hilt.android.internal.managers.c_2.c_3,
		up.a_2 {

	// Takes no bound instance, unlike the activity and fragment builders.
	@Subcomponent.Builder
	public interface Builder extends qp.b_2 {
	}

}
