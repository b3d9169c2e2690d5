/*
 * Declares the Dagger subcomponent that Hilt uses as its activity-retained scope: it implements
 * ActivityRetainedComponent, and its Builder extends ActivityRetainedComponentBuilder, so its
 * instances outlive configuration changes of the activity they serve. It sits between whichever
 * component installs ApplicationBindingsModule and the per-activity ActivityComponent, which it
 * declares through ActivityBindingsModule. Hilt's activity component manager reaches that child
 * builder through the ActivityComponentBuilderEntryPoint implemented here. The lifecycle wrapper
 * module, together with the matching entry point, exposes the retained lifecycle to Hilt. The
 * remaining modules are shared by every activity and fragment component beneath it, so a binding
 * placed here is visible throughout that subtree.
 */
package app.di;

import dagger.Subcomponent;

import app.medication.alcohol.AlcoholMedicationReminderViewModelName;
import app.medication.alcohol.MedicationViewModelName;
import app.medication.alcohol.PrescriptionDetailsViewModelName;
import app.cannabis.CannabisViewModelKeyModule;
import app.bellavio.BellaVioAccomplishViewModelKeyModule;
import app.bellavio.BellaVioOpportunitiesViewModelKeyModule;
import app.bellavio.BellaVioSuccessViewModelKeyModule;
import app.bellavio.BellaVioViewModelKeyModule;
import app.journey.completion2.PacingCompletedViewModelKeyModule;
import app.journey.completion2.StepCompletedViewModelKeyModule;
import app.exercise.card.AudioExerciseKeyModule;
import app.exercise.card.RateTriggerKeyModule;
import app.theme.IntentionReviewViewModelName;
import app.di.meeting.MeetingEndedViewModelKeyModule;
import app.di.meeting.MeetingViewModelKeyModule;
import app.melvarex.MedicationOrderViewModelKeyModule;
import app.melvarex.MedicationPlaceOrderViewModelKeyModule;
import app.melvarex.MedicationTutorialViewModelKeyModule;
import app.melvarex.MelvaRexReminderViewModelKeyModule;
import app.melvarex.OrderTrackingViewModelKeyModule;
import app.di.opioids.OpioidsHomeViewModelNameModule;
import app.profile.EditNameKeyModule;
import app.profile.EditProfileKeyModule;
import app.profile.SettingsKeyModule;
import app.di.resetpassword.ResetPasswordCompleteViewModelKeyModule;
import app.di.resetpassword.ResetPasswordViewModelKeyModule;
import app.intention.review.IntentionReviewProgressViewModelKeyModule;
import app.intention.review.IntentionReviewSummaryViewModelKeyModule;
import app.obnovo.callbacks.ObnoVoAnalysisViewModelKeyModule;
import app.obnovo.callbacks.ObnoVoEntriesViewModelKeyModule;
import app.obnovo.callbacks.ObnoVoViewModelKeyModule;
import app.journey.completion.StageContextViewModelKeyModule;
import app.title.LogoutViewModelKeyModule;
import app.title.QuitDateViewModelKeyModule;
import app.title.SignUpViewModelKeyModule;
import app.title.StartupViewModelKeyModule;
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
 * Order in this list has no effect on the graph; what matters is that each plain binding key is
 * bound only once across these modules and the ancestors. Two plain bindings of one key make
 * Dagger reject the graph at compile time. Removing a module breaks compilation of any child
 * injector, such as those on ActivityComponent or FragmentComponent, that still needs its
 * bindings. ActivityBindingsModule must stay here for activities to get a component at all.
 */
@Subcomponent(
		modules = {
				AlcoholMedicationReminderViewModelName.class,
				AudioExerciseKeyModule.class,
				BadgesViewModelKeyModule.class,
				CannabisViewModelKeyModule.class,
				BellaVioAccomplishViewModelKeyModule.class,
				BellaVioOpportunitiesViewModelKeyModule.class,
				BellaVioSuccessViewModelKeyModule.class,
				BellaVioViewModelKeyModule.class,
				ComponentBadgesViewModelKeyModule.class,
				ComponentCheckInBadgeViewModelKeyModule.class,
				ComponentMoneyGoalViewModelKeyModule.class,
				ComponentSmokeFreeStatsViewModelKeyModule.class,
				ComponentStatsQuitDateViewModelKeyModule.class,
				EditNameKeyModule.class,
				EditProfileKeyModule.class,
				HealthAchievementCategoriesViewModelKeyModule.class,
				HealthAchievementsViewModelKeyModule.class,
				dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
				IntentionReviewProgressViewModelKeyModule.class,
				IntentionReviewSummaryViewModelKeyModule.class,
				IntentionReviewViewModelName.class,
				LogoutViewModelKeyModule.class,
				MedicationOrderViewModelKeyModule.class,
				MedicationPlaceOrderViewModelKeyModule.class,
				MedicationTutorialViewModelKeyModule.class,
				MedicationViewModelName.class,
				MeetingEndedViewModelKeyModule.class,
				MeetingViewModelKeyModule.class,
				MoneyGoalAddViewModelKeyModule.class,
				MoneyGoalsViewModelKeyModule.class,
				MyMedicationViewModelKeyModule.class,
				MelvaRexReminderViewModelKeyModule.class,
				OpioidsHomeViewModelNameModule.class,
				OrderTrackingViewModelKeyModule.class,
				PacingCompletedViewModelKeyModule.class,
				PrescriptionDetailsViewModelName.class,
				ProgressViewModelKeyModule.class,
				QuitDateViewModelKeyModule.class,
				ActivityBindingsModule.class,
				FragmentBindingModule.class,
				RateTriggerKeyModule.class,
				ResetPasswordCompleteViewModelKeyModule.class,
				ResetPasswordViewModelKeyModule.class,
				SettingsKeyModule.class,
				SignUpViewModelKeyModule.class,
				ObnoVoAnalysisViewModelKeyModule.class,
				ObnoVoEntriesViewModelKeyModule.class,
				ObnoVoViewModelKeyModule.class,
				StageContextViewModelKeyModule.class,
				StartupViewModelKeyModule.class,
				StatsDetailViewModelKeyModule.class,
				StepCompletedViewModelKeyModule.class
		})
public abstract class ApplicationComponent
		implements
		dagger.hilt.android.components.ActivityRetainedComponent,
		dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
		dagger.hilt.internal.GeneratedComponent {

	// Adds no methods of its own: Hilt drives this builder only through the inherited
	// ActivityRetainedComponentBuilder interface, which ApplicationBindingsModule maps to it. Any
	// instance Hilt must supply before build() is therefore declared by that inherited interface
	// rather than here.
	@Subcomponent.Builder
	public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
	}

}
