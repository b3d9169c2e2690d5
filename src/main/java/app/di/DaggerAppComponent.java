/*
 * Builds the application-wide object graph for the dependency-injection container: eight module
 * objects come in through the constructor, initialize wires one Provider per binding, and no bound
 * object is created until some provider's get() is first called. Each provider field wraps a
 * SwitchingProvider whose numeric id selects one branch of a switch; that branch builds the
 * binding and pulls its dependencies from the component's other provider fields, so one request
 * can cascade through many bindings. Most bindings are wrapped in DoubleCheck, so the first get()
 * builds the object and later calls return that same instance. Three DelegateFactory placeholders
 * let the QuitGeniusApi, UserRepository and AuthInterceptor bindings depend on one another, and
 * they must receive their delegates before any get() reaches them. The inject methods, getters and
 * static accessors are how the application, the time-zone receiver and other classes obtain these
 * objects.
 */
package app.di;

import android.content.SharedPreferences;

import app.appointment.AppointmentBookingRepository;
import app.appointment.AppointmentRepository;
import app.auth.CognitoTokenProvider;
import app.checkin.GetBaselineUseCase;
import app.checkin.GetCheckinsAndBaselineUseCase;
import app.checkin.daily.DailyCheckInRepository;
import checkin.smoking.repository.SmokingCheckInRepository;
import app.collection.ItemList;
import app.download.NetworkMonitor;
import encryption.EncryptionKeyManager;
import feature.flags.FeatureFlagProvider;
import feature.flags.RemoteFeatureFlags;
import app.illustration.IllustrationMapper;
import app.intention2.GetIntentionUseCase;
import app.medication.AlcoholMedicationReminderRepository;
import app.medication.MedicationTakenEntryRepository;
import app.medication.MelvaRexReminderRepository;
import app.medication.PrescriptionRepository;
import app.medication.ShipmentRepository;
import app.medication.UserMedicationRepository;
import app.network.AuthInterceptor;
import app.network.DownloaderApi;
import app.network.IterableApi;
import app.network.QuitGeniusApi;
import app.network.ServiceDirectoryApi;
import app.notification.NotificationStatusChecker;
import app.onboarding.BelneNexStatusRepository;
import app.push.CheckInSmokingUseCase;
import app.push.ClientConfigUseCase;
import app.push.PushTokenUseCase;
import app.push.RatingSubmitUseCase;
import app.registration.DeviceRegistrationRepository;
import app.repository.AchievementRepository;
import app.repository.BadgeRepository;
import app.repository.BusinessUserInfoRepository;
import app.repository.ChatMessageRepository;
import app.repository.CompanyRepository;
import app.repository.CounterStore;
import app.repository.CravingToolRepository;
import app.repository.CustomisationRepository;
import app.repository.CustomisationRepository2;
import app.repository.ObnoVoRepository;
import app.repository.IterableRepository;
import app.repository.MoneyGoalRepository;
import app.repository.PackRepository;
import app.repository.StageRepository;
import app.repository.StorageRepository;
import app.repository.UserExerciseAnswerRepository;
import app.repository.UserRepository;
import app.repository.UserTriggerRepository;
import app.repository.VapeDeviceRepository;
import app.repository.baseline.BaselineRepository;
import app.repository.intention.IntentionRepository;
import app.repository.user.UserAddictionActionsRepository;
import app.serialization.journey.CheckinStore;
import app.serialization.journey.ProgramStore;
import app.serialization.journey.ServiceDirectoryStore;
import app.serialization.journey.UserJourneyStore;
import app.service.AnalyticsTracker;
import app.service.AuthenticationService;
import app.service.DialogActivityHelper;
import app.service.DownloadHelper;
import app.service.MultimediaService;
import app.service.NetworkingService;
import app.service.ServiceDirectoryClient;
import app.service.SubscriptionManager;
import app.service.SyncService;
import okhttp3.CertificatePinner;
import ui.resources.ResourceIdLists;
import usecase.insights.GetCheckInStatsUseCase;
import usecase.insights.GetCheckInStreakUseCase;
import usecase.insights.GetStreakStageUseCase;
import app.usecase.journey.GetUserPacksUseCase;
import app.usecase.journey.GetUserStagesUseCase;
import app.usecase.medication.GetMedicationEntriesUseCase;
import app.user.usecase.GetUserUseCase;
import app.user.usecase.LogoutUserUseCase;
import app.user.usecase.SaveUserActionUseCase;
import repository.BellaVioRepository;
import co.talvivia.v2.quitgenius.QuitGeniusApp;
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase;
import co.talvivia.v2.quitgenius.di.module.AppSyncModule;
import co.talvivia.v2.quitgenius.di.module.ContextProvider;
import co.talvivia.v2.quitgenius.di.module.DatabaseModule;
import co.talvivia.v2.quitgenius.di.module.EncryptionKeyModule;
import co.talvivia.v2.quitgenius.di.module.FirstServiceProvider;
import co.talvivia.v2.quitgenius.di.module.IterableModule;
import co.talvivia.v2.quitgenius.di.module.NetworkModule;
import co.talvivia.v2.quitgenius.di.module.NetworkingModule;
import co.talvivia.v2.quitgenius.di.module.SecondServiceProvider;
import co.talvivia.v2.quitgenius.di.module.ServiceDirectoryModule;
import co.talvivia.v2.quitgenius.di.module.StorageModule;
import co.talvivia.v2.quitgenius.di.module.ThirdServiceProvider;
import co.talvivia.v2.quitgenius.model.user.AppState;
import co.talvivia.v2.quitgenius.service.TimeZoneReceiver;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.google.common.collect.ImmutableSet;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Every field is public so that SwitchingProvider and the static accessors can read it directly.
 */
