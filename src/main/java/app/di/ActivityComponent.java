package app.di;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.injection2.EditNameInjector;
import app.injection2.EditProfileInjector;
import dordalin.MyMantraActivityInitializer;
import dordalin.NRTReminderActivityInitializer;
import dordalin.QuitDateConfirmActivityInitializer;
import dordalin.QuitDatePreparationActivityInitializer;
import dordalin.RateTriggerActivityInitializer;
import dordalin.ReasonsToQuitActivityInitializer;
import dordalin.StageCompletionReminderActivityInitializer;
import dordalin.StageDetailActivityInitializer;
import care.CareActivityInjector;
import care.CareDetailActivityInjector;
import care.CareHistoryActivityInjector;
import care.CareIntroActivityInjector;
import app.chat.injection.ImagePreviewActivityComponent;
import common.CommonActivityInjector;
import app.journey.completion2.PacingCompletedComponent;
import app.journey.completion2.StageContextComponent;
import app.journey.completion2.StepCompletedComponent;
import content.ContentActivityInjector;
import content.ContentDetailActivityInjector;
import dashboard.DashboardActivityInjector;
import talvobex.ObnoVoActivityEntryPoint;
import talvobex.ObnoVoEntriesEntryPoint;
import entry.EntryActivityInjector;
import entry.EntryDetailActivityInjector;
import info.InfoActivityInjector;
import app.injection.ActivityInjector;
import app.journey.ui.BaseActivityCallback;
import app.journey.ui.FullscreenVideoInjector;
import app.journey.ui.OnCompleteCallback;
import app.journey.ui.QuitDateInjector;
import app.journey.ui.SlipUpChangeQuitDateInjector;
import app.journey.ui.SlipUpDustYourselfInjector;
import app.journey.ui.SlipUpKeepQuitDateInjector;
import login.LoginActivityInjector;
import media.MediaActivityInjector;
import media.MediaPlayerActivityInjector;
import programs.ProgramDetailActivityInjector;
import programs.ProgramIntroActivityInjector;
import programs.ProgramListActivityInjector;
import programs.ProgramSettingsActivityInjector;
import programs.ProgramSummaryActivityInjector;
import programs.ProgramsActivityInjector;
import app.progress.callbacks.BadgesEntryPoint;
import app.progress.callbacks.HealthAchievementsEntryPoint;
import app.progress.callbacks.LogoutEntryPoint;
import app.progress.callbacks.MoneyGoalAddEntryPoint;
import app.progress.callbacks.MoneyGoalsEntryPoint;
import app.progress.callbacks.ShareImageEntryPoint;
import app.progress.callbacks.StatsDetailEntryPoint;
import app.reminder.picker.DailyReminderInjector;
import setup.SetupActivityInjector;
import support.SupportActivityInjector;
import support.SupportDetailActivityInjector;
import support.SupportListActivityInjector;
import tobaccolibrary.TobaccoLibraryActivityInjector;
import tracking.TrackingActivityInjector;
import tracking.TrackingCalendarActivityInjector;
import tracking.TrackingDetailActivityInjector;
import tracking.TrackingEditActivityInjector;
import tracking.TrackingHistoryActivityInjector;
import tracking.TrackingInfoActivityInjector;
import tracking.TrackingListActivityInjector;
import tracking.TrackingOverviewActivityInjector;
import tracking.TrackingResultActivityInjector;
import tracking.TrackingSummaryActivityInjector;
import app.videocall.waitingroom.WaitingRoomActivityInjector;

/**
 * Scoped to one activity: the activity is bound when the builder is called, so anything built here
 * can depend on it.
 */
@Subcomponent(
	modules = {
		sp.c_2.class,
		rp.d_2.class,
		FragmentBindingsModule.class,
		ViewBindingModule.class
	}
)
public abstract class ActivityComponent
	implements
		ActivityInjector,
		CommonActivityInjector,
		EntryActivityInjector,
		EntryDetailActivityInjector,
		ImagePreviewActivityComponent,
		SupportActivityInjector,
		SupportDetailActivityInjector,
		SupportListActivityInjector,
		BaseActivityCallback,
		FullscreenVideoInjector,
		QuitDateInjector,
		SlipUpChangeQuitDateInjector,
		SlipUpDustYourselfInjector,
		SlipUpKeepQuitDateInjector,
		OnCompleteCallback,
		ObnoVoActivityEntryPoint,
		ObnoVoEntriesEntryPoint,
		DashboardActivityInjector,
		MyMantraActivityInitializer,
		NRTReminderActivityInitializer,
		QuitDateConfirmActivityInitializer,
		QuitDatePreparationActivityInitializer,
		RateTriggerActivityInitializer,
		ReasonsToQuitActivityInitializer,
		StageCompletionReminderActivityInitializer,
		StageDetailActivityInitializer,
		PacingCompletedComponent,
		StageContextComponent,
		StepCompletedComponent,
		TobaccoLibraryActivityInjector,
		LoginActivityInjector,
		SetupActivityInjector,
		ContentActivityInjector,
		ContentDetailActivityInjector,
		ProgramsActivityInjector,
		ProgramDetailActivityInjector,
		ProgramIntroActivityInjector,
		ProgramListActivityInjector,
		ProgramSummaryActivityInjector,
		ProgramSettingsActivityInjector,
		TrackingActivityInjector,
		TrackingCalendarActivityInjector,
		TrackingDetailActivityInjector,
		TrackingEditActivityInjector,
		TrackingHistoryActivityInjector,
		TrackingInfoActivityInjector,
		TrackingListActivityInjector,
		TrackingOverviewActivityInjector,
		TrackingResultActivityInjector,
		TrackingSummaryActivityInjector,
		BadgesEntryPoint,
		HealthAchievementsEntryPoint,
		LogoutEntryPoint,
		MoneyGoalAddEntryPoint,
		MoneyGoalsEntryPoint,
		ShareImageEntryPoint,
		StatsDetailEntryPoint,
		DailyReminderInjector,
		EditNameInjector,
		EditProfileInjector,
		CareActivityInjector,
		CareDetailActivityInjector,
		CareHistoryActivityInjector,
		CareIntroActivityInjector,
		MediaActivityInjector,
		MediaPlayerActivityInjector,
		InfoActivityInjector,
		WaitingRoomActivityInjector,
		np.a_2,
		rp.a_2.a_3,
		rp.e_2,
		dagger.hilt.android.internal.managers.f_2.a_2,
		ViewComponentManager.a_2,
		up.a_2 {

	// The bound activity is the only runtime input this builder takes.
	@Subcomponent.Builder
	public interface Builder extends qp.a_2 {
		/**
		 * Returns the parent builder type so callers reach this builder through the activity
		 * builder binding.
		 */
		@Override
		qp.a_2 a(@BindsInstance Activity activity);
	}

}
