/*
 * Fragment-level component that performs member injection. Each inject method writes values into
 * public fields of the fragment it is given, taking them from providers on the app-level
 * component. Most write stageRepository into analyticsService; InsightsFragment also gets
 * goalStore and HomeFragment also gets sharedPreferences. getHiltInternalFactoryFactory builds
 * view-model factories from the activity component's view-model keys and a new
 * FragmentSubcomponentBuilderImpl.
 */
package app.di;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioAccomplishFragment;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioOpportunitiesFragment;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioSuccessFragment;
import co.talvivia.v2.quitgenius.view.chat.ChatFragment;
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment;
import co.talvivia.v2.quitgenius.view.insights.InsightsFragment;
import co.talvivia.v2.quitgenius.view.insights.stats.AlcoholStatsInfoFragment;
import co.talvivia.v2.quitgenius.view.insights.stats.CannabisStatsInfoFragment;
import co.talvivia.v2.quitgenius.view.intention.IntentionSummaryFragment;
import co.talvivia.v2.quitgenius.view.intention.SetIntentionFragment;
import co.talvivia.v2.quitgenius.view.intention.WhySetIntentionFragment;
import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressFragment;
import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewSummaryFragment;
import co.talvivia.v2.quitgenius.view.login.LoginFragment;
import co.talvivia.v2.quitgenius.view.medication.MedicationFragment;
import co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateHowToFragment;
import co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateImportanceFragment;
import co.talvivia.v2.quitgenius.view.progress.TobaccoProgressFragment;
import co.talvivia.v2.quitgenius.view.settings.SettingsFragment;
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileFragment;
import co.talvivia.v2.quitgenius.view.settings.support.SupportFragment;