public final class DaggerAppComponent extends AppComponent {
  /**
   * Its provide methods build the QuitGeniusApi, the AuthInterceptor, the Iterable API, the
   * downloader API, the certificate pinner and the image loader (ids 8, 10, 21, 25, 40, 41).
   */
  public final NetworkingModule networkingModule;

  /**
   * Used only in case 2, to build the ServiceDirectoryApi on the shared OkHttpClient.
   */
  public final ServiceDirectoryModule moduleB;

  public final AppSyncModule appSyncModule;

  /**
   * Holds the IterableModule, which is used only in case 17 to build the PushTokenUseCase.
   */
  public final IterableModule repositoryModule;

  /**
   * Supplies the encrypted preferences (id 4), the database (id 14), the DataStore (id 28) and the
   * passphrase returned by databaseKeyBytes.
   */
  public final DatabaseModule databaseModule;

  /**
   * Source of three separate OkHttpClient bindings: sharedClient (id 3), qgClient (id 9) and
   * iterableClient (id 20).
   */
  public final NetworkModule networkModule;

  /**
   * Every Context handed to a binding is read from this module through
   * ContextProvider.provideContext.
   */
  public final ApplicationContextModule contextHolder;

  /**
   * Holds the EncryptionKeyModule, used only by case 15.
   */
  public final EncryptionKeyModule localStorageModule;

  /**
   * Java assigns this field before the constructor body runs, so initialize can hand it to every
   * SwitchingProvider.
   */
  public final DaggerAppComponent self = this;

  /**
   * Shared client from id 3, reused by the ServiceDirectoryApi, the downloader API, the AppSync
   * client and the image loader.
   */
  public Provider<OkHttpClient> baseOkHttpClient;

  public Provider<ServiceDirectoryApi> authService;

  /**
   * Encrypted preferences (id 4); databaseKeyBytes also reads them, so the database key depends on
   * this binding.
   */
  public Provider<SharedPreferences> sharedPreferences;

  /**
   * Holds the ServiceDirectoryClient (id 1). The AuthenticationService, QuitGeniusApi, qgClient,
   * certificate pinner and AppSync bindings all take it as an argument.
   */
  public Provider<ServiceDirectoryClient> userRepository;

  public Provider<NetworkMonitor> fileStore;

  /**
   * Holds the AuthenticationService (id 0), which the CognitoTokenProvider wraps and which inject
   * assigns to the app's lifecycleHelper.
   */
  public Provider<AuthenticationService> appRepository;

  public Provider<CognitoTokenProvider> sessionManager;

  public Provider<AppState> appState;

  public Provider<EncryptionKeyManager> localStorage;

  /**
   * Opened in case 14 with the key bytes from databaseKeyBytes.
   */
  public Provider<QuitGeniusDatabase> database;

  /**
   * Raw DelegateFactory for the AuthInterceptor. It is created empty and given its real provider
   * later in initialize, so callers must cast the result of get().
   */
  public DelegateFactory authInterceptorProvider;

  /**
   * Holds the AnalyticsTracker (id 16), which is built over the encrypted preferences.
   */
  public Provider<AnalyticsTracker> stageRepository;

  /**
   * Raw DelegateFactory for the QuitGeniusApi (id 8). Most repositories read it and cast the
   * result.
   */
  public DelegateFactory apiClientProvider;

  public Provider<DeviceRegistrationRepository> apiInterceptor;

  public Provider<OkHttpClient> tokenOkHttpClient;

  public Provider<IterableApi> tokenService;

  public Provider<IterableRepository> sessionRepository;

  /**
   * Holds the PushTokenUseCase (id 17), which injectTimeZoneReceiver also hands out.
   */
  public Provider<PushTokenUseCase> clientSource;

  /**
   * Raw DelegateFactory for the UserRepository (id 7).
   */
  public DelegateFactory apiClientProviderB;

  public Provider<CompanyRepository> profileStore;

  public Provider<DownloaderApi> loginService;

  public Provider<DownloadHelper> userPrefsRepository;

  public Provider<StageRepository> stageStore;

  public Provider<AppointmentRepository> appointmentStore;

  /**
   * DataStore of preferences (id 28), shared by the appointment booking, vape device and user
   * addiction actions repositories and by LogoutUserUseCase.
   */
  public Provider<DataStore<Preferences>> clientHolder;

  public Provider<AppointmentBookingRepository> appointmentRepository;

  public Provider<PackRepository> diaryRepository;

  public Provider<AWSAppSyncClient> appSyncClient;

  public Provider<CustomisationRepository> customisationRepository;

  public Provider<SubscriptionManager> subscriptionManager;

  public Provider<ChatMessageRepository> achievementRepository;

  /**
   * Holds the BaselineRepository (id 34), which both baseline use cases read.
   */
  public Provider<BaselineRepository> vapeRepository;

  public Provider<VapeDeviceRepository> vapeDeviceRepository;

  public Provider<AchievementRepository> achievementStore;

  public Provider<MoneyGoalRepository> moneyGoalRepository;

  public Provider<ObnoVoRepository> diaryEntryRepository;

  public Provider<PrescriptionRepository> prescriptionRepository;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new LogoutUserUseCase; case 10 wraps it in
   * DoubleCheck.lazy instead.
   */
  public SwitchingProvider<LogoutUserUseCase> appFactory;

  /**
   * Certificate pinner (id 40), used only by the qgClient in case 9.
   */
  public Provider<CertificatePinner> tokenProvider;

  public Provider<OkHttpClient> syncOkHttpClient;

  /**
   * Holds the SyncService (id 6), which inject assigns to the app.
   */
  public Provider<SyncService> repositoryFactory;

  public Provider<Picasso> sessionFactory;

