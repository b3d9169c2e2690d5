/*
 * Declares the per-fragment Dagger subcomponent, which is a child of ActivityComponent through
 * FragmentBindingsModule and is built after a Fragment is handed to its Builder. Its generated
 * implementation fulfils the fragment injectors, navigators, callbacks and entry points listed
 * after implements. Each fragment obtains its dependencies by treating the component as its own
 * interface, and Hilt reaches its ViewModel factory support through FragmentEntryPoint.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import startup.StartupNavigator;

import app.injection2.SettingsFragmentInjector;
import app.bellavio.BellaVioAccomplishFragmentInjector;
import app.bellavio.BellaVioHost;
import app.bellavio.BellaVioOpportunitiesFragmentInjector;
import app.bellavio.BellaVioSuccessFragmentInjector;
import app.chat.injection.ChatFragmentInjector;
import keyboard.CheckInInputComponent;
import app.callbacks2.HomeFragmentInjector;
import app.theme.IntentionReviewRefresher;
import app.journey.ui.OnEventCallback;
import app.progress.callbacks.TobaccoProgressEntryPoint;
import app.di.resetpassword.PasswordResetCallback;
import app.di.resetpassword.PasswordResetNavigator;
import app.intention.review.IntentionReviewProgressFragmentInjector;
import app.intention.review.IntentionReviewSummaryFragmentInjector;
import app.intention.IntentionSummaryFragmentInjector;
import app.intention.SetIntentionFragmentInjector;
import app.intention.WhySetIntentionFragmentInjector;

/**
 * No modules are installed here, so every binding these interfaces need must come from
 * ActivityComponent or its ancestors; a fragment-only binding needs a module added to this list.
 */
@Subcomponent(
		modules = {}
)
public abstract class FragmentComponent
		implements
		BellaVioAccomplishFragmentInjector,
		BellaVioHost,
		BellaVioOpportunitiesFragmentInjector,
		BellaVioSuccessFragmentInjector,
		IntentionReviewRefresher,
		ChatFragmentInjector,
		logincomponent.LoginFragmentComponent,
		app.checkin.subscriptions.CheckInFragmentComponent,
		app.checkin.subscriptions.CheckInConfirmationFragmentComponent,
		app.checkin.subscriptions.CheckInCalendarFragmentComponent,
		toolboxinjection.CravingFragmentInjector,
		librarycomponent.TobaccoLibraryFragmentComponent,
		checkininjection.CheckInConfirmationFragmentInjector,
		checkindaily.CheckInDailyInjector,
		checkincalendar.CheckInCalendarInjector,
		authentication.AuthenticationInjector,
		mfacomponent.MFAFragmentComponent,
		resetpasswordcomponent.ResetPasswordFragmentComponent,
		resetpasswordcomponent.ResetPasswordCompleteFragmentComponent,
		CheckInInputComponent,
		OnEventCallback,
		HomeFragmentInjector,
		IntentionReviewProgressFragmentInjector,
		IntentionReviewSummaryFragmentInjector,
		IntentionSummaryFragmentInjector,
		SetIntentionFragmentInjector,
		WhySetIntentionFragmentInjector,
		PasswordResetCallback,
		PasswordResetNavigator,
		TobaccoProgressEntryPoint,
		SettingsFragmentInjector,
		medicationhilt.MedicationFragmentInjector,
		StartupNavigator,
		dagger.hilt.android.components.FragmentComponent,
		dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
		dagger.hilt.internal.GeneratedComponent {

	/**
	 * Extends Hilt's FragmentComponentBuilder so FragmentBindingsModule can bind it and
	 * ActivityComponent can hand it out through FragmentComponentBuilderEntryPoint.
	 */
	@Subcomponent.Builder
	public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
		/**
		 * Binds the Fragment for injection; it must be set, non-null, before build().
		 */
		@Override
		dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
	}

}
