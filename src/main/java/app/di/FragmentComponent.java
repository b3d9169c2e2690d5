package app.di;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import app.injection2.SettingsFragmentInjector;
import addiction.AddictionSelectionFragmentComponent;
import care.CareFragmentInjector;
import app.bellavio.BellaVioAccomplishFragmentInjector;
import app.bellavio.BellaVioHost;
import app.bellavio.BellaVioOpportunitiesFragmentInjector;
import app.bellavio.BellaVioSuccessFragmentInjector;
import app.chat.injection.ChatFragmentInjector;
import app.checkin.subscriptions.CheckInCalendarFragmentComponent;
import app.checkin.subscriptions.CheckInConfirmationFragmentComponent;
import app.checkin.subscriptions.CheckInFragmentComponent;
import checkininput.CheckInInputComponent;
import app.checkin.stats.AlcoholStatsInfoFragmentInjector;
import app.checkin.stats.CannabisStatsInfoFragmentInjector;
import common.CommonFragmentInjector;
import content.ContentFragmentInjector;
import guides.GuidesFragmentInjector;
import app.callbacks2.HomeFragmentInjector;
import insights.InsightsFragmentInjector;
import app.theme.IntentionReviewRefresher;
import app.journey.ui.OnEventCallback;
import learning.LearningDetailFragmentInjector;
import learning.LearningFragmentInjector;
import learning.LearningTopicFragmentInjector;
import login.LoginFragmentComponent;
import mfa.MFAFragmentComponent;
import app.progress.callbacks.TobaccoProgressEntryPoint;
import quitplan.QuitPlanDetailFragmentInjector;
import quitplan.QuitPlanFragmentInjector;
import app.di.resetpassword.PasswordResetCallback;
import app.di.resetpassword.PasswordResetNavigator;
import app.intention.review.IntentionReviewProgressFragmentInjector;
import app.intention.review.IntentionReviewSummaryFragmentInjector;
import rewards.RewardsFragmentInjector;
import survey.SurveyFragmentInjector;
import tobaccolibrary.TobaccoLibraryFragmentComponent;
import triggers.TriggersFragmentInjector;

/**
 * Scoped to one fragment; only the fragment view binding module is installed here.
 */
@Subcomponent(
		modules = {
				FragmentViewBindingModule.class
		}
)
public abstract class FragmentComponent
		implements
		CommonFragmentInjector,
		BellaVioAccomplishFragmentInjector,
		BellaVioHost,
		BellaVioOpportunitiesFragmentInjector,
		BellaVioSuccessFragmentInjector,
		IntentionReviewRefresher,
		ChatFragmentInjector,
		CheckInCalendarFragmentComponent,
		CheckInConfirmationFragmentComponent,
		CheckInFragmentComponent,
		CheckInInputComponent,
		OnEventCallback,
		HomeFragmentInjector,
		InsightsFragmentInjector,
		AlcoholStatsInfoFragmentInjector,
		CannabisStatsInfoFragmentInjector,
		SurveyFragmentInjector,
		LearningFragmentInjector,
		LearningDetailFragmentInjector,
		LearningTopicFragmentInjector,
		IntentionReviewProgressFragmentInjector,
		IntentionReviewSummaryFragmentInjector,
		GuidesFragmentInjector,
		TobaccoLibraryFragmentComponent,
		LoginFragmentComponent,
		AddictionSelectionFragmentComponent,
		MFAFragmentComponent,
		PasswordResetCallback,
		PasswordResetNavigator,
		ContentFragmentInjector,
		QuitPlanFragmentInjector,
		QuitPlanDetailFragmentInjector,
		TobaccoProgressEntryPoint,
		SettingsFragmentInjector,
		RewardsFragmentInjector,
		TriggersFragmentInjector,
		CareFragmentInjector,
		np.c_2,
		rp.a_2.c_2,
		up.a_2 {

	// The bound fragment is the only runtime input this builder takes.
	@Subcomponent.Builder
	public interface Builder extends qp.c_2 {
		/**
		 * Returns the parent builder type, matching the fragment builder binding.
		 */
		@Override
		qp.c_2 a(@BindsInstance Fragment fragment);
	}

}