  public Provider<DialogActivityHelper> badgeRepository;

  public Provider<MultimediaService> multimediaService;

  public Provider<FeatureFlagProvider> goalStore;

  public Provider<SmokingCheckInRepository> journeyRepository;

  public Provider<CounterStore> goalRepository;

  public Provider<CheckInSmokingUseCase> checkInSmokingUseCase;

  public Provider<RatingSubmitUseCase> ratingSubmitUseCase;

  public Provider<CravingToolRepository> cravingToolRepository;

  public Provider<BadgeRepository> badgeRepo;

  public Provider<GetUserPacksUseCase> getUserPacksUseCase;

  public Provider<CustomisationRepository2> customisationRepository2;

  public Provider<GetUserStagesUseCase> getUserStagesUseCase;

  public Provider<UserTriggerRepository> userTriggerRepository;

  public Provider<UserAddictionActionsRepository> userAddictionActionsRepository;

  public Provider<StorageRepository> storageRepository;

  public Provider<MedicationTakenEntryRepository> medicationTakenEntryRepository;

  public Provider<DailyCheckInRepository> dailyCheckInRepository;

  public Provider<BelneNexStatusRepository> belneNexStatusRepository;

  public Provider<IntentionRepository> intentionRepository;

  public Provider<GetIntentionUseCase> getIntentionUseCase;

  public Provider<BellaVioRepository> bellaVioRepository;

  public Provider<SaveUserActionUseCase> saveUserActionUseCase;

  public Provider<MelvaRexReminderRepository> melvaRexReminderRepository;

  public Provider<AlcoholMedicationReminderRepository> alcoholMedicationReminderRepository;

  public Provider<BusinessUserInfoRepository> businessUserInfoRepository;

  public Provider<GetCheckinsAndBaselineUseCase> checkinsAndBaselineUseCase;

  public Provider<GetBaselineUseCase> baselineUseCase;

  public Provider<ResourceIdLists> resourceIdLists;

  public Provider<IllustrationMapper> illustrationMapper;

  public Provider<GetCheckInStreakUseCase> getCheckInStreakUseCase;

  public Provider<GetMedicationEntriesUseCase> getMedicationEntriesUseCase;

  public Provider<GetCheckInStatsUseCase> getCheckInStatsUseCase;

  public Provider<UserExerciseAnswerRepository> userExerciseAnswerRepository;

  public Provider<NotificationStatusChecker> notificationStatusChecker;

  public Provider<UserMedicationRepository> userMedicationRepository;

  public Provider<ShipmentRepository> shipmentRepository;

  public Provider<ClientConfigUseCase> clientConfigUseCase;

  public Provider<GetStreakStageUseCase> getStreakStageUseCase;

  /**
   * Builds no bound object; the constructor only stores the modules and wires providers, so no
   * provide method runs here.
   */
  public DaggerAppComponent(AppSyncModule appSyncModuleParam,
      ApplicationContextModule contextHolderParam, DatabaseModule databaseModuleParam,
      EncryptionKeyModule localStorageModuleParam, NetworkModule networkModuleParam,
      NetworkingModule networkingModuleParam, ServiceDirectoryModule moduleBParam,
      IterableModule repositoryModuleParam) {
    this.contextHolder = contextHolderParam;
    this.moduleB = moduleBParam;
    this.networkModule = networkModuleParam;
    this.databaseModule = databaseModuleParam;
    this.networkingModule = networkingModuleParam;
    this.localStorageModule = localStorageModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.appSyncModule = appSyncModuleParam;

    // Must come after the module fields are set. initialize itself only creates providers, but the
    // first get() on any of them reads these module fields.
    initialize();

  }

  /**
   * Derives the database passphrase from the EncryptionKeyManager and the encrypted preferences on
   * every call, without caching. It runs when the database is first built (case 14) and again on
   * each inject(QuitGeniusApp) call for RoomMigrationHelper.
   */
  public byte[] databaseKeyBytes() {
    byte[] keyBytes = databaseModule.provideDbPassphrase(localStorage.get(), sharedPreferences.get());
    // A null passphrase throws NullPointerException with this message instead of reaching the
    // database or the migration helper.
    Objects.requireNonNull(keyBytes, "Cannot return null from a non-@Nullable @Provides method");
    return keyBytes;
  }

  /**
   * Returns a new GetUserUseCase on every call. The UserRepository comes through the
   * apiClientProviderB placeholder, so this must not be called before initialize has finished.
   */
  public final GetUserUseCase createSessionHelper() {
    return new GetUserUseCase((UserRepository) apiClientProviderB.get(), appState.get(), sharedPreferences.get());
  }

  /**
   * Builds a new NetworkingService from nineteen arguments each time it is called. Most arguments
   * come from DoubleCheck providers and are shared, but the GetUserUseCase is new on each call.
   * Case 12 calls this method, so every LogoutUserUseCase gets its own NetworkingService.
   */
  public static NetworkingService createRepository(DaggerAppComponent component) {
    return new NetworkingService(component.database.get(), component.appRepository.get(), (AuthInterceptor) component.authInterceptorProvider.get(), component.appState.get(), component.stageRepository.get(), component.clientSource.get(), component.createSessionHelper(), component.userRepository.get(), component.profileStore.get(), component.stageStore.get(), component.appointmentStore.get(), component.appointmentRepository.get(), component.diaryRepository.get(), component.customisationRepository.get(), component.subscriptionManager.get(), component.achievementRepository.get(), component.vapeRepository.get(), SecondServiceProvider.provideSecondService(), ThirdServiceProvider.provideThirdService());
  }

