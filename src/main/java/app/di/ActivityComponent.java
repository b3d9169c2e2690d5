/*
 * Declares the per-activity Dagger subcomponent, which is a child of ApplicationComponent through
 * ActivityBindingsModule and is built once an Activity instance is handed to its Builder. Its
 * generated implementation fulfils every injector, initializer and entry-point interface listed
 * after implements, so activity code reaches its dependencies by treating this component as the
 * interface it needs. It also implements Hilt's own activity-level entry points, which let Hilt's
 * generated code reach ViewModel factory support and the builders for fragment and view components
 * from it. Control flows downward: the retained parent supplies the builder, the activity is bound
 * here, and FragmentComponent is created as a child of this one through FragmentBindingsModule.
 * Bindings from the parent and its ancestors are visible here without being declared again.
 */
package app.di;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.injection2.EditNameInjector;
import app.navigation.SplashActivityEntryPoint;
import app.injection2.EditProfileInjector;
import dordalin.MyMantraActivityInitializer;
import dordalin.NRTReminderActivityInitializer;
import dordalin.QuitDateConfirmActivityInitializer;
import dordalin.QuitDatePreparationActivityInitializer;
import dordalin.RateTriggerActivityInitializer;
import dordalin.ReasonsToQuitActivityInitializer;
import dordalin.StageCompletionReminderActivityInitializer;
import dordalin.StageDetailActivityInitializer;
import app.chat.injection.ImagePreviewActivityComponent;
import app.journey.completion2.PacingCompletedComponent;
import app.journey.completion2.StageContextComponent;
import app.journey.completion2.StepCompletedComponent;
import talvobex.ObnoVoActivityEntryPoint;
import talvobex.ObnoVoEntriesEntryPoint;
import app.injection.ActivityInjector;
import app.journey.ui.BaseActivityCallback;
import app.journey.ui.FullscreenVideoInjector;
import app.journey.ui.OnCompleteCallback;
import app.journey.ui.QuitDateInjector;
import app.journey.ui.SlipUpChangeQuitDateInjector;
import app.journey.ui.SlipUpDustYourselfInjector;
import app.journey.ui.SlipUpKeepQuitDateInjector;
import app.progress.callbacks.BadgesEntryPoint;
import app.progress.callbacks.HealthAchievementsEntryPoint;
import app.progress.callbacks.LogoutEntryPoint;
import app.progress.callbacks.MoneyGoalAddEntryPoint;
import app.progress.callbacks.MoneyGoalsEntryPoint;
import app.progress.callbacks.ShareImageEntryPoint;
import app.progress.callbacks.StatsDetailEntryPoint;
import app.reminder.picker.DailyReminderInjector;
import app.videocall.waitingroom.WaitingRoomActivityInjector;
import app.meeting.MeetingActivityEntryPoint;
import app.meeting.MeetingEndedEntryPoint;

/**
 * Each listed module adds bindings to this component and to its descendants.
 * FragmentBindingsModule is what makes FragmentComponent a child here, so dropping it breaks the
 * fragment builder that Hilt requests through FragmentComponentBuilderEntryPoint. Every method
 * inherited from the implemented interfaces must be satisfiable from these modules or from
 * ancestors, or Dagger fails at compile time, so adding an interface may also require adding its
 * bindings.
 */
@Subcomponent(
	modules = {
		dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
		dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
		FragmentBindingsModule.class,
		ViewBindingModule.class
	}
)
public abstract class ActivityComponent
	implements
		ActivityInjector,
		ImagePreviewActivityComponent,
		BaseActivityCallback,
		FullscreenVideoInjector,
		QuitDateInjector,
		SlipUpChangeQuitDateInjector,
		SlipUpDustYourselfInjector,
		SlipUpKeepQuitDateInjector,
		OnCompleteCallback,
		ObnoVoActivityEntryPoint,
		ObnoVoEntriesEntryPoint,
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
		WaitingRoomActivityInjector,
		MeetingActivityEntryPoint,
		MeetingEndedEntryPoint,
		toolboxinjection.ToolboxSOSInjector,
		toolboxinjection.ToolboxPlayVideoInjector,
		toolboxinjection.ToolboxPlayAudioInjector,
		toolboxinjection.DeepBreathingInjector,
		checkininjection.PostQuitDateSmokeNoAnswerInjector,
		checkininjection.PostQuitDateSmokeNo84DaysInjector,
		checkininjection.PostQuitDateSmokeNo28DaysInjector,
		app.navigation.onboarding.BelneNexActivityInjector,
		appointments.AppointmentsInjector,
		appointments.AppointmentDetailInjector,
		librarycomponent.AllPacksActivityInjector,
		onboardinghilt.CigarettesPerDayInjector,
		onboardinghilt.CigarettesPerPackInjector,
		onboardinghilt.ELiquidPerDayInjector,
		onboardinghilt.EliquidPodInjector,
		onboardinghilt.MyProgressInjector,
		onboardinghilt.NicotineStrengthInjector,
		onboardinghilt.OurCommitmentInjector,
		onboardinghilt.PodCostInjector,
		onboardinghilt.PricePerPackInjector,
		onboardinghilt.VapeDeviceInjector,
		logincomponent.SignUpActivityEntryPoint,
		nrthilt.MedicationOrderInjector,
		nrthilt.MedicationPlaceOrderInjector,
		nrthilt.MedicationReminderInjector,
		nrthilt.MedicationTutorialInjector,
		nrthilt.MyMedicationInjector,
		nrthilt.OrderTrackingInjector,
		medicationhilt.AlcoholMedicationReminderInjector,
		medicationhilt.PrescriptionDetailsInjector,
		co.talvivia.v2.quitgenius.ui.settings.SettingsActivityInjector,
		SplashActivityEntryPoint,
		mainhilt.MainActivityEntryPoint,
		dagger.hilt.android.components.ActivityComponent,
		dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
		dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
		dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		ViewComponentManager.ViewComponentBuilderEntryPoint,
		dagger.hilt.internal.GeneratedComponent {

	// Extends Hilt's ActivityComponentBuilder so ActivityBindingsModule can bind that Hilt type to
	// this builder; build() is inherited from that interface.
	@Subcomponent.Builder
	public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
		/**
		 * Binds the given Activity as an injectable instance of this component. Dagger's generated
		 * builder rejects a null argument and throws from build() if this was never called, so
		 * callers set it first.
		 */
		@Override
		dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(@BindsInstance Activity activity);
	}

}
