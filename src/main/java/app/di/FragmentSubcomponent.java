/*
 * Declares the view-model-scoped subcomponent. Its module list brings in the view-model bindings
 * for the screens. It is exposed as Hilt's ViewModelComponent and as the entry point
 * HiltViewModelFactory reads factories from. Its builder must receive a SavedStateHandle and a
 * ViewModelLifecycle, which are bound as instances so bindings in these modules can inject them.
 * FragmentBindingModule registers it, and FragmentInjector passes a
 * FragmentSubcomponentBuilderImpl to the view-model factory code.
 */
package app.di;

import dagger.BindsInstance;
import dagger.Subcomponent;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import app.injection.ComponentInjector;

import app.medication.alcohol.AlcoholMedicationReminderViewModelModule;
import co.talvivia.v2.quitgenius.modelview.exercise.ExerciseViewModelModule;
import app.di.viewmodel.BadgesViewModelBindingModule;
import app.cannabis.CannabisViewModelModule;
import app.bellavio.BellaVioAccomplishViewModelBindingModule;
import app.bellavio.BellaVioOpportunitiesViewModelBindingModule;
import app.bellavio.BellaVioSuccessViewModelBindingModule;
import app.bellavio.BellaVioViewModelBindingModule;
import app.di.viewmodel.ComponentBadgesViewModelBindingModule;
import app.di.viewmodel.ComponentCheckInBadgeViewModelBindingModule;
import app.di.viewmodel.ComponentMoneyGoalViewModelBindingModule;
import app.di.viewmodel.ComponentSmokeFreeStatsViewModelBindingModule;
import app.di.viewmodel.ComponentStatsQuitDateViewModelBindingModule;
import app.profile.EditNameBindingModule;
import app.profile.EditProfileBindingModule;
import app.di.viewmodel.HealthAchievementCategoriesViewModelBindingModule;
import app.di.viewmodel.HealthAchievementsViewModelBindingModule;
import app.intention.review.IntentionReviewProgressViewModelBindingModule;
import app.intention.review.IntentionReviewSummaryViewModelBindingModule;
import app.title.LogoutViewModelModule;
import app.melvarex.MedicationOrderViewModelBindingModule;
import app.melvarex.MedicationPlaceOrderViewModelBindingModule;
import app.melvarex.MedicationTutorialViewModelBindingModule;
import app.medication.alcohol.MedicationViewModelModule;
import app.di.meeting.MeetingEndedViewModelModule;
import app.di.meeting.MeetingViewModelModule;
import app.di.viewmodel.MoneyGoalAddViewModelBindingModule;
import app.di.viewmodel.MoneyGoalsViewModelBindingModule;
import app.di.viewmodel.MyMedicationViewModelBindingModule;
import app.melvarex.MelvaRexReminderViewModelBindingModule;
import app.di.opioids.OpioidsHomeViewModelModule;
import app.melvarex.OrderTrackingViewModelBindingModule;
import app.journey.completion2.PacingCompletedViewModelBindingModule;
import app.medication.alcohol.PrescriptionDetailsViewModelModule;
import app.di.viewmodel.ProgressViewModelBindingModule;
import app.title.QuitDateViewModelModule;
import app.exercise.card.RateTriggerViewModelModule;
import app.di.resetpassword.ResetPasswordCompleteViewModelModule;
import app.di.resetpassword.ResetPasswordViewModelModule;
import app.profile.SettingsBindingModule;
import app.title.SignUpViewModelModule;
import app.obnovo.callbacks.ObnoVoAnalysisViewModelModule;
import app.obnovo.callbacks.ObnoVoEntriesViewModelModule;
import app.obnovo.callbacks.ObnoVoViewModelModule;
import app.journey.completion.StageContextViewModelBindingModule;
import app.title.StartupViewModelModule;
import app.di.viewmodel.StatsDetailViewModelBindingModule;
import app.journey.completion2.StepCompletedViewModelBindingModule;

/**
 * Every listed module contributes bindings to this one subcomponent. If two modules bind the same
 * key, such as two view models under the same map key, Dagger reports a duplicate binding at
 * compile time. A view model becomes available here only if its module appears in this list.
 */
@Subcomponent(modules = {    AlcoholMedicationReminderViewModelModule.class,ExerciseViewModelModule.class,
BadgesViewModelBindingModule.class,
    CannabisViewModelModule.class, BellaVioAccomplishViewModelBindingModule.class,
    BellaVioOpportunitiesViewModelBindingModule.class, BellaVioSuccessViewModelBindingModule.class,
    BellaVioViewModelBindingModule.class,ComponentBadgesViewModelBindingModule.class,
    ComponentCheckInBadgeViewModelBindingModule.class, ComponentMoneyGoalViewModelBindingModule.class,
    ComponentSmokeFreeStatsViewModelBindingModule.class, ComponentStatsQuitDateViewModelBindingModule.class,
EditNameBindingModule.class,
    EditProfileBindingModule.class,    HealthAchievementCategoriesViewModelBindingModule.class, HealthAchievementsViewModelBindingModule.class,
IntentionReviewProgressViewModelBindingModule.class,
    IntentionReviewSummaryViewModelBindingModule.class,
    LogoutViewModelModule.class,    MedicationOrderViewModelBindingModule.class, MedicationPlaceOrderViewModelBindingModule.class,
    MedicationTutorialViewModelBindingModule.class, MedicationViewModelModule.class,
    MeetingEndedViewModelModule.class, MeetingViewModelModule.class, MoneyGoalAddViewModelBindingModule.class,
    MoneyGoalsViewModelBindingModule.class,MyMedicationViewModelBindingModule.class,
    MelvaRexReminderViewModelBindingModule.class,    OpioidsHomeViewModelModule.class, OrderTrackingViewModelBindingModule.class,    PacingCompletedViewModelBindingModule.class,PrescriptionDetailsViewModelModule.class,ProgressViewModelBindingModule.class,QuitDateViewModelModule.class,
    RateTriggerViewModelModule.class,ResetPasswordCompleteViewModelModule.class,
    ResetPasswordViewModelModule.class,SettingsBindingModule.class,
    SignUpViewModelModule.class, ObnoVoAnalysisViewModelModule.class,
    ObnoVoEntriesViewModelModule.class, ObnoVoViewModelModule.class,    StageContextViewModelBindingModule.class,StartupViewModelModule.class,
    StatsDetailViewModelBindingModule.class, StepCompletedViewModelBindingModule.class})
public abstract class FragmentSubcomponent implements ComponentInjector, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  // Hilt's generic code creates this subcomponent only through ViewModelComponentBuilder. The
  // overrides below keep the same return types and exist to attach @BindsInstance to both setters.
  @Subcomponent.Builder
  public interface FragmentSubcomponentBuilder extends ViewModelComponentBuilder {
    @Override
    ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle lifecycleOwner);

    /**
     * This binds the ViewModelLifecycle instance the same way, so a view model in this
     * subcomponent can ask for it, for example to register work for when it is cleared.
     */
    @Override
    ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle lifecycleHolder);
  }
}