  /**
   * The order of the plain assignments does not matter, because a SwitchingProvider reads sibling
   * fields only when its get() runs. The three DelegateFactory objects, however, must exist before
   * setDelegate is called on them. DelegateFactory throws IllegalStateException if a delegate is
   * set twice or if get() is called before one is set.
   */
  private void initialize() {
    // DoubleCheck.provider builds through the wrapped provider on the first get() and returns the
    // cached value afterwards. It locks, so concurrent first calls still yield one instance.
    this.baseOkHttpClient = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
    this.authService = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
    this.sharedPreferences = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
    this.userRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
    this.fileStore = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
    this.appRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
    this.sessionManager = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
    this.appState = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
    this.localStorage = DoubleCheck.provider(new SwitchingProvider<>(self, 15));
    this.database = DoubleCheck.provider(new SwitchingProvider<>(self, 14));
    // Placeholder that providers created before the matching setDelegate call can already hold.
    // This is what lets the interceptor, API and user-repository bindings refer to one another.
    this.authInterceptorProvider = new DelegateFactory<>();
    this.stageRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 16));
    this.apiClientProvider = new DelegateFactory<>();
    this.apiInterceptor = DoubleCheck.provider(new SwitchingProvider<>(self, 18));
    this.tokenOkHttpClient = DoubleCheck.provider(new SwitchingProvider<>(self, 20));
    this.tokenService = DoubleCheck.provider(new SwitchingProvider<>(self, 21));
    this.sessionRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 19));
    this.clientSource = DoubleCheck.provider(new SwitchingProvider<>(self, 17));
    this.apiClientProviderB = new DelegateFactory<>();
    this.profileStore = DoubleCheck.provider(new SwitchingProvider<>(self, 22));
    this.loginService = DoubleCheck.provider(new SwitchingProvider<>(self, 25));
    this.userPrefsRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 24));
    this.stageStore = DoubleCheck.provider(new SwitchingProvider<>(self, 23));
    this.appointmentStore = DoubleCheck.provider(new SwitchingProvider<>(self, 26));
    this.clientHolder = DoubleCheck.provider(new SwitchingProvider<>(self, 28));
    this.appointmentRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 27));
    this.diaryRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 29));
    this.appSyncClient = DoubleCheck.provider(new SwitchingProvider<>(self, 31));
    this.customisationRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 30));
    this.subscriptionManager = DoubleCheck.provider(new SwitchingProvider<>(self, 32));
    this.achievementRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 33));
    this.vapeRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 34));
    this.vapeDeviceRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 35));
    this.achievementStore = DoubleCheck.provider(new SwitchingProvider<>(self, 36));
    this.moneyGoalRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 37));
    this.diaryEntryRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 38));
    this.prescriptionRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 39));
    // Kept as a plain SwitchingProvider with no DoubleCheck, so every get() constructs a new
    // LogoutUserUseCase.
    this.appFactory = new SwitchingProvider<>(self, 12);
    // The cycle runs as follows: UserRepository (7) needs QuitGeniusApi (8), which needs the
    // qgClient (9), which needs this interceptor (10). The interceptor reaches back only through a
    // Lazy over the logout use case, whose NetworkingService needs the interceptor again.
    DelegateFactory.setDelegate(authInterceptorProvider, DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(self, 10)));
    this.tokenProvider = DoubleCheck.provider(new SwitchingProvider<CertificatePinner>(self, 40));
    this.syncOkHttpClient = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
    // The QuitGeniusApi branch (id 8) reads syncOkHttpClient, which is assigned just above.
    DelegateFactory.setDelegate(apiClientProvider, DoubleCheck.provider(new SwitchingProvider<QuitGeniusApi>(self, 8)));
    // Set last of the three, since UserRepository reads the QuitGeniusApi delegate whenever it is
    // built.
    DelegateFactory.setDelegate(apiClientProviderB, DoubleCheck.provider(new SwitchingProvider<UserRepository>(self, 7)));
    this.repositoryFactory = DoubleCheck.provider(new SwitchingProvider<SyncService>(self, 6));
    this.sessionFactory = DoubleCheck.provider(new SwitchingProvider<>(self, 41));
    this.badgeRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 42));
    this.multimediaService = DoubleCheck.provider(new SwitchingProvider<>(self, 43));
    this.goalStore = DoubleCheck.provider(new SwitchingProvider<>(self, 44));
    this.journeyRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 46));
    this.goalRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 47));
    this.checkInSmokingUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 45));
    this.ratingSubmitUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 48));
    this.cravingToolRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 49));
    this.badgeRepo = DoubleCheck.provider(new SwitchingProvider<>(self, 50));
    this.getUserPacksUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 51));
    this.customisationRepository2 = DoubleCheck.provider(new SwitchingProvider<>(self, 53));
    this.getUserStagesUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 52));
    this.userTriggerRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 54));
    this.userAddictionActionsRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 55));
    this.storageRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 56));
    this.medicationTakenEntryRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 57));
    this.dailyCheckInRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 58));
    this.belneNexStatusRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 59));
    this.intentionRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 61));
    this.getIntentionUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 60));
    this.bellaVioRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 62));
    this.saveUserActionUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 63));
    this.melvaRexReminderRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 64));
    this.alcoholMedicationReminderRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 65));
    this.businessUserInfoRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 66));
    this.checkinsAndBaselineUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 67));
    this.baselineUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 68));
    this.resourceIdLists = DoubleCheck.provider(new SwitchingProvider<>(self, 69));
    this.illustrationMapper = DoubleCheck.provider(new SwitchingProvider<>(self, 71));
    this.getCheckInStreakUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 70));
    this.getMedicationEntriesUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 72));
    this.getCheckInStatsUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 73));
    this.userExerciseAnswerRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 74));
    this.notificationStatusChecker = DoubleCheck.provider(new SwitchingProvider<>(self, 75));
    this.userMedicationRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 76));
    this.shipmentRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 77));
    this.clientConfigUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 78));
    this.getStreakStageUseCase = DoubleCheck.provider(new SwitchingProvider<>(self, 79));
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Uses the full class name because the imported Hilt builder interface has the same simple
    // name. The builder receives this component so that what it builds can draw on these
    // providers.
    return new app.di.ServiceComponentBuilder(self);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Hands this component to a new SingletonComponentBuilder, which is returned under the
    // ActivityRetainedComponentBuilder type.
    return new SingletonComponentBuilder(self);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty immutable set, so this component contributes no Boolean value.
    return ImmutableSet.of();
  }

  @Override
  public void injectTimeZoneReceiver(TimeZoneReceiver receiver) {
    // The first call builds the PushTokenUseCase through IterableModule. That also builds the
    // DeviceRegistrationRepository (id 18) and, through it, the QuitGeniusApi chain if that chain
    // does not exist yet.
    receiver.updatePushTokenUseCase = clientSource.get();
  }

  @Override
  public void inject(QuitGeniusApp app) {
    // The first request here triggers the chain of ids 0 to 5: the AuthenticationService, the
    // ServiceDirectoryClient with its API, the shared client, the encrypted preferences and the
    // NetworkMonitor.
    app.lifecycleHelper = appRepository.get();
    // Building the SyncService reads the UserRepository placeholder and so walks the cycle through
    // ids 7, 8, 9 and 10.
    app.syncService = repositoryFactory.get();
    app.analyticsService = stageRepository.get();
    app.picasso = sessionFactory.get();
    // Called directly rather than through a cached provider field, like every other use of
    // SecondServiceProvider in this class.
    app.dispatcher = SecondServiceProvider.provideSecondService();
    app.sharedPrefs = sharedPreferences.get();
    // Both migration helpers are created anew on each inject call, unlike the fields above, which
    // come from cached providers.
    app.dataMigrationHelper = new DataMigrationHelper(sharedPreferences.get(), ContextProvider.provideContext(contextHolder));
    // databaseKeyBytes derives the passphrase again here, from the same cached
    // EncryptionKeyManager and preferences instances that the database binding uses.
    app.roomMigrationHelper = new RoomMigrationHelper(ContextProvider.provideContext(contextHolder), databaseKeyBytes());
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return sharedPreferences.get();
  }

  /**
   * The static accessors return provider fields as raw Provider, so callers must cast what get()
   * returns. Returning the provider rather than its value keeps creation lazy until the caller
   * asks.
   */
  public static Provider accessNotificationStatusChecker(DaggerAppComponent component) {
    return component.notificationStatusChecker;
  }

  public static Provider accessPrescriptionRepository(DaggerAppComponent component) {
    return component.prescriptionRepository;
  }

  public static Provider accessClientHolder(DaggerAppComponent component) {
    return component.clientHolder;
  }

  /**
   * Returns the placeholder itself. Its get() works only once initialize has set its delegate.
   */
  public static Provider accessApiClientProvider(DaggerAppComponent component) {
    return component.apiClientProvider;
  }

  public static Provider accessSaveUserActionUseCase(DaggerAppComponent component) {
    return component.saveUserActionUseCase;
  }

  public static Provider accessSharedPreferences(DaggerAppComponent component) {
    return component.sharedPreferences;
  }

  public static Provider accessUserExerciseAnswerRepository(DaggerAppComponent component) {
    return component.userExerciseAnswerRepository;
  }

  public static Provider accessUserMedicationRepository(DaggerAppComponent component) {
    return component.userMedicationRepository;
  }

  public static Provider accessApiClientProviderB(DaggerAppComponent component) {
    return component.apiClientProviderB;
  }

  /**
   * Unlike its neighbours, this returns a new GetUserUseCase instead of a provider.
   */
  public static GetUserUseCase accessSessionHelper(DaggerAppComponent component) {
    return component.createSessionHelper();
  }

  public static Provider accessAchievementStore(DaggerAppComponent component) {
    return component.achievementStore;
  }

  public static Provider accessStageRepository(DaggerAppComponent component) {
    return component.stageRepository;
  }

  public static Provider accessAppState(DaggerAppComponent component) {
    return component.appState;
  }

  /**
   * Returns the module object itself, from which a caller can obtain the application Context.
   */
  public static ApplicationContextModule accessContextHolder(DaggerAppComponent component) {
    return component.contextHolder;
  }

  public static Provider accessAppointmentStore(DaggerAppComponent component) {
    return component.appointmentStore;
  }

  public static Provider accessAchievementRepository(DaggerAppComponent component) {
    return component.achievementRepository;
  }

  public static Provider accessGoalRepository(DaggerAppComponent component) {
    return component.goalRepository;
  }

  public static Provider accessDailyCheckInRepository(DaggerAppComponent component) {
    return component.dailyCheckInRepository;
  }

  public static Provider accessGoalStore(DaggerAppComponent component) {
    return component.goalStore;
  }

  public static Provider accessGetCheckInStatsUseCase(DaggerAppComponent component) {
    return component.getCheckInStatsUseCase;
  }

  public static Provider accessGetCheckInStreakUseCase(DaggerAppComponent component) {
    return component.getCheckInStreakUseCase;
  }

  public static Provider accessCheckinsAndBaselineUseCase(DaggerAppComponent component) {
    return component.checkinsAndBaselineUseCase;
  }

  public static Provider accessGetIntentionUseCase(DaggerAppComponent component) {
    return component.getIntentionUseCase;
  }

  public static Provider accessGetMedicationEntriesUseCase(DaggerAppComponent component) {
    return component.getMedicationEntriesUseCase;
  }

  public static Provider accessDatabase(DaggerAppComponent component) {
    return component.database;
  }

  public static Provider accessGetUserPacksUseCase(DaggerAppComponent component) {
    return component.getUserPacksUseCase;
  }

  public static Provider accessGetUserStagesUseCase(DaggerAppComponent component) {
    return component.getUserStagesUseCase;
  }

  /**
   * Exposes the unscoped provider, so each get() by a caller builds a new LogoutUserUseCase and a
   * new NetworkingService.
   */
  public static Provider accessAppFactory(DaggerAppComponent component) {
    return component.appFactory;
  }

  public static Provider accessMoneyGoalRepository(DaggerAppComponent component) {
    return component.moneyGoalRepository;
  }

  public static Provider accessFileStore(DaggerAppComponent component) {
    return component.fileStore;
  }

  /**
   * The only Provider implementation used for bindings here: it stores the component and an id,
   * and get() dispatches on the id. The wrapping chosen in initialize sets the lifetime. Inside
   * DoubleCheck a branch runs once; bare, it runs on every get().
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerAppComponent component;

    /**
     * Fixed at construction and must match a case in get(); for example, 14 opens the database and
     * 28 builds the DataStore.
     */
    public final int providerId;

    public SwitchingProvider(DaggerAppComponent component, int providerId) {
      this.component = component;
      this.providerId = providerId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The cast to T is unchecked, so the id and the declared type of the field holding the
      // provider must agree; otherwise the caller gets a ClassCastException. Dependencies are
      // fetched through provider fields, so the first call of a branch may build many other
      // bindings first.
      switch (providerId) {
        case 0:
        return (T) new AuthenticationService(ContextProvider.provideContext(component.contextHolder), component.userRepository.get(), component.fileStore.get());

        case 1:
        // A new ServiceDirectoryStore is created on each run of this branch, but because id 1 is
        // cached, the branch runs once.
        return (T) new ServiceDirectoryClient(ContextProvider.provideContext(component.contextHolder), component.authService.get(), new ServiceDirectoryStore(component.sharedPreferences.get()));

        case 2:
        // Every module result is null-checked. A null return throws NullPointerException with this
        // message and is never cached.
        return (T) Objects.requireNonNull(component.moduleB.provideServiceDirectoryApi(component.baseOkHttpClient.get()), "Cannot return null from a non-@Nullable @Provides method");

        case 3:
        return (T) Objects.requireNonNull(component.networkModule.sharedClient(), "Cannot return null from a non-@Nullable @Provides method");

        case 4:
        return (T) Objects.requireNonNull(component.databaseModule.provideEncryptedPreferences(ContextProvider.provideContext(component.contextHolder)), "Cannot return null from a non-@Nullable @Provides method");

        case 5:
        return (T) new NetworkMonitor(ContextProvider.provideContext(component.contextHolder));

        case 6:
        // Reading the UserRepository placeholder here builds ids 7 to 10 if they do not exist yet.
        return (T) new SyncService((UserRepository) component.apiClientProviderB.get(), component.diaryEntryRepository.get(), component.appState.get(), component.database.get(), SecondServiceProvider.provideSecondService());

        case 7:
        return (T) new UserRepository(ContextProvider.provideContext(component.contextHolder), (QuitGeniusApi) component.apiClientProvider.get(), component.appState.get(), SecondServiceProvider.provideSecondService());

        case 8:
        // Built on the qgClient (id 9), the OkHttpClient that carries the AuthInterceptor and the
        // certificate pinner, rather than on the shared client.
        return (T) Objects.requireNonNull(component.networkingModule.provideQuitGeniusApi(ContextProvider.provideContext(component.contextHolder), component.userRepository.get(), component.syncOkHttpClient.get()), "Cannot return null from a non-@Nullable @Provides method");

        case 9:
        // The cast is needed because authInterceptorProvider is declared as a raw DelegateFactory.
        return (T) Objects.requireNonNull(component.networkModule.qgClient(ContextProvider.provideContext(component.contextHolder), component.userRepository.get(), (AuthInterceptor) component.authInterceptorProvider.get(), component.tokenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

        case 10:
        // DoubleCheck.lazy defers the LogoutUserUseCase. Building it needs a NetworkingService,
        // which needs this very interceptor, so an eager get() would re-enter a binding that is
        // still being built. The Lazy builds the use case on first use and then keeps it.
        return (T) Objects.requireNonNull(component.networkingModule.provideAuthService(component.sessionManager.get(), DoubleCheck.lazy(component.appFactory)), "Cannot return null from a non-@Nullable @Provides method");

        case 11:
        // Wraps the cached AuthenticationService (id 0); the AuthInterceptor (10) and the AppSync
        // client (31) both take this provider.
        return (T) new CognitoTokenProvider(component.appRepository.get());

        case 12:
        // Uses createRepository rather than a cached field, so each new use case gets its own
        // NetworkingService. It also takes the DataStore (28), the UserRepository, and
        // repositories 35, 26, 36, 27, 37, 38, 23 and 39.
        return (T) new LogoutUserUseCase(ContextProvider.provideContext(component.contextHolder), component.appState.get(), DaggerAppComponent.createRepository(component), component.clientHolder.get(), (UserRepository) component.apiClientProviderB.get(), component.vapeDeviceRepository.get(), component.appointmentStore.get(), component.achievementStore.get(), component.appointmentRepository.get(), component.moneyGoalRepository.get(), component.diaryEntryRepository.get(), component.stageStore.get(), component.prescriptionRepository.get(), SecondServiceProvider.provideSecondService());

        case 13:
        return (T) new AppState(ContextProvider.provideContext(component.contextHolder));

        case 14:
        // Calling databaseKeyBytes here means that opening the database also builds the
        // EncryptionKeyManager (id 15) and the encrypted preferences (id 4).
        return (T) Objects.requireNonNull(component.databaseModule.provideDatabase(ContextProvider.provideContext(component.contextHolder), component.databaseKeyBytes()), "Cannot return null from a non-@Nullable @Provides method");

        case 15:
        return (T) Objects.requireNonNull(component.localStorageModule.provideEncryptionKeyManager(ContextProvider.provideContext(component.contextHolder)), "Cannot return null from a non-@Nullable @Provides method");

        case 16:
        return (T) new AnalyticsTracker(component.sharedPreferences.get());

        case 17:
        // Combines the app state, the DeviceRegistrationRepository (18) and the IterableRepository
        // (19) into the PushTokenUseCase.
        return (T) Objects.requireNonNull(component.repositoryModule.provideIterableManager(component.appState.get(), ContextProvider.provideContext(component.contextHolder), component.apiInterceptor.get(), component.sessionRepository.get(), SecondServiceProvider.provideSecondService()), "Cannot return null from a non-@Nullable @Provides method");

        case 18:
        return (T) new DeviceRegistrationRepository((QuitGeniusApi) component.apiClientProvider.get(), SecondServiceProvider.provideSecondService());

        case 19:
        // Uses the separate Iterable OkHttpClient (id 20) and the API built on it (id 21), not the
        // QuitGenius client.
        return (T) new IterableRepository(SecondServiceProvider.provideSecondService(), component.tokenOkHttpClient.get(), component.tokenService.get());

        case 20:
        return (T) Objects.requireNonNull(component.networkModule.iterableClient(), "Cannot return null from a non-@Nullable @Provides method");

        case 21:
        return (T) Objects.requireNonNull(component.networkingModule.provideIterableApi(ContextProvider.provideContext(component.contextHolder), component.tokenOkHttpClient.get()), "Cannot return null from a non-@Nullable @Provides method");

        case 22:
        return (T) new CompanyRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 23:
        // Each repository here and in the similar branches below gets its own new ItemList, so no
        // list is shared between them. This one also gets a new ProgramStore over the encrypted
        // preferences and the DownloadHelper (24).
        return (T) new StageRepository(new ProgramStore(component.sharedPreferences.get()), (QuitGeniusApi) component.apiClientProvider.get(), component.userPrefsRepository.get(), new ItemList<>(), SecondServiceProvider.provideSecondService());

        case 24:
        return (T) new DownloadHelper(component.loginService.get(), ContextProvider.provideContext(component.contextHolder), component.fileStore.get());

        case 25:
        return (T) Objects.requireNonNull(component.networkingModule.provideDownloaderApi(component.baseOkHttpClient.get()), "Cannot return null from a non-@Nullable @Provides method");

        case 26:
        return (T) new AppointmentRepository((QuitGeniusApi) component.apiClientProvider.get(), new ItemList<>());

        case 27:
        return (T) new AppointmentBookingRepository(component.clientHolder.get());

        case 28:
        return (T) Objects.requireNonNull(component.databaseModule.provideDataStore(ContextProvider.provideContext(component.contextHolder)), "Cannot return null from a non-@Nullable @Provides method");

        case 29:
        return (T) new PackRepository(new UserJourneyStore(component.sharedPreferences.get()), (QuitGeniusApi) component.apiClientProvider.get(), component.userPrefsRepository.get(), new ItemList<>());

        case 30:
        // The AppSync client is passed as a Lazy, so it is built only when the repository first
        // uses it. The packs cache from StorageModule is null-checked like a module result.
        return (T) new CustomisationRepository(component.appState.get(), (QuitGeniusApi) component.apiClientProvider.get(), DoubleCheck.lazy(component.appSyncClient), new ItemList<>(), Objects.requireNonNull(StorageModule.Companion.providePacksCache(component.sharedPreferences.get()), "Cannot return null from a non-@Nullable @Provides method"));

        case 31:
        // Built on the shared OkHttpClient, the ServiceDirectoryClient and the
        // CognitoTokenProvider (11).
        return (T) Objects.requireNonNull(component.appSyncModule.provideAppSyncClient(ContextProvider.provideContext(component.contextHolder), component.userRepository.get(), component.sessionManager.get(), component.baseOkHttpClient.get()), "Cannot return null from a non-@Nullable @Provides method");

        case 32:
        return (T) new SubscriptionManager(ContextProvider.provideContext(component.contextHolder), component.fileStore.get());

        case 33:
        // Also takes AppSync lazily, so building this repository does not create the AppSync
        // client.
        return (T) new ChatMessageRepository(DoubleCheck.lazy(component.appSyncClient), component.appState.get(), SecondServiceProvider.provideSecondService(), component.database.get());

        case 34:
        return (T) new BaselineRepository((QuitGeniusApi) component.apiClientProvider.get(), SecondServiceProvider.provideSecondService());

        case 35:
        return (T) new VapeDeviceRepository((QuitGeniusApi) component.apiClientProvider.get(), new ItemList<>(), component.clientHolder.get());

        case 36:
        return (T) new AchievementRepository((QuitGeniusApi) component.apiClientProvider.get(), new ItemList<>());

        case 37:
        return (T) new MoneyGoalRepository((QuitGeniusApi) component.apiClientProvider.get(), new ItemList<>());

        case 38:
        return (T) new ObnoVoRepository((QuitGeniusApi) component.apiClientProvider.get(), new ItemList<>(), component.database.get());

        case 39:
        return (T) new PrescriptionRepository((QuitGeniusApi) component.apiClientProvider.get(), new ItemList<>(), SecondServiceProvider.provideSecondService());

        case 40:
        return (T) Objects.requireNonNull(component.networkingModule.provideCertificatePinner(ContextProvider.provideContext(component.contextHolder), component.userRepository.get()), "Cannot return null from a non-@Nullable @Provides method");

        case 41:
        return (T) Objects.requireNonNull(component.networkingModule.provideImageLoader(ContextProvider.provideContext(component.contextHolder), component.baseOkHttpClient.get()), "Cannot return null from a non-@Nullable @Provides method");

        case 42:
        return (T) new DialogActivityHelper();

        case 43:
        return (T) new MultimediaService(ContextProvider.provideContext(component.contextHolder));

        case 44:
        // RemoteFeatureFlags takes no arguments and is held in the FeatureFlagProvider field named
        // goalStore.
        return (T) new RemoteFeatureFlags();

        case 45:
        // Creates a new CheckinStore on the context. Its other inputs are the AnalyticsTracker
        // (16), the SmokingCheckInRepository (46) and the CounterStore (47).
        return (T) new CheckInSmokingUseCase(component.appState.get(), component.stageRepository.get(), component.journeyRepository.get(), component.goalRepository.get(), new CheckinStore(ContextProvider.provideContext(component.contextHolder)));

        case 46:
        return (T) new SmokingCheckInRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 47:
        return (T) new CounterStore(component.database.get(), SecondServiceProvider.provideSecondService());

        case 48:
        return (T) new RatingSubmitUseCase(ContextProvider.provideContext(component.contextHolder), component.stageRepository.get(), component.sharedPreferences.get());

        case 49:
        // The only branch that calls FirstServiceProvider.
        return (T) new CravingToolRepository(ContextProvider.provideContext(component.contextHolder), FirstServiceProvider.provideFirstService(), component.appState.get());

        case 50:
        return (T) new BadgeRepository((QuitGeniusApi) component.apiClientProvider.get(), new ItemList<>());

        case 51:
        // Joins the UserRepository, the PackRepository (29) and the CustomisationRepository (30).
        return (T) new GetUserPacksUseCase((UserRepository) component.apiClientProviderB.get(), component.diaryRepository.get(), component.customisationRepository.get(), SecondServiceProvider.provideSecondService());

        case 52:
        return (T) new GetUserStagesUseCase((UserRepository) component.apiClientProviderB.get(), component.stageStore.get(), component.customisationRepository2.get());

        case 53:
        // Mirrors case 30 but uses the stages cache; GetUserStagesUseCase (52) pairs it with the
        // StageRepository (23).
        return (T) new CustomisationRepository2(component.appState.get(), (QuitGeniusApi) component.apiClientProvider.get(), DoubleCheck.lazy(component.appSyncClient), new ItemList<>(), Objects.requireNonNull(StorageModule.Companion.provideStagesCache(component.sharedPreferences.get()), "Cannot return null from a non-@Nullable @Provides method"));

        case 54:
        return (T) new UserTriggerRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 55:
        return (T) new UserAddictionActionsRepository(component.clientHolder.get());

        case 56:
        return (T) new StorageRepository(component.database.get(), SecondServiceProvider.provideSecondService());

        case 57:
        return (T) new MedicationTakenEntryRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 58:
        return (T) new DailyCheckInRepository((QuitGeniusApi) component.apiClientProvider.get(), SecondServiceProvider.provideSecondService());

        case 59:
        return (T) new BelneNexStatusRepository((QuitGeniusApi) component.apiClientProvider.get(), SecondServiceProvider.provideSecondService());

        case 60:
        return (T) new GetIntentionUseCase(component.intentionRepository.get());

        case 61:
        return (T) new IntentionRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 62:
        return (T) new BellaVioRepository((QuitGeniusApi) component.apiClientProvider.get(), component.database.get());

        case 63:
        return (T) new SaveUserActionUseCase(component.userAddictionActionsRepository.get());

        case 64:
        return (T) new MelvaRexReminderRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 65:
        return (T) new AlcoholMedicationReminderRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 66:
        return (T) new BusinessUserInfoRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 67:
        // Both baseline use cases share the cached DailyCheckInRepository (58) and the
        // BaselineRepository (34) held in the field named vapeRepository.
        return (T) new GetCheckinsAndBaselineUseCase(component.dailyCheckInRepository.get(), component.vapeRepository.get());

        case 68:
        return (T) new GetBaselineUseCase(component.vapeRepository.get(), SecondServiceProvider.provideSecondService());

        case 69:
        return (T) new ResourceIdLists();

        case 70:
        // Shares the cached IllustrationMapper (71) with the streak stage use case in case 79.
        return (T) new GetCheckInStreakUseCase(component.illustrationMapper.get(), component.dailyCheckInRepository.get(), SecondServiceProvider.provideSecondService());

        case 71:
        return (T) new IllustrationMapper();

        case 72:
        return (T) new GetMedicationEntriesUseCase(component.medicationTakenEntryRepository.get(), SecondServiceProvider.provideSecondService());

        case 73:
        return (T) new GetCheckInStatsUseCase(component.dailyCheckInRepository.get());

        case 74:
        return (T) new UserExerciseAnswerRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 75:
        return (T) new NotificationStatusChecker(ContextProvider.provideContext(component.contextHolder));

        case 76:
        return (T) new UserMedicationRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 77:
        return (T) new ShipmentRepository((QuitGeniusApi) component.apiClientProvider.get());

        case 78:
        return (T) new ClientConfigUseCase((QuitGeniusApi) component.apiClientProvider.get(), SecondServiceProvider.provideSecondService());

        case 79:
        return (T) new GetStreakStageUseCase(component.illustrationMapper.get(), SecondServiceProvider.provideSecondService());

        // initialize uses only ids 0 to 79, so reaching this branch means an id has no case; the
        // AssertionError carries that id.
        default: throw new AssertionError(providerId);
      }
    }
  }
}