import co.talvivia.v2.quitgenius.view.StartupFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class FragmentInjector extends FragmentComponent {
  /**
   * App-level component whose providers supply every value this class writes into fragments.
   */
  public final DaggerAppComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  /**
   * Read only by getHiltInternalFactoryFactory, for the view-model keys and the parent components.
   */
  public final ActivityComponentImpl activityComponent;

  public final FragmentInjector self;

  public FragmentInjector(DaggerAppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    // self refers to this instance and is assigned last in the constructor.
    this.self = this;
  }

  @Override
  public final void injectSetIntentionFragment(SetIntentionFragment setIntentionFragment) {
    // Each call asks the provider again. Whether fragments share one instance or get new ones
    // depends on how stageRepository is scoped in DaggerAppComponent.
    setIntentionFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectCotinineTestFragment() {
    
  }

  public final void injectHealthyTalkWithDoctorFragment() {
    
  }

  public final void injectJourneyFragment() {
  }

  public final void injectCheckInFragment() {
  }

  public final void injectCheckInConfirmationFragment() {
  }

  public final void injectCheckInCalendarFragment() {
  }

  public final void injectCravingFragment() {
  }

  public final void injectTobaccoLibraryFragment() {
  }

  public final void injectMfaFragment() {
  }

  public final void injectResetPasswordFragment() {
  }

  public final void injectResetPasswordCompleteFragment() {
  }

  @Override
  public final void inject(BellaVioSuccessFragment bellaVioSuccessFragment) {
    // The value is read at call time, so injecting the same fragment twice assigns the provider's
    // current result again.
    bellaVioSuccessFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectCannabisStatsInfoFragment(
      CannabisStatsInfoFragment cannabisStatsInfoFragment) {
    cannabisStatsInfoFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  @Override
  public final void inject(BellaVioAccomplishFragment bellaVioAccomplish) {
    bellaVioAccomplish.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectQuitDateReflectionFragment() {
    
  }

  @Override
  public final void inject(IntentionReviewProgressFragment fragment) {
    // With a null fragment, stageRepository.get() still runs before the NullPointerException,
    // because Java evaluates the right-hand side of a field assignment before it checks the target
    // reference.
    fragment.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectQuitDateHowToFragment(QuitDateHowToFragment quitDateHowToFragment) {
    quitDateHowToFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  @Override
  public final void injectChatFragment(ChatFragment chatFragment) {
    chatFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectPacingFragment() {
    
  }

  @Override
  public final void inject(IntentionReviewSummaryFragment fragment) {
    // inject is overloaded by fragment type; the static type of the argument at the call site
    // picks this overload.
    fragment.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectPacingSummaryFragment() {
    
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds a new InternalFactoryFactory on every call. The subcomponent builder receives the
    // activity component's appComponent and retainedComponent fields, so view-model components
    // created through it hang off the same parents as the activity.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(activityComponent.getViewModelKeys(), new FragmentSubcomponentBuilderImpl(activityComponent.appComponent, activityComponent.retainedComponent));
  }

  /**
   * The startup fragment has no injected fields; its view model comes from the Hilt factory.
   */
  @Override
  public final void initialize(StartupFragment startupFragment) {
  }

  @Override
  public final void injectTobaccoProgressFragment(TobaccoProgressFragment tobaccoProgressFragment) {
    tobaccoProgressFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectHow() {
    
  }

  public final void injectBaselineFragment() {
    
  }

  public final void injectTalkTherapyFragment() {
    
  }

  public final void injectSlipAwarenessFragment() {
    
  }

  public final void injectCustomizeEMAFragment() {
    
  }

  /**
   * Sets the analytics service, as on the other fragments.
   */
  public final void injectProfileFragment(ProfileFragment profileFragment) {
    profileFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  @Override
  public final void injectMedicationFragment(MedicationFragment medicationFragment) {
    medicationFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectInsightsFragment(InsightsFragment insightsFragment) {
    insightsFragment.analyticsService = singletonComponent.stageRepository.get();
    // Two fields are written in this order; if the goalStore provider throws, the fragment is left
    // with analyticsService set and appConfig unset.
    insightsFragment.appConfig = singletonComponent.goalStore.get();
  }

  @Override
  public final void inject(BellaVioOpportunitiesFragment bellaVioOpportunitiesFragment) {
    bellaVioOpportunitiesFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectSupportFragment(SupportFragment supportFragment) {
    supportFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  @Override
  public final void injectIntentionSummaryFragment(
      IntentionSummaryFragment intentionSummaryFragment) {
    intentionSummaryFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  @Override
  public final void injectHome(HomeFragment homeFragment) {
    homeFragment.analyticsService = singletonComponent.stageRepository.get();
    // This provider call can fail on its own; analyticsService is already assigned by then.
    homeFragment.sharedPreferences = singletonComponent.sharedPreferences.get();
  }

  @Override
  public final void finish() {
    
  }

  @Override
  public final void refresh() {
    
  }

  @Override
  public final void navigateBack() {
    
  }

  @Override
  public final void run() {
  }

  @Override
  public final void onAction() {
  }

  public final void injectLoginFragment(LoginFragment loginFragment) {
    // The same stageRepository provider feeds every fragment in this class, so changing that
    // binding in DaggerAppComponent changes what all of them receive.
    loginFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  @Override
  public final void onPasswordReset() {
    
  }

  @Override
  public final void injectSettingsFragment(SettingsFragment settingsFragment) {
    settingsFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectQuitDateImportanceFragment(
      QuitDateImportanceFragment quitDateImportanceFragment) {
    quitDateImportanceFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  public final void injectPacingSubmissionFragment() {
    
  }

  public final void injectPacingOutcomeFragment() {
    
  }

  public final void injectAlcoholStatsInfoFragment(
      AlcoholStatsInfoFragment alcoholStatsInfoFragment) {
    // Injecting another field into this fragment means adding another assignment here from a
    // DaggerAppComponent provider; no other method in this class writes to this fragment type.
    alcoholStatsInfoFragment.analyticsService = singletonComponent.stageRepository.get();
  }

  @Override
  public final void injectWhySetIntentionFragment(
      WhySetIntentionFragment whySetIntentionFragment) {
    whySetIntentionFragment.analyticsService = singletonComponent.stageRepository.get();
  }
}
