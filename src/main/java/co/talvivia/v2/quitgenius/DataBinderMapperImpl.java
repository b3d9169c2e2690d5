/*
 * Translates Android layout resource ids and view tags into the data-binding classes that wrap
 * inflated views, for about two hundred layouts. A layout id is first turned into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id: it handles ids
 * 1 to 100 itself, hands 101 to 150 to bindComponentLayouts, and hands 151 and up to
 * bindItemLayouts. Each branch checks the root view's tag against one fixed string before building
 * a binding, so the tag decides between a new binding and an exception. Two nested static tables
 * answer the reverse questions: InnerLayoutIdLookup maps a tag string back to a layout id for
 * getLayoutId, and InnerBrLookup maps binding-variable ids to names for convertBrIdToString.
 */
package co.talvivia.v2.quitgenius;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.widget.OptionView;

import app.databinding.ActionRowBinding;
import app.databinding.ActivityAppointmentDetailsBinding;
import app.databinding.ActivityAppointmentsBinding;
import app.databinding.ActivityAudioVideoTestBinding;
import app.databinding.ActivityBadgesBinding;
import app.databinding.ActivityBelvaRenBinding;
import app.databinding.ActivityCardAudioHtmlBinding;
import app.databinding.ActivityCigarettesPerDayBinding;
import app.databinding.ActivityCigarettesPerPackBinding;
import app.databinding.ActivityDeepBreathingBinding;
import app.databinding.ActivityEditNameBinding;
import app.databinding.ActivityEditProfileBinding;
import app.databinding.ActivityEliquidPerDayBinding;
import app.databinding.ActivityEssentialsCompleteBinding;
import app.databinding.ActivityExerciseRateTriggerBinding;
import app.databinding.ActivityExpandedCardAudioBinding;
import app.databinding.ActivityExpandedCardExerciseBinding;
import app.databinding.ActivityExpandedCardQuizCompleteBinding;
import app.databinding.ActivityFaqBinding;
import app.databinding.ActivityGenericConfirmationBinding;
import app.databinding.ActivityHealthAchievementsBinding2;
import app.databinding.ActivityImagePreviewBinding;
import app.databinding.ActivityImageZoomBinding;
import app.databinding.ActivityLibraryAllPacksBinding;
import app.databinding.ActivityLogoutBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityMedicationTutorialBinding;
import app.databinding.ActivityMeetingBinding;
import app.databinding.ActivityMeetingEndedBinding;
import app.databinding.ActivityMoneyGoalAddBinding;
import app.databinding.ActivityMoneyGoalsBinding2;
import app.databinding.ActivityMyMantraBinding2;
import app.databinding.ActivityMyMedicationBinding;
import app.databinding.ActivityMyProgressBinding;
import app.databinding.ActivityNrtReminderBinding2;
import app.databinding.ActivityOnboardEliquidPodBinding;
import app.databinding.ActivityOrderMedicationBinding;
import app.databinding.ActivityOrderMedicationPlaceOrderBinding;
import app.databinding.ActivityOrderTrackingBinding;
import app.databinding.ActivityOurCommitmentBinding;
import app.databinding.ActivityPacingCompletedBinding;
import app.databinding.ActivityPodCostBinding;
import app.databinding.ActivityPostQuitSmokeNoAnswer28DaysBinding;
import app.databinding.ActivityPostQuitSmokeNoAnswer84DaysBinding;
import app.databinding.ActivityPostQuitSmokeYesAnswerBinding;
import app.databinding.ActivityPrescriptionDetailsBinding;
import app.databinding.ActivityPricePackBinding;
import app.databinding.ActivityQuitdateBinding;
import app.databinding.ActivityQuitdateConfirmBinding;
import app.databinding.ActivityQuitdatePreparationBinding;
import app.databinding.ActivityReasonsToQuitBinding;
import app.databinding.ActivityReminderBinding;
import app.databinding.ActivityShareBinding;
import app.databinding.ActivityShareImageBinding;
import app.databinding.ActivitySignUpWebviewBinding;
import app.databinding.ActivitySlipUpChangeQuitDateBinding;
import app.databinding.ActivitySlipUpKeepQuitDateBinding;
import app.databinding.ActivityObnoVoBinding;
import app.databinding.ActivityObnoVoEntriesBinding;
import app.databinding.ActivityStageContextBinding;
import app.databinding.ActivityStatsDetailBinding;
import app.databinding.ActivityStepCompletedBinding;
import app.databinding.ActivityToolboxPlayAudioBinding;
import app.databinding.ActivityToolboxPlayVideoBinding2;
import app.databinding.ActivityToolboxSosBinding;
import app.databinding.UpgradeFragmentBinding;
import app.databinding.ActivityVapeDeviceBinding;
import app.databinding.BellaVioFragmentBinding;
import app.databinding.CheckInCalendarBinding;
import app.databinding.CheckInConfirmationBinding;
import app.databinding.ComponentAppointmentBinding;
import app.databinding.ComponentBadgesBinding;
import app.databinding.ComponentBulletCarouselBinding;
import app.databinding.DotIndicatorBinding;
import app.databinding.ComponentCheckInBadgeBinding;
import app.databinding.ComponentCravingToolboxQuoteBinding;
import app.databinding.ComponentCravingToolboxRowBinding;
import app.databinding.ComponentCurrentIntentionBinding;
import app.databinding.ComponentDailyCheckinBinding;
import app.databinding.ComponentBelneNexBinding;
import app.databinding.PlanItemBinding;
import app.databinding.ComponentFeaturedBinding;
import app.databinding.ComponentHomeEmptyBinding;
import app.databinding.ComponentHomeTaskHeaderBinding;
import app.databinding.ComponentHorizontalListBinding;
import app.databinding.ComponentHorizontalListItemBinding;
import app.databinding.ComponentInsightsStatBinding;
import app.databinding.ComponentInsightsStatListBinding;
import app.databinding.ComponentInsightsStreakBinding;
import app.databinding.ComponentInsightsTrendsChartBinding;
import app.databinding.ComponentLinkBinding;
import app.databinding.ComponentMedicationBinding;
import app.databinding.ComponentMoneyGoalBinding;
import app.databinding.ComponentProfileObnoVoChartBinding;
import app.databinding.ComponentProgressSmokeFreeStatisticsBinding;
import app.databinding.ComponentRatingBinding;
import app.databinding.ComponentObnoVoEntriesBinding;
import app.databinding.ComponentStandardCardBinding;
import app.databinding.ComponentStatsQuitDateBinding2;
import app.databinding.ComponentTickBinding;
import app.databinding.ComponentTickTextBinding;
import app.databinding.ComponentTitleExpandedCardBinding;
import app.databinding.ComponentTitleWhiteBinding;
import app.databinding.ComponentTooltipBinding;
import app.databinding.CustomPlaybackToolboxBinding;
import app.databinding.EmptyObnoVoBinding;
import app.databinding.ExerciseAudioBinding;
import app.databinding.ExerciseContractBinding;
import app.databinding.ExerciseDateBinding;
import app.databinding.ExerciseImageBinding;
import app.databinding.ExerciseItemChecklistBinding;
import app.databinding.ExerciseItemOrderselectionBinding;
import app.databinding.ExerciseItemSelectionBinding;
import app.databinding.ExerciseItemSelectionSingleBinding;
import app.databinding.ExerciseItemSummaryBinding;
import app.databinding.ExerciseMemberTestimonialBinding;
import app.databinding.ExerciseMultilineBinding;
import app.databinding.ExerciseReframedThoughtBinding;
import app.databinding.ExerciseSelectionBinding;
import app.databinding.ExerciseSelectionBinding2;
import app.databinding.ExerciseSetTriggersBinding;
import app.databinding.ExerciseSinglelineBinding;
import app.databinding.ExerciseSummaryBinding;
import app.databinding.ExerciseTextBinding;
import app.databinding.ExerciseVideoBinding;
import app.databinding.ExpandedSummaryCardBindingImpl;
import app.databinding.FragmentBellaVioAccomplishBinding;
import app.databinding.FragmentBellaVioOpportunitiesBinding;
import app.databinding.FragmentChatBinding;
import app.databinding.FragmentCheckInAlcoholInfoBinding;
import app.databinding.FragmentCheckInBinding;
import app.databinding.FragmentCheckInCalendarBinding;
import app.databinding.FragmentCravingBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentIntentionReviewProgressBinding;
import app.databinding.FragmentIntentionReviewSummaryBinding;
import app.databinding.FragmentIntentionSummaryBinding;
import app.databinding.FragmentJourneyJourneyBinding;
import app.databinding.FragmentLibraryBinding;
import app.databinding.FragmentMedicationBinding;
import app.databinding.FragmentMfaBinding;
import app.databinding.FragmentProgressBinding;
import app.databinding.FragmentResetPasswordBinding;
import app.databinding.FragmentSetIntentionBinding;
import app.databinding.FragmentSetQuitDateImportanceBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.FragmentStreakStageBinding;
import app.databinding.FragmentWhySetIntentionBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.HealthAchievementCategoriesBinding;
import app.databinding.ImageCardBinding;
import app.databinding.IncomingCallBinding;
import app.databinding.InsightsBinding;
import app.databinding.ItemAppointmentBinding;
import app.databinding.ItemBulletpointImageBinding;
import app.databinding.ItemChatImageOtherBinding;
import app.databinding.ItemChatImageSelfBinding;
import app.databinding.ItemChatOtherBinding;
import app.databinding.ItemChatSelfBinding;
import app.databinding.ItemCheckboxBinding;
import app.databinding.ItemCheckinWeekdayBinding;
import app.databinding.ItemFaqBinding;
import app.databinding.ItemHealthAchievementBinding2;
import app.databinding.ItemHealthCategoryBinding;
import app.databinding.ItemMoneyGoalBinding;
import app.databinding.ItemOrderHistoryBinding;
import app.databinding.ItemPackBinding;
import app.databinding.ItemPieChartBinding;
import app.databinding.ItemSettingsBinding;
import app.databinding.ItemObnoVoEntryBinding;
import app.databinding.ItemTriggerBinding;
import app.databinding.ItemVapeDeviceBinding;
import app.databinding.LayoutBadgeItemBinding2;
import app.databinding.LayoutDialogAnnouncementBinding;
import app.databinding.LayoutMoneyGoalBinding;
import app.databinding.ListViewItemInstalledAppBinding;
import app.databinding.LoginBinding;
import app.databinding.MenuMoneyGoalBinding;
import app.databinding.NicotineReminderBindingImpl;
import app.databinding.NicotineStrengthBinding2;
import app.databinding.PostQuitDateSmokeNoAnswerBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.QuitDateHowToBinding;
import app.databinding.QuizCardBindingImpl;
import app.databinding.RecyclerviewItemToolboxToolItemBinding;
import app.databinding.ResetPasswordCompleteBinding;
import app.databinding.ShapeBadgeBinding;
import app.databinding.SlipUpDustBinding;
import app.databinding.SnackbarMessageBinding;
import app.databinding.StageCompletionReminderBinding2;
import app.databinding.SummaryBinding;
import app.databinding.VideoBindingImpl;
import app.databinding.WaitingRoomBinding;
import app.databinding.WeeklyInputComponentBinding;

/**
 * Every override reads only the static tables and returns either a fresh binding or a plain value.
 * The class keeps no instance fields, so one instance behaves exactly like any other and can be
 * shared between callers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and rise by one up to 205 with no gaps. They serve as switch labels, so a
   * repeated value would not compile. None may be 0, because SparseIntArray.get gives 0 for a
   * layout it does not hold. A constant's number also fixes where its branch must live: 1 to 100
   * in getDataBinder, 101 to 150 in bindComponentLayouts, and 151 and up in bindItemLayouts.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTS = 2;

  private static final int LAYOUT_ACTIVITYAUDIOVIDEOTEST = 3;

  private static final int LAYOUT_ACTIVITYBADGES = 4;

  /**
   * Its branch builds ActivityBelvaRenBinding, whose name does not echo activity_call_survey. When
   * tracing this layout, follow the constant rather than the binding's name.
   */
  private static final int LAYOUT_ACTIVITYCALLSURVEY = 5;

  private static final int LAYOUT_ACTIVITYCARDAUDIOHTML = 6;

  private static final int LAYOUT_ACTIVITYCIGARETTESPERDAY = 7;

  private static final int LAYOUT_ACTIVITYCIGARETTESPERPACK = 8;

  private static final int LAYOUT_ACTIVITYDEEPBREATHING = 9;

  private static final int LAYOUT_ACTIVITYEDITNAME = 10;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 11;

  private static final int LAYOUT_ACTIVITYELIQUIDPERDAY = 12;

  private static final int LAYOUT_ACTIVITYESSENTIALSCOMPLETE = 13;

  private static final int LAYOUT_ACTIVITYEXERCISERATETRIGGER = 14;

  private static final int LAYOUT_ACTIVITYEXPANDEDCARDAUDIO = 15;

  private static final int LAYOUT_ACTIVITYEXPANDEDCARDEXERCISE = 16;

  /**
   * Bound by QuizCardBindingImpl, an Impl class instantiated directly, although most layouts here
   * build classes whose names end in Binding.
   */
  private static final int LAYOUT_ACTIVITYEXPANDEDCARDQUIZ = 17;

  private static final int LAYOUT_ACTIVITYEXPANDEDCARDQUIZCOMPLETE = 18;

  /**
   * Bound by ExpandedSummaryCardBindingImpl. A search for a class named after
   * activity_expanded_card_summary finds nothing, so this constant and its case are the only link
   * between the two.
   */
  private static final int LAYOUT_ACTIVITYEXPANDEDCARDSUMMARY = 19;

  private static final int LAYOUT_ACTIVITYFAQ = 20;

  /**
   * activity_fullscreen_video is bound by VideoBindingImpl. The names share little, so the switch
   * case is the one place that ties layout and class together.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 21;

  private static final int LAYOUT_ACTIVITYGENERICCONFIRMATION = 22;

  private static final int LAYOUT_ACTIVITYHEALTHACHIEVEMENTS = 23;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 24;

  private static final int LAYOUT_ACTIVITYIMAGEZOOM = 25;

  /**
   * activity_incoming_call maps to IncomingCallBinding, without the Activity prefix that most of
   * its neighbours keep.
   */
  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 26;

  private static final int LAYOUT_ACTIVITYLIBRARYALLPACKS = 27;

  private static final int LAYOUT_ACTIVITYLOGOUT = 28;

  /**
   * activity_main is built as ActivityMainBindingImpl; the Impl class itself is instantiated in
   * its case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 29;

  /**
   * activity_medication_reminder is bound by NicotineReminderBindingImpl. The name does not follow
   * the layout's, so this binding cannot be found by searching for the layout name.
   */
  private static final int LAYOUT_ACTIVITYMEDICATIONREMINDER = 30;

  private static final int LAYOUT_ACTIVITYMEDICATIONTUTORIAL = 31;

  private static final int LAYOUT_ACTIVITYMEETING = 32;

  private static final int LAYOUT_ACTIVITYMEETINGENDED = 33;

  private static final int LAYOUT_ACTIVITYMONEYGOALADD = 34;

  private static final int LAYOUT_ACTIVITYMONEYGOALS = 35;

  private static final int LAYOUT_ACTIVITYMYMANTRA = 36;

  private static final int LAYOUT_ACTIVITYMYMEDICATION = 37;

  private static final int LAYOUT_ACTIVITYMYPROGRESS = 38;

  /**
   * activity_nicotine_strength builds NicotineStrengthBinding2, used here under exactly that
   * imported name.
   */
  private static final int LAYOUT_ACTIVITYNICOTINESTRENGTH = 39;

  private static final int LAYOUT_ACTIVITYNRTREMINDER = 40;

  private static final int LAYOUT_ACTIVITYONBOARDELIQUIDPOD = 41;

  private static final int LAYOUT_ACTIVITYORDERMEDICATION = 42;

  private static final int LAYOUT_ACTIVITYORDERMEDICATIONPLACEORDER = 43;

  private static final int LAYOUT_ACTIVITYORDERTRACKING = 44;

  private static final int LAYOUT_ACTIVITYOURCOMMITMENT = 45;

  private static final int LAYOUT_ACTIVITYPACINGCOMPLETED = 46;

  private static final int LAYOUT_ACTIVITYPODCOST = 47;

  /**
   * Of the four post-quit layouts, only this one maps to a class without the Activity prefix,
   * PostQuitDateSmokeNoAnswerBinding. Ids 49 to 51 keep names based on their layouts.
   */
  private static final int LAYOUT_ACTIVITYPOSTQUITSMOKENOANSWER = 48;

  private static final int LAYOUT_ACTIVITYPOSTQUITSMOKENOANSWER28DAYS = 49;

  private static final int LAYOUT_ACTIVITYPOSTQUITSMOKENOANSWER84DAYS = 50;

  private static final int LAYOUT_ACTIVITYPOSTQUITSMOKEYESANSWER = 51;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDETAILS = 52;

  private static final int LAYOUT_ACTIVITYPRICEPACK = 53;

  private static final int LAYOUT_ACTIVITYQUITDATE = 54;

  private static final int LAYOUT_ACTIVITYQUITDATECONFIRM = 55;

  private static final int LAYOUT_ACTIVITYQUITDATEPREPARATION = 56;

  private static final int LAYOUT_ACTIVITYREASONSTOQUIT = 57;

  private static final int LAYOUT_ACTIVITYREMINDER = 58;

  private static final int LAYOUT_ACTIVITYSHARE = 59;

  private static final int LAYOUT_ACTIVITYSHAREIMAGE = 60;

  private static final int LAYOUT_ACTIVITYSIGNUPWEBVIEW = 61;

  private static final int LAYOUT_ACTIVITYSLIPUPCHANGEQUITDATE = 62;

  /**
   * activity_slip_up_dust_yourself sits between the change and keep quit-date layouts in the
   * numbering, but it is bound by SlipUpDustBinding rather than an Activity-prefixed class.
   */
  private static final int LAYOUT_ACTIVITYSLIPUPDUSTYOURSELF = 63;

  private static final int LAYOUT_ACTIVITYSLIPUPKEEPQUITDATE = 64;

  /**
   * This constant and the next share a binding family: activity_smoking_diary builds
   * ActivityObnoVoBinding and its entries screen builds ActivityObnoVoEntriesBinding.
   */
  private static final int LAYOUT_ACTIVITYSMOKINGDIARY = 65;

  private static final int LAYOUT_ACTIVITYSMOKINGDIARYENTRIES = 66;

  /**
   * activity_stage_completion_reminder is built as StageCompletionReminderBinding2.
   */
  private static final int LAYOUT_ACTIVITYSTAGECOMPLETIONREMINDER = 67;

  private static final int LAYOUT_ACTIVITYSTAGECONTEXT = 68;

  private static final int LAYOUT_ACTIVITYSTATSDETAIL = 69;

  private static final int LAYOUT_ACTIVITYSTEPCOMPLETED = 70;

  private static final int LAYOUT_ACTIVITYTOOLBOXPLAYAUDIO = 71;

  private static final int LAYOUT_ACTIVITYTOOLBOXPLAYVIDEO = 72;

  private static final int LAYOUT_ACTIVITYTOOLBOXSOS = 73;

  /**
   * activity_upgrade is bound by UpgradeFragmentBinding, even though the layout name begins with
   * activity_.
   */
  private static final int LAYOUT_ACTIVITYUPGRADE = 74;

  private static final int LAYOUT_ACTIVITYVAPEDEVICE = 75;

  /**
   * This is the one id below 101 that the View[] overload of getDataBinder also accepts. The
   * single-view path wraps its view in a one-element array, so both paths reach the same View[]
   * constructor.
   */
  private static final int LAYOUT_ACTIVITYWAITINGROOM = 76;

  /**
   * First of the component_ layouts. Component ids 77 to 100 are matched in getDataBinder, and
   * those from 101 on are split off to bindComponentLayouts, so the family spans two methods.
   */
  private static final int LAYOUT_COMPONENTAPPOINTMENT = 77;

  private static final int LAYOUT_COMPONENTBADGES = 78;

  private static final int LAYOUT_COMPONENTBULLETCAROUSEL = 79;

  /**
   * component_bullet_point is bound by DotIndicatorBinding, not by a class named after the layout.
   */
  private static final int LAYOUT_COMPONENTBULLETPOINT = 80;

  private static final int LAYOUT_COMPONENTCHECKINBADGE = 81;

  private static final int LAYOUT_COMPONENTCRAVINGTOOLBOXQUOTE = 82;

  private static final int LAYOUT_COMPONENTCRAVINGTOOLBOXROW = 83;

  private static final int LAYOUT_COMPONENTCURRENTINTENTION = 84;

  private static final int LAYOUT_COMPONENTDAILYCHECKIN = 85;

  /**
   * component_digital_onboarding is bound by ComponentBelneNexBinding, used here as it stands.
   */
  private static final int LAYOUT_COMPONENTDIGITALONBOARDING = 86;

  /**
   * component_edit is bound by PlanItemBinding.
   */
  private static final int LAYOUT_COMPONENTEDIT = 87;

  private static final int LAYOUT_COMPONENTFEATURED = 88;

  /**
   * component_get_guidance is bound by ImageCardBinding2, a different class from the
   * ImageCardBinding built for item_banner.
   */
  private static final int LAYOUT_COMPONENTGETGUIDANCE = 89;

  private static final int LAYOUT_COMPONENTHOMEEMPTY = 90;

  private static final int LAYOUT_COMPONENTHOMETASKHEADER = 91;

  private static final int LAYOUT_COMPONENTHORIZONTALLIST = 92;

  private static final int LAYOUT_COMPONENTHORIZONTALLISTITEM = 93;

  private static final int LAYOUT_COMPONENTINSIGHTSSTAT = 94;

  private static final int LAYOUT_COMPONENTINSIGHTSSTATLIST = 95;

  private static final int LAYOUT_COMPONENTINSIGHTSSTREAK = 96;

  private static final int LAYOUT_COMPONENTINSIGHTSTRENDSCHART = 97;

  private static final int LAYOUT_COMPONENTLINK = 98;

  private static final int LAYOUT_COMPONENTMEDICATION = 99;

  /**
   * Highest id held by the main switch of getDataBinder. Id 100 never reaches the group
   * arithmetic, because its case either returns or throws first.
   */
  private static final int LAYOUT_COMPONENTMONEYGOAL = 100;

  /**
   * Lowest id sent to bindComponentLayouts: (101 - 1) / 50 is 2.
   */
  private static final int LAYOUT_COMPONENTPROFILESMOKINGDIARYCHART = 101;

  private static final int LAYOUT_COMPONENTPROGRESSSMOKEFREESTATISTICS = 102;

  private static final int LAYOUT_COMPONENTRATING = 103;

  private static final int LAYOUT_COMPONENTSMOKINGDIARYENTRIES = 104;

  private static final int LAYOUT_COMPONENTSTANDARDCARD = 105;

  private static final int LAYOUT_COMPONENTSTATSQUITDATE = 106;

  private static final int LAYOUT_COMPONENTTICK = 107;

  private static final int LAYOUT_COMPONENTTICKTEXT = 108;

  private static final int LAYOUT_COMPONENTTITLEEXPANDEDCARD = 109;

  /**
   * component_title_white is reachable through both getDataBinder overloads. The View[] one builds
   * it from the given array, and bindComponentLayouts wraps a single view in a new array.
   */
  private static final int LAYOUT_COMPONENTTITLEWHITE = 110;

  private static final int LAYOUT_COMPONENTTOOLTIP = 111;

  private static final int LAYOUT_COMPONENTWEEKLYINPUT = 112;

  private static final int LAYOUT_CUSTOMPLAYBACKTOOLBOX = 113;

  /**
   * dialog_care_update is bound by BellaVioFragmentBinding, a class whose name starts differently
   * from the layout's.
   */
  private static final int LAYOUT_DIALOGCAREUPDATE = 114;

  private static final int LAYOUT_EMPTYSMOKINGDIARY = 115;

  private static final int LAYOUT_EXERCISEAUDIO = 116;

  private static final int LAYOUT_EXERCISECONTRACT = 117;

  private static final int LAYOUT_EXERCISEDATE = 118;

  private static final int LAYOUT_EXERCISEIMAGE = 119;

  private static final int LAYOUT_EXERCISEITEMCHECKLIST = 120;

  private static final int LAYOUT_EXERCISEITEMORDERSELECTION = 121;

  private static final int LAYOUT_EXERCISEITEMSELECTION = 122;

  private static final int LAYOUT_EXERCISEITEMSELECTIONSINGLE = 123;

  private static final int LAYOUT_EXERCISEITEMSUMMARY = 124;

  private static final int LAYOUT_EXERCISEMEMBERTESTIMONIAL = 125;

  private static final int LAYOUT_EXERCISEMULTILINE = 126;

  /**
   * Easy to swap with id 129: exercise_orderselection builds ExerciseSelectionBinding, while
   * exercise_selection builds ExerciseSelectionBinding2.
   */
  private static final int LAYOUT_EXERCISEORDERSELECTION = 127;

  private static final int LAYOUT_EXERCISEREFRAMEDTHOUGHT = 128;

  private static final int LAYOUT_EXERCISESELECTION = 129;

  private static final int LAYOUT_EXERCISESETTRIGGERS = 130;

  private static final int LAYOUT_EXERCISESINGLELINE = 131;

  private static final int LAYOUT_EXERCISESUMMARY = 132;

  private static final int LAYOUT_EXERCISETEXT = 133;

  private static final int LAYOUT_EXERCISEVIDEO = 134;

  private static final int LAYOUT_FRAGMENTCAREUPDATEACCOMPLISH = 135;

  private static final int LAYOUT_FRAGMENTCAREUPDATEOPPORTUNITIES = 136;

  private static final int LAYOUT_FRAGMENTCHAT = 137;

  private static final int LAYOUT_FRAGMENTCHECKIN = 138;

  private static final int LAYOUT_FRAGMENTCHECKINALCOHOLINFO = 139;

  private static final int LAYOUT_FRAGMENTCHECKINCALENDAR = 140;

  /**
   * fragment_check_in_confirmation builds CheckInConfirmationBinding, without the Fragment prefix
   * its neighbours keep.
   */
  private static final int LAYOUT_FRAGMENTCHECKINCONFIRMATION = 141;

  private static final int LAYOUT_FRAGMENTCRAVING = 142;

  private static final int LAYOUT_FRAGMENTHOME = 143;

  /**
   * fragment_insights is bound by InsightsBinding.
   */
  private static final int LAYOUT_FRAGMENTINSIGHTS = 144;

  private static final int LAYOUT_FRAGMENTINTENTIONREVIEWPROGRESS = 145;

  private static final int LAYOUT_FRAGMENTINTENTIONREVIEWSUMMARY = 146;

  private static final int LAYOUT_FRAGMENTINTENTIONSUMMARY = 147;

  private static final int LAYOUT_FRAGMENTJOURNEYJOURNEY = 148;

  private static final int LAYOUT_FRAGMENTLIBRARY = 149;

  /**
   * Highest id in bindComponentLayouts: (150 - 1) / 50 is 2, and the very next id moves into group
   * 3.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 150;

  /**
   * First id of bindItemLayouts. From here through snackbar_custom at 194, and on through the
   * later ids, every layout is matched in that helper.
   */
  private static final int LAYOUT_FRAGMENTMEDICATION = 151;

  private static final int LAYOUT_FRAGMENTMFA = 152;

  private static final int LAYOUT_FRAGMENTPROGRESS = 153;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 154;

  /**
   * fragment_reset_password_complete is built as ResetPasswordCompleteBinding, while its sibling
   * at 154 keeps the Fragment prefix in FragmentResetPasswordBinding.
   */
  private static final int LAYOUT_FRAGMENTRESETPASSWORDCOMPLETE = 155;

  private static final int LAYOUT_FRAGMENTSETINTENTION = 156;

  /**
   * fragment_set_quit_date_how_to_choose is bound by QuitDateHowToBinding.
   */
  private static final int LAYOUT_FRAGMENTSETQUITDATEHOWTOCHOOSE = 157;

  private static final int LAYOUT_FRAGMENTSETQUITDATEIMPORTANCE = 158;

  private static final int LAYOUT_FRAGMENTSETTINGS = 159;

  private static final int LAYOUT_FRAGMENTSTREAKSTAGE = 160;

  private static final int LAYOUT_FRAGMENTWHYSETINTENTION = 161;

  private static final int LAYOUT_ITEMAPPOINTMENT = 162;

  /**
   * item_banner is bound by ImageCardBinding. ImageCardBinding2 belongs to component_get_guidance,
   * so the two imports must not be swapped.
   */
  private static final int LAYOUT_ITEMBANNER = 163;

  private static final int LAYOUT_ITEMCHATIMAGEOTHER = 164;

  private static final int LAYOUT_ITEMCHATIMAGESELF = 165;

  private static final int LAYOUT_ITEMCHATOTHER = 166;

  private static final int LAYOUT_ITEMCHATSELF = 167;

  /**
   * item_check_text is bound by ShapeBadgeBinding.
   */
  private static final int LAYOUT_ITEMCHECKTEXT = 168;

  private static final int LAYOUT_ITEMCHECKBOX = 169;

  /**
   * item_checkin_month builds CheckInCalendarBinding. That is a different class from
   * FragmentCheckInCalendarBinding, which fragment_check_in_calendar uses.
   */
  private static final int LAYOUT_ITEMCHECKINMONTH = 170;

  private static final int LAYOUT_ITEMCHECKINWEEKDAY = 171;

  /**
   * item_edit_profile is bound by ActionRowBinding.
   */
  private static final int LAYOUT_ITEMEDITPROFILE = 172;

  private static final int LAYOUT_ITEMFAQ = 173;

  private static final int LAYOUT_ITEMHEALTHACHIEVEMENT = 174;

  private static final int LAYOUT_ITEMHEALTHCATEGORY = 175;

  /**
   * item_journey_stage is bound by ProgressCardBinding.
   */
  private static final int LAYOUT_ITEMJOURNEYSTAGE = 176;

  private static final int LAYOUT_ITEMMONEYGOAL = 177;

  private static final int LAYOUT_ITEMORDERHISTORY = 178;

  private static final int LAYOUT_ITEMPACK = 179;

  private static final int LAYOUT_ITEMPIECHART = 180;

  private static final int LAYOUT_ITEMSETTINGS = 181;

  private static final int LAYOUT_ITEMSMOKINGDIARYENTRY = 182;

  /**
   * item_title_text is bound by ItemBulletpointImageBinding, while the layout
   * item_bulletpoint_image is bound by OptionView. The names cross over, so read the case before
   * editing either one.
   */
  private static final int LAYOUT_ITEMTITLETEXT = 183;

  private static final int LAYOUT_ITEMTRIGGER = 184;

  /**
   * item_trigger_rating builds SummaryBinding.
   */
  private static final int LAYOUT_ITEMTRIGGERRATING = 185;

  private static final int LAYOUT_ITEMVAPEDEVICE = 186;

  private static final int LAYOUT_LAYOUTBADGEITEM = 187;

  private static final int LAYOUT_LAYOUTDIALOGANNOUNCEMENT = 188;

  /**
   * layout_health_categories is bound by HealthAchievementCategoriesBinding.
   */
  private static final int LAYOUT_LAYOUTHEALTHCATEGORIES = 189;

  private static final int LAYOUT_LAYOUTMONEYGOAL = 190;

  private static final int LAYOUT_LISTVIEWITEMINSTALLEDAPP = 191;

  private static final int LAYOUT_MENUMONEYGOAL = 192;

  private static final int LAYOUT_RECYCLERVIEWITEMTOOLBOXTOOLITEM = 193;

  /**
   * Last id of the first consecutive run. The eleven ids after it continue the count to 205, and
   * because they are all above 150 they are all matched in bindItemLayouts.
   */
  private static final int LAYOUT_SNACKBARCUSTOM = 194;

  /** The included row layout bound by app.widget.OptionView; added after the alphabetical ids. */
  private static final int LAYOUT_ITEMBULLETPOINTIMAGE = 195;

  /** The alcohol check-in screen of the main navigation; added after the alphabetical ids. */
  private static final int LAYOUT_FRAGMENTCHECKINALCOHOL = 196;

  /** The camera access screen of the breath test. */
  private static final int LAYOUT_ACTIVITYCAMERAACCESS = 197;

  /** The settings activity. */
  private static final int LAYOUT_ACTIVITYSETTINGS = 198;

  /** The breath test intro screen. */
  private static final int LAYOUT_ACTIVITYBREATHTEST = 199;

  /** The CO result screen. */
  private static final int LAYOUT_ACTIVITYRESULT = 200;

  /** The full-screen smoking check-in. */
  private static final int LAYOUT_ACTIVITYCHECKIN = 201;

  /** The daily check-in opened by deep link. */
  private static final int LAYOUT_FRAGMENTCHECKINDAILY = 202;

  /** The weekly alcohol check-in question. */
  private static final int LAYOUT_ACTIVITYCHECKINALCOHOL = 203;

  /** The days of the weekly alcohol check-in. */
  private static final int LAYOUT_ACTIVITYCHECKINALCOHOLDETAIL = 204;

  /** The screen after the weekly alcohol check-in. */
  private static final int LAYOUT_ACTIVITYPOSTCHECKINALCOHOL = 205;

  /**
   * Keys are R.layout resource ids and values are the local ids. getDataBinder consults this table
   * first, so a layout absent from it returns null from both overloads, whatever cases exist. The
   * 194 passed in is only a starting size: the static block makes 205 puts, and SparseIntArray
   * grows its arrays as they arrive.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(194);

  static {
    // Each put ties one resource id to one local constant. Omitting the put for a new layout
    // leaves its case unreachable. Reusing a resource id would let the later put overwrite the
    // earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_details, LAYOUT_ACTIVITYAPPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointments, LAYOUT_ACTIVITYAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_video_test, LAYOUT_ACTIVITYAUDIOVIDEOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badges, LAYOUT_ACTIVITYBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_survey, LAYOUT_ACTIVITYCALLSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_audio_html, LAYOUT_ACTIVITYCARDAUDIOHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cigarettes_per_day, LAYOUT_ACTIVITYCIGARETTESPERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cigarettes_per_pack, LAYOUT_ACTIVITYCIGARETTESPERPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_breathing, LAYOUT_ACTIVITYDEEPBREATHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eliquid_per_day, LAYOUT_ACTIVITYELIQUIDPERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_essentials_complete, LAYOUT_ACTIVITYESSENTIALSCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_rate_trigger, LAYOUT_ACTIVITYEXERCISERATETRIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expanded_card_audio, LAYOUT_ACTIVITYEXPANDEDCARDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expanded_card_exercise, LAYOUT_ACTIVITYEXPANDEDCARDEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expanded_card_quiz, LAYOUT_ACTIVITYEXPANDEDCARDQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expanded_card_quiz_complete, LAYOUT_ACTIVITYEXPANDEDCARDQUIZCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expanded_card_summary, LAYOUT_ACTIVITYEXPANDEDCARDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_confirmation, LAYOUT_ACTIVITYGENERICCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_achievements, LAYOUT_ACTIVITYHEALTHACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_zoom, LAYOUT_ACTIVITYIMAGEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_all_packs, LAYOUT_ACTIVITYLIBRARYALLPACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_reminder, LAYOUT_ACTIVITYMEDICATIONREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_tutorial, LAYOUT_ACTIVITYMEDICATIONTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting, LAYOUT_ACTIVITYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_ended, LAYOUT_ACTIVITYMEETINGENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_goal_add, LAYOUT_ACTIVITYMONEYGOALADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_goals, LAYOUT_ACTIVITYMONEYGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mantra, LAYOUT_ACTIVITYMYMANTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_medication, LAYOUT_ACTIVITYMYMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_progress, LAYOUT_ACTIVITYMYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nicotine_strength, LAYOUT_ACTIVITYNICOTINESTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nrt_reminder, LAYOUT_ACTIVITYNRTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard_eliquid_pod, LAYOUT_ACTIVITYONBOARDELIQUIDPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_medication, LAYOUT_ACTIVITYORDERMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_medication_place_order, LAYOUT_ACTIVITYORDERMEDICATIONPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_tracking, LAYOUT_ACTIVITYORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_our_commitment, LAYOUT_ACTIVITYOURCOMMITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pacing_completed, LAYOUT_ACTIVITYPACINGCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pod_cost, LAYOUT_ACTIVITYPODCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_quit_smoke_no_answer, LAYOUT_ACTIVITYPOSTQUITSMOKENOANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_quit_smoke_no_answer_28_days, LAYOUT_ACTIVITYPOSTQUITSMOKENOANSWER28DAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_quit_smoke_no_answer_84_days, LAYOUT_ACTIVITYPOSTQUITSMOKENOANSWER84DAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_quit_smoke_yes_answer, LAYOUT_ACTIVITYPOSTQUITSMOKEYESANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_details, LAYOUT_ACTIVITYPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_pack, LAYOUT_ACTIVITYPRICEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quitdate, LAYOUT_ACTIVITYQUITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quitdate_confirm, LAYOUT_ACTIVITYQUITDATECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quitdate_preparation, LAYOUT_ACTIVITYQUITDATEPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reasons_to_quit, LAYOUT_ACTIVITYREASONSTOQUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_image, LAYOUT_ACTIVITYSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_webview, LAYOUT_ACTIVITYSIGNUPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slip_up_change_quit_date, LAYOUT_ACTIVITYSLIPUPCHANGEQUITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slip_up_dust_yourself, LAYOUT_ACTIVITYSLIPUPDUSTYOURSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slip_up_keep_quit_date, LAYOUT_ACTIVITYSLIPUPKEEPQUITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smoking_diary, LAYOUT_ACTIVITYSMOKINGDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smoking_diary_entries, LAYOUT_ACTIVITYSMOKINGDIARYENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stage_completion_reminder, LAYOUT_ACTIVITYSTAGECOMPLETIONREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stage_context, LAYOUT_ACTIVITYSTAGECONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stats_detail, LAYOUT_ACTIVITYSTATSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_completed, LAYOUT_ACTIVITYSTEPCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbox_play_audio, LAYOUT_ACTIVITYTOOLBOXPLAYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbox_play_video, LAYOUT_ACTIVITYTOOLBOXPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbox_sos, LAYOUT_ACTIVITYTOOLBOXSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vape_device, LAYOUT_ACTIVITYVAPEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting_room, LAYOUT_ACTIVITYWAITINGROOM);
    // Component layouts start here with local id 77. The puts follow the same order as the
    // constants, which makes a missing pair easy to spot by comparing the two lists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_appointment, LAYOUT_COMPONENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_badges, LAYOUT_COMPONENTBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bullet_carousel, LAYOUT_COMPONENTBULLETCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bullet_point, LAYOUT_COMPONENTBULLETPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_check_in_badge, LAYOUT_COMPONENTCHECKINBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_craving_toolbox_quote, LAYOUT_COMPONENTCRAVINGTOOLBOXQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_craving_toolbox_row, LAYOUT_COMPONENTCRAVINGTOOLBOXROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_current_intention, LAYOUT_COMPONENTCURRENTINTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_daily_checkin, LAYOUT_COMPONENTDAILYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_digital_onboarding, LAYOUT_COMPONENTDIGITALONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_edit, LAYOUT_COMPONENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_featured, LAYOUT_COMPONENTFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_get_guidance, LAYOUT_COMPONENTGETGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_home_empty, LAYOUT_COMPONENTHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_home_task_header, LAYOUT_COMPONENTHOMETASKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_horizontal_list, LAYOUT_COMPONENTHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_horizontal_list_item, LAYOUT_COMPONENTHORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_insights_stat, LAYOUT_COMPONENTINSIGHTSSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_insights_stat_list, LAYOUT_COMPONENTINSIGHTSSTATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_insights_streak, LAYOUT_COMPONENTINSIGHTSSTREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_insights_trends_chart, LAYOUT_COMPONENTINSIGHTSTRENDSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_link, LAYOUT_COMPONENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_medication, LAYOUT_COMPONENTMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_money_goal, LAYOUT_COMPONENTMONEYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_smoking_diary_chart, LAYOUT_COMPONENTPROFILESMOKINGDIARYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_progress_smoke_free_statistics, LAYOUT_COMPONENTPROGRESSSMOKEFREESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_rating, LAYOUT_COMPONENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_smoking_diary_entries, LAYOUT_COMPONENTSMOKINGDIARYENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_standard_card, LAYOUT_COMPONENTSTANDARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_stats_quit_date, LAYOUT_COMPONENTSTATSQUITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_tick, LAYOUT_COMPONENTTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_tick_text, LAYOUT_COMPONENTTICKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_expanded_card, LAYOUT_COMPONENTTITLEEXPANDEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_white, LAYOUT_COMPONENTTITLEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_tooltip, LAYOUT_COMPONENTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_weekly_input, LAYOUT_COMPONENTWEEKLYINPUT);
    // custom_playback_toolbox, dialog_care_update and empty_smoking_diary map to 113 to 115, all
    // inside the range handled by bindComponentLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_playback_toolbox, LAYOUT_CUSTOMPLAYBACKTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_care_update, LAYOUT_DIALOGCAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_smoking_diary, LAYOUT_EMPTYSMOKINGDIARY);
    // Exercise layouts take ids 116 to 134, all within 101 to 150, so each of their branches
    // belongs in bindComponentLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_audio, LAYOUT_EXERCISEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_contract, LAYOUT_EXERCISECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_date, LAYOUT_EXERCISEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_image, LAYOUT_EXERCISEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_item_checklist, LAYOUT_EXERCISEITEMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_item_orderselection, LAYOUT_EXERCISEITEMORDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_item_selection, LAYOUT_EXERCISEITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_item_selection_single, LAYOUT_EXERCISEITEMSELECTIONSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_item_summary, LAYOUT_EXERCISEITEMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_member_testimonial, LAYOUT_EXERCISEMEMBERTESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_multiline, LAYOUT_EXERCISEMULTILINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_orderselection, LAYOUT_EXERCISEORDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_reframed_thought, LAYOUT_EXERCISEREFRAMEDTHOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_selection, LAYOUT_EXERCISESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_set_triggers, LAYOUT_EXERCISESETTRIGGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_singleline, LAYOUT_EXERCISESINGLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_summary, LAYOUT_EXERCISESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_text, LAYOUT_EXERCISETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_video, LAYOUT_EXERCISEVIDEO);
    // Fragment layouts take ids 135 to 161, so this block straddles the helper boundary. Fragments
    // up to fragment_login at 150 go to bindComponentLayouts, and fragment_medication at 151 and
    // later go to bindItemLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_update_accomplish, LAYOUT_FRAGMENTCAREUPDATEACCOMPLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_update_opportunities, LAYOUT_FRAGMENTCAREUPDATEOPPORTUNITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_alcohol_info, LAYOUT_FRAGMENTCHECKINALCOHOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_calendar, LAYOUT_FRAGMENTCHECKINCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_confirmation, LAYOUT_FRAGMENTCHECKINCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_craving, LAYOUT_FRAGMENTCRAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insights, LAYOUT_FRAGMENTINSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intention_review_progress, LAYOUT_FRAGMENTINTENTIONREVIEWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intention_review_summary, LAYOUT_FRAGMENTINTENTIONREVIEWSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intention_summary, LAYOUT_FRAGMENTINTENTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_journey, LAYOUT_FRAGMENTJOURNEYJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication, LAYOUT_FRAGMENTMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mfa, LAYOUT_FRAGMENTMFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_complete, LAYOUT_FRAGMENTRESETPASSWORDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_intention, LAYOUT_FRAGMENTSETINTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_quit_date_how_to_choose, LAYOUT_FRAGMENTSETQUITDATEHOWTOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_quit_date_importance, LAYOUT_FRAGMENTSETQUITDATEIMPORTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streak_stage, LAYOUT_FRAGMENTSTREAKSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_why_set_intention, LAYOUT_FRAGMENTWHYSETINTENTION);
    // item_ layouts start at 162, and every later put maps to an id of 151 or more, so their
    // branches sit in bindItemLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment, LAYOUT_ITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_other, LAYOUT_ITEMCHATIMAGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_self, LAYOUT_ITEMCHATIMAGESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_other, LAYOUT_ITEMCHATOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_self, LAYOUT_ITEMCHATSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_text, LAYOUT_ITEMCHECKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkin_month, LAYOUT_ITEMCHECKINMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkin_weekday, LAYOUT_ITEMCHECKINWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_profile, LAYOUT_ITEMEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_achievement, LAYOUT_ITEMHEALTHACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_category, LAYOUT_ITEMHEALTHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_stage, LAYOUT_ITEMJOURNEYSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_goal, LAYOUT_ITEMMONEYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pack, LAYOUT_ITEMPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pie_chart, LAYOUT_ITEMPIECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smoking_diary_entry, LAYOUT_ITEMSMOKINGDIARYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_text, LAYOUT_ITEMTITLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trigger, LAYOUT_ITEMTRIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trigger_rating, LAYOUT_ITEMTRIGGERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vape_device, LAYOUT_ITEMVAPEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_badge_item, LAYOUT_LAYOUTBADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_announcement, LAYOUT_LAYOUTDIALOGANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_categories, LAYOUT_LAYOUTHEALTHCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_goal, LAYOUT_LAYOUTMONEYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_item_installed_app, LAYOUT_LISTVIEWITEMINSTALLEDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_money_goal, LAYOUT_MENUMONEYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_item_toolbox_tool_item, LAYOUT_RECYCLERVIEWITEMTOOLBOXTOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_custom, LAYOUT_SNACKBARCUSTOM);
    // The eleven later pairs map to 195 through 205. Their order here matches their constants, not
    // the alphabetical order of their layout names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulletpoint_image, LAYOUT_ITEMBULLETPOINTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_alcohol, LAYOUT_FRAGMENTCHECKINALCOHOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_access, LAYOUT_ACTIVITYCAMERAACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breath_test, LAYOUT_ACTIVITYBREATHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in, LAYOUT_ACTIVITYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkin_daily, LAYOUT_FRAGMENTCHECKINDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in_alcohol, LAYOUT_ACTIVITYCHECKINALCOHOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in_alcohol_detail, LAYOUT_ACTIVITYCHECKINALCOHOLDETAIL);
    // Last put, local id 205; the table now holds 205 pairs and nothing in this class adds more.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_checkin_alcohol, LAYOUT_ACTIVITYPOSTCHECKINALCOHOL);
  }

  /**
   * Entry point for a layout with one root view. It returns a new binding, or null when the layout
   * is not in the table or its id in 1 to 100 has no case. It throws RuntimeException for an
   * untagged root and IllegalArgumentException for a tag naming another layout. Example:
   * R.layout.item_pack looks up to 179, (179 - 1) / 50 is 3, and bindItemLayouts returns
   * ItemPackBinding only if the tag is layout/item_pack_0.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, and no constant is 0, so a 0 here means the
    // layout is not one this class binds.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards everything below: for an unknown layout the tag is never read, and control goes
    // straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root and reused by the switch and by whichever helper is
      // called. Helpers therefore receive a tag already checked for null.
      final Object tag = view.getTag();
      // A root with no tag fails here, before the switch, with a RuntimeException. A tag that is
      // present but wrong is reported later as IllegalArgumentException, so the exception type
      // tells the two situations apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds cases only for local ids 1 to 100, one per layout. A larger id finds no label,
      // leaves the switch and is routed by the arithmetic after it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAILS: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply compares false. The branch then throws IllegalArgumentException rather
          // than a ClassCastException.
          if ("layout/activity_appointment_details_0".equals(tag)) {
            // A match makes a new binding on every call and nothing is cached, so two calls with
            // the same view yield two distinct binding objects.
            return new ActivityAppointmentDetailsBinding(component, view);
          }
          // The message names the layout and echoes the tag received. For a root tagged
          // layout/activity_appointments_0 it reads "The tag for activity_appointment_details is
          // invalid. Received: layout/activity_appointments_0".
          throw new IllegalArgumentException("The tag for activity_appointment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTS: {
          if ("layout/activity_appointments_0".equals(tag)) {
            return new ActivityAppointmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOVIDEOTEST: {
          if ("layout/activity_audio_video_test_0".equals(tag)) {
            return new ActivityAudioVideoTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_video_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBADGES: {
          if ("layout/activity_badges_0".equals(tag)) {
            return new ActivityBadgesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLSURVEY: {
          if ("layout/activity_call_survey_0".equals(tag)) {
            return new ActivityBelvaRenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDAUDIOHTML: {
          if ("layout/activity_card_audio_html_0".equals(tag)) {
            return new ActivityCardAudioHtmlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_audio_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIGARETTESPERDAY: {
          if ("layout/activity_cigarettes_per_day_0".equals(tag)) {
            return new ActivityCigarettesPerDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cigarettes_per_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIGARETTESPERPACK: {
          if ("layout/activity_cigarettes_per_pack_0".equals(tag)) {
            return new ActivityCigarettesPerPackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cigarettes_per_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEEPBREATHING: {
          if ("layout/activity_deep_breathing_0".equals(tag)) {
            return new ActivityDeepBreathingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_breathing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELIQUIDPERDAY: {
          if ("layout/activity_eliquid_per_day_0".equals(tag)) {
            return new ActivityEliquidPerDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eliquid_per_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESSENTIALSCOMPLETE: {
          if ("layout/activity_essentials_complete_0".equals(tag)) {
            return new ActivityEssentialsCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_essentials_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISERATETRIGGER: {
          if ("layout/activity_exercise_rate_trigger_0".equals(tag)) {
            return new ActivityExerciseRateTriggerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_rate_trigger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPANDEDCARDAUDIO: {
          if ("layout/activity_expanded_card_audio_0".equals(tag)) {
            return new ActivityExpandedCardAudioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expanded_card_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPANDEDCARDEXERCISE: {
          if ("layout/activity_expanded_card_exercise_0".equals(tag)) {
            return new ActivityExpandedCardExerciseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expanded_card_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPANDEDCARDQUIZ: {
          if ("layout/activity_expanded_card_quiz_0".equals(tag)) {
            return new QuizCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expanded_card_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPANDEDCARDQUIZCOMPLETE: {
          if ("layout/activity_expanded_card_quiz_complete_0".equals(tag)) {
            return new ActivityExpandedCardQuizCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expanded_card_quiz_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPANDEDCARDSUMMARY: {
          if ("layout/activity_expanded_card_summary_0".equals(tag)) {
            return new ExpandedSummaryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expanded_card_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
          if ("layout/activity_fullscreen_video_0".equals(tag)) {
            return new VideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullscreen_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERICCONFIRMATION: {
          if ("layout/activity_generic_confirmation_0".equals(tag)) {
            return new ActivityGenericConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHACHIEVEMENTS: {
          if ("layout/activity_health_achievements_0".equals(tag)) {
            // Several bindings in this switch end in 2: ActivityHealthAchievementsBinding2 here,
            // and ActivityMoneyGoalsBinding2, ActivityMyMantraBinding2,
            // ActivityNrtReminderBinding2 and ActivityToolboxPlayVideoBinding2 below. Each is used
            // under its imported name.
            return new ActivityHealthAchievementsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEZOOM: {
          if ("layout/activity_image_zoom_0".equals(tag)) {
            return new ActivityImageZoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMINGCALL: {
          if ("layout/activity_incoming_call_0".equals(tag)) {
            return new IncomingCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIBRARYALLPACKS: {
          if ("layout/activity_library_all_packs_0".equals(tag)) {
            return new ActivityLibraryAllPacksBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_library_all_packs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONREMINDER: {
          if ("layout/activity_medication_reminder_0".equals(tag)) {
            return new NicotineReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONTUTORIAL: {
          if ("layout/activity_medication_tutorial_0".equals(tag)) {
            return new ActivityMedicationTutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETING: {
          if ("layout/activity_meeting_0".equals(tag)) {
            return new ActivityMeetingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGENDED: {
          if ("layout/activity_meeting_ended_0".equals(tag)) {
            return new ActivityMeetingEndedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_ended is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYGOALADD: {
          if ("layout/activity_money_goal_add_0".equals(tag)) {
            return new ActivityMoneyGoalAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_goal_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYGOALS: {
          if ("layout/activity_money_goals_0".equals(tag)) {
            return new ActivityMoneyGoalsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMANTRA: {
          if ("layout/activity_my_mantra_0".equals(tag)) {
            return new ActivityMyMantraBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mantra is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEDICATION: {
          if ("layout/activity_my_medication_0".equals(tag)) {
            return new ActivityMyMedicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROGRESS: {
          if ("layout/activity_my_progress_0".equals(tag)) {
            return new ActivityMyProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICOTINESTRENGTH: {
          if ("layout/activity_nicotine_strength_0".equals(tag)) {
            return new NicotineStrengthBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nicotine_strength is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNRTREMINDER: {
          if ("layout/activity_nrt_reminder_0".equals(tag)) {
            return new ActivityNrtReminderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nrt_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDELIQUIDPOD: {
          if ("layout/activity_onboard_eliquid_pod_0".equals(tag)) {
            return new ActivityOnboardEliquidPodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboard_eliquid_pod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMEDICATION: {
          if ("layout/activity_order_medication_0".equals(tag)) {
            return new ActivityOrderMedicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMEDICATIONPLACEORDER: {
          if ("layout/activity_order_medication_place_order_0".equals(tag)) {
            return new ActivityOrderMedicationPlaceOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_medication_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTRACKING: {
          if ("layout/activity_order_tracking_0".equals(tag)) {
            return new ActivityOrderTrackingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOURCOMMITMENT: {
          if ("layout/activity_our_commitment_0".equals(tag)) {
            return new ActivityOurCommitmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_our_commitment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACINGCOMPLETED: {
          if ("layout/activity_pacing_completed_0".equals(tag)) {
            return new ActivityPacingCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pacing_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPODCOST: {
          if ("layout/activity_pod_cost_0".equals(tag)) {
            return new ActivityPodCostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pod_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTQUITSMOKENOANSWER: {
          if ("layout/activity_post_quit_smoke_no_answer_0".equals(tag)) {
            return new PostQuitDateSmokeNoAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_quit_smoke_no_answer is invalid. Received: " + tag);
        }
        // The 28-day and 84-day variants have distinct tags. A root carrying the 84-day tag that
        // reaches this case throws, because equals needs the whole string to match, not just a
        // prefix.
        case  LAYOUT_ACTIVITYPOSTQUITSMOKENOANSWER28DAYS: {
          if ("layout/activity_post_quit_smoke_no_answer_28_days_0".equals(tag)) {
            return new ActivityPostQuitSmokeNoAnswer28DaysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_quit_smoke_no_answer_28_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTQUITSMOKENOANSWER84DAYS: {
          if ("layout/activity_post_quit_smoke_no_answer_84_days_0".equals(tag)) {
            return new ActivityPostQuitSmokeNoAnswer84DaysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_quit_smoke_no_answer_84_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTQUITSMOKEYESANSWER: {
          if ("layout/activity_post_quit_smoke_yes_answer_0".equals(tag)) {
            return new ActivityPostQuitSmokeYesAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_quit_smoke_yes_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIPTIONDETAILS: {
          if ("layout/activity_prescription_details_0".equals(tag)) {
            return new ActivityPrescriptionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICEPACK: {
          if ("layout/activity_price_pack_0".equals(tag)) {
            return new ActivityPricePackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUITDATE: {
          if ("layout/activity_quitdate_0".equals(tag)) {
            return new ActivityQuitdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quitdate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUITDATECONFIRM: {
          if ("layout/activity_quitdate_confirm_0".equals(tag)) {
            return new ActivityQuitdateConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quitdate_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUITDATEPREPARATION: {
          if ("layout/activity_quitdate_preparation_0".equals(tag)) {
            return new ActivityQuitdatePreparationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quitdate_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREASONSTOQUIT: {
          if ("layout/activity_reasons_to_quit_0".equals(tag)) {
            return new ActivityReasonsToQuitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reasons_to_quit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDER: {
          if ("layout/activity_reminder_0".equals(tag)) {
            return new ActivityReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREIMAGE: {
          if ("layout/activity_share_image_0".equals(tag)) {
            return new ActivityShareImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPWEBVIEW: {
          if ("layout/activity_sign_up_webview_0".equals(tag)) {
            return new ActivitySignUpWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIPUPCHANGEQUITDATE: {
          if ("layout/activity_slip_up_change_quit_date_0".equals(tag)) {
            return new ActivitySlipUpChangeQuitDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slip_up_change_quit_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIPUPDUSTYOURSELF: {
          if ("layout/activity_slip_up_dust_yourself_0".equals(tag)) {
            return new SlipUpDustBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slip_up_dust_yourself is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIPUPKEEPQUITDATE: {
          if ("layout/activity_slip_up_keep_quit_date_0".equals(tag)) {
            return new ActivitySlipUpKeepQuitDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slip_up_keep_quit_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMOKINGDIARY: {
          if ("layout/activity_smoking_diary_0".equals(tag)) {
            return new ActivityObnoVoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smoking_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMOKINGDIARYENTRIES: {
          if ("layout/activity_smoking_diary_entries_0".equals(tag)) {
            return new ActivityObnoVoEntriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smoking_diary_entries is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAGECOMPLETIONREMINDER: {
          if ("layout/activity_stage_completion_reminder_0".equals(tag)) {
            return new StageCompletionReminderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stage_completion_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAGECONTEXT: {
          if ("layout/activity_stage_context_0".equals(tag)) {
            return new ActivityStageContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stage_context is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATSDETAIL: {
          if ("layout/activity_stats_detail_0".equals(tag)) {
            return new ActivityStatsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stats_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPCOMPLETED: {
          if ("layout/activity_step_completed_0".equals(tag)) {
            return new ActivityStepCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLBOXPLAYAUDIO: {
          if ("layout/activity_toolbox_play_audio_0".equals(tag)) {
            return new ActivityToolboxPlayAudioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolbox_play_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLBOXPLAYVIDEO: {
          if ("layout/activity_toolbox_play_video_0".equals(tag)) {
            return new ActivityToolboxPlayVideoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolbox_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLBOXSOS: {
          if ("layout/activity_toolbox_sos_0".equals(tag)) {
            return new ActivityToolboxSosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolbox_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new UpgradeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVAPEDEVICE: {
          if ("layout/activity_vape_device_0".equals(tag)) {
            return new ActivityVapeDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vape_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITINGROOM: {
          if ("layout/activity_waiting_room_0".equals(tag)) {
            // The single view is wrapped in a one-element View[] because WaitingRoomBinding is
            // built from an array. This is the same constructor the View[] overload of
            // getDataBinder calls with the caller's array.
            return new WaitingRoomBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_waiting_room is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTAPPOINTMENT: {
          if ("layout/component_appointment_0".equals(tag)) {
            return new ComponentAppointmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBADGES: {
          if ("layout/component_badges_0".equals(tag)) {
            return new ComponentBadgesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBULLETCAROUSEL: {
          if ("layout/component_bullet_carousel_0".equals(tag)) {
            return new ComponentBulletCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_bullet_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBULLETPOINT: {
          if ("layout/component_bullet_point_0".equals(tag)) {
            return new DotIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_bullet_point is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCHECKINBADGE: {
          if ("layout/component_check_in_badge_0".equals(tag)) {
            return new ComponentCheckInBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_check_in_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCRAVINGTOOLBOXQUOTE: {
          if ("layout/component_craving_toolbox_quote_0".equals(tag)) {
            return new ComponentCravingToolboxQuoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_craving_toolbox_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCRAVINGTOOLBOXROW: {
          if ("layout/component_craving_toolbox_row_0".equals(tag)) {
            return new ComponentCravingToolboxRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_craving_toolbox_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCURRENTINTENTION: {
          if ("layout/component_current_intention_0".equals(tag)) {
            return new ComponentCurrentIntentionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_current_intention is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDAILYCHECKIN: {
          if ("layout/component_daily_checkin_0".equals(tag)) {
            return new ComponentDailyCheckinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_daily_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDIGITALONBOARDING: {
          if ("layout/component_digital_onboarding_0".equals(tag)) {
            return new ComponentBelneNexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_digital_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEDIT: {
          if ("layout/component_edit_0".equals(tag)) {
            return new PlanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFEATURED: {
          if ("layout/component_featured_0".equals(tag)) {
            return new ComponentFeaturedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTGETGUIDANCE: {
          if ("layout/component_get_guidance_0".equals(tag)) {
            return new ImageCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for component_get_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHOMEEMPTY: {
          if ("layout/component_home_empty_0".equals(tag)) {
            return new ComponentHomeEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_home_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHOMETASKHEADER: {
          if ("layout/component_home_task_header_0".equals(tag)) {
            return new ComponentHomeTaskHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_home_task_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHORIZONTALLIST: {
          if ("layout/component_horizontal_list_0".equals(tag)) {
            return new ComponentHorizontalListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_horizontal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHORIZONTALLISTITEM: {
          // component_horizontal_list and component_horizontal_list_item are separate layouts with
          // separate tags. A root carrying the list's tag is rejected here, since only
          // layout/component_horizontal_list_item_0 matches.
          if ("layout/component_horizontal_list_item_0".equals(tag)) {
            return new ComponentHorizontalListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_horizontal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTINSIGHTSSTAT: {
          if ("layout/component_insights_stat_0".equals(tag)) {
            return new ComponentInsightsStatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_insights_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTINSIGHTSSTATLIST: {
          if ("layout/component_insights_stat_list_0".equals(tag)) {
            return new ComponentInsightsStatListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_insights_stat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTINSIGHTSSTREAK: {
          if ("layout/component_insights_streak_0".equals(tag)) {
            return new ComponentInsightsStreakBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_insights_streak is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTINSIGHTSTRENDSCHART: {
          if ("layout/component_insights_trends_chart_0".equals(tag)) {
            return new ComponentInsightsTrendsChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_insights_trends_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLINK: {
          if ("layout/component_link_0".equals(tag)) {
            return new ComponentLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_link is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMEDICATION: {
          if ("layout/component_medication_0".equals(tag)) {
            return new ComponentMedicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMONEYGOAL: {
          if ("layout/component_money_goal_0".equals(tag)) {
            return new ComponentMoneyGoalBinding(component, view);
          }
          // Last throw in the main switch. After it, control continues only for ids with no case
          // above, which means ids of 101 and up.
          throw new IllegalArgumentException("The tag for component_money_goal is invalid. Received: " + tag);
        }
      }
      // Layouts past the first hundred are bound by the helpers, fifty per helper
      int group = (localizedLayoutId - 1) / 50;
      // Group 2 covers local ids 101 to 150: 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2. So
      // component_profile_smoking_diary_chart through fragment_login go to bindComponentLayouts.
      if (group == 2) {
        // The helper's result, including a null for an unmatched id, goes straight back to the
        // caller.
        return bindComponentLayouts(component, view, localizedLayoutId, tag);
      }
      // Ids 151 and up: for example, 151 gives 3 and 203 gives (202 / 50) = 4. Ids 1 to 100 that
      // did not match a case fall past both checks and return null.
      if (group >= 3) {
        // bindItemLayouts takes every id from 151 upward, so it holds 55 cases: 44 for ids 151 to
        // 194 and 11 for 195 to 205.
        return bindItemLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layout missing from INTERNAL_LAYOUT_ID_LOOKUP, and for an id of 1 to 100 with
    // no case. A null from a helper is returned by the helper call itself, not here.
    return null;
  }

  /**
   * Entry point for layouts whose binding is made from several root views. It handles only
   * activity_waiting_room and component_title_white. Any other layout, including every one the
   * single-view overload binds, returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees that views[0]
    // exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, so the same rule applies: 0 means unknown, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining elements are passed on to the binding
      // without a tag check of their own.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view throws RuntimeException only after the layout is found in the
        // table; an unknown layout with an untagged view still returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Only local ids 76 and 110 have cases here. Any other positive id leaves the switch and
      // returns null, without trying the helpers.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWAITINGROOM: {
          if ("layout/activity_waiting_room_0".equals(tag)) {
            // The caller's array is handed to the binding as it is; this method makes no copy.
            return new WaitingRoomBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_waiting_room is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTITLEWHITE: {
          if ("layout/component_title_white_0".equals(tag)) {
            // component_title_white also receives the whole array. The single-view route reaches
            // the same constructor through bindComponentLayouts, which wraps one view.
            return new ComponentTitleWhiteBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for component_title_white is invalid. Received: " + tag);
        }
      }
    }
    // Null for a layout outside the table, or for a known layout other than the two handled above.
    return null;
  }

  /**
   * Maps a tag string to its R.layout id. Example: layout/item_pack_0 gives R.layout.item_pack,
   * which getDataBinder then turns into local id 179. Any string not stored, such as
   * layout/item_pack without the _0, gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. No stored key is null, so a map lookup would
    // have led to the same 0.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup and runs its static block. The string
    // map is therefore built on first use, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map becomes 0 before unboxing, so an unknown tag never causes a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding-variable id from InnerBrLookup. Example: 52 gives viewModel and
   * 18 gives data. An id outside 0 to 52 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup. This method only reads the table and never
    // changes it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers for the other modules whose layouts this app also inflates. Their bindings are reached
   * through these entries, not through this class. The common and CO-monitor layouts are mapped
   * here, in this app's one module.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for the single mapper added next. A new list is built on every call, so a caller may
    // change its list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the androidx base-adapters mapper, a fresh instance on each call; it is the only
    // dependency this method reports.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Returned through the List interface; the caller receives this ArrayList itself, not a
    // read-only wrapper.
    return result;
  }

  /**
   * Second stage of the single-view getDataBinder for local ids 101 to 150. Here tag holds the
   * local id and object holds the root view's tag, already checked for null by the caller. The
   * method is public, so it can be called directly. An id outside its cases then returns null, and
   * a null object throws IllegalArgumentException because equals returns false.
   */
  public final ViewDataBinding bindComponentLayouts(DataBindingComponent component, View view,
      int tag, Object object) {
    // Fifty cases, ids 101 through 150 in order. A case for an id outside that span would compile,
    // but getDataBinder would never route to it.
    switch(tag) {
      case  LAYOUT_COMPONENTPROFILESMOKINGDIARYCHART: {
        // Same comparison shape as the main switch: the expected string is the receiver, so object
        // may be of any type without a cast failing.
        if ("layout/component_profile_smoking_diary_chart_0".equals(object)) {
          return new ComponentProfileObnoVoChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile_smoking_diary_chart is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTPROGRESSSMOKEFREESTATISTICS: {
        if ("layout/component_progress_smoke_free_statistics_0".equals(object)) {
          return new ComponentProgressSmokeFreeStatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_progress_smoke_free_statistics is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTRATING: {
        if ("layout/component_rating_0".equals(object)) {
          return new ComponentRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_rating is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTSMOKINGDIARYENTRIES: {
        if ("layout/component_smoking_diary_entries_0".equals(object)) {
          return new ComponentObnoVoEntriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_smoking_diary_entries is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTSTANDARDCARD: {
        if ("layout/component_standard_card_0".equals(object)) {
          return new ComponentStandardCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_standard_card is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTSTATSQUITDATE: {
        if ("layout/component_stats_quit_date_0".equals(object)) {
          return new ComponentStatsQuitDateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for component_stats_quit_date is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTTICK: {
        if ("layout/component_tick_0".equals(object)) {
          return new ComponentTickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_tick is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTTICKTEXT: {
        if ("layout/component_tick_text_0".equals(object)) {
          return new ComponentTickTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_tick_text is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTTITLEEXPANDEDCARD: {
        if ("layout/component_title_expanded_card_0".equals(object)) {
          return new ComponentTitleExpandedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_title_expanded_card is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTTITLEWHITE: {
        if ("layout/component_title_white_0".equals(object)) {
          // This single-view route wraps the view in a new one-element array, matching the
          // constructor that the View[] overload of getDataBinder uses for this layout.
          return new ComponentTitleWhiteBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_title_white is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTTOOLTIP: {
        if ("layout/component_tooltip_0".equals(object)) {
          return new ComponentTooltipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_tooltip is invalid. Received: " + object);
      }
      case  LAYOUT_COMPONENTWEEKLYINPUT: {
        if ("layout/component_weekly_input_0".equals(object)) {
          // component_weekly_input builds WeeklyInputComponentBinding, with the words in a
          // different order from the layout name.
          return new WeeklyInputComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_weekly_input is invalid. Received: " + object);
      }
      case  LAYOUT_CUSTOMPLAYBACKTOOLBOX: {
        if ("layout/custom_playback_toolbox_0".equals(object)) {
          return new CustomPlaybackToolboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_playback_toolbox is invalid. Received: " + object);
      }
      case  LAYOUT_DIALOGCAREUPDATE: {
        if ("layout/dialog_care_update_0".equals(object)) {
          return new BellaVioFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_care_update is invalid. Received: " + object);
      }
      case  LAYOUT_EMPTYSMOKINGDIARY: {
        if ("layout/empty_smoking_diary_0".equals(object)) {
          // empty_smoking_diary builds EmptyObnoVoBinding. The other smoking-diary layouts in this
          // helper, 101 and 104, build ComponentProfileObnoVoChartBinding and
          // ComponentObnoVoEntriesBinding.
          return new EmptyObnoVoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_smoking_diary is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEAUDIO: {
        if ("layout/exercise_audio_0".equals(object)) {
          return new ExerciseAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_audio is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISECONTRACT: {
        if ("layout/exercise_contract_0".equals(object)) {
          return new ExerciseContractBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_contract is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEDATE: {
        if ("layout/exercise_date_0".equals(object)) {
          return new ExerciseDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_date is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEIMAGE: {
        if ("layout/exercise_image_0".equals(object)) {
          return new ExerciseImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_image is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEITEMCHECKLIST: {
        if ("layout/exercise_item_checklist_0".equals(object)) {
          return new ExerciseItemChecklistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_item_checklist is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEITEMORDERSELECTION: {
        if ("layout/exercise_item_orderselection_0".equals(object)) {
          return new ExerciseItemOrderselectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_item_orderselection is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEITEMSELECTION: {
        if ("layout/exercise_item_selection_0".equals(object)) {
          return new ExerciseItemSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_item_selection is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEITEMSELECTIONSINGLE: {
        if ("layout/exercise_item_selection_single_0".equals(object)) {
          return new ExerciseItemSelectionSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_item_selection_single is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEITEMSUMMARY: {
        if ("layout/exercise_item_summary_0".equals(object)) {
          return new ExerciseItemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_item_summary is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEMEMBERTESTIMONIAL: {
        if ("layout/exercise_member_testimonial_0".equals(object)) {
          return new ExerciseMemberTestimonialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_member_testimonial is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEMULTILINE: {
        if ("layout/exercise_multiline_0".equals(object)) {
          return new ExerciseMultilineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_multiline is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEORDERSELECTION: {
        if ("layout/exercise_orderselection_0".equals(object)) {
          // Builds ExerciseSelectionBinding for exercise_orderselection. exercise_selection, two
          // cases below, builds ExerciseSelectionBinding2.
          return new ExerciseSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_orderselection is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEREFRAMEDTHOUGHT: {
        if ("layout/exercise_reframed_thought_0".equals(object)) {
          return new ExerciseReframedThoughtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_reframed_thought is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISESELECTION: {
        if ("layout/exercise_selection_0".equals(object)) {
          return new ExerciseSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_selection is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISESETTRIGGERS: {
        if ("layout/exercise_set_triggers_0".equals(object)) {
          return new ExerciseSetTriggersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_set_triggers is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISESINGLELINE: {
        if ("layout/exercise_singleline_0".equals(object)) {
          return new ExerciseSinglelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_singleline is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISESUMMARY: {
        if ("layout/exercise_summary_0".equals(object)) {
          return new ExerciseSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_summary is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISETEXT: {
        if ("layout/exercise_text_0".equals(object)) {
          return new ExerciseTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_text is invalid. Received: " + object);
      }
      case  LAYOUT_EXERCISEVIDEO: {
        if ("layout/exercise_video_0".equals(object)) {
          return new ExerciseVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_video is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCAREUPDATEACCOMPLISH: {
        if ("layout/fragment_care_update_accomplish_0".equals(object)) {
          // The two care-update fragments build FragmentBellaVioAccomplishBinding and
          // FragmentBellaVioOpportunitiesBinding, sharing a name stem with the binding for
          // dialog_care_update.
          return new FragmentBellaVioAccomplishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_update_accomplish is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCAREUPDATEOPPORTUNITIES: {
        if ("layout/fragment_care_update_opportunities_0".equals(object)) {
          return new FragmentBellaVioOpportunitiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_update_opportunities is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(object)) {
          return new FragmentChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCHECKIN: {
        if ("layout/fragment_check_in_0".equals(object)) {
          // fragment_check_in and fragment_check_in_alcohol_info are matched in this helper.
          // fragment_check_in_alcohol, at 196, is a separate layout matched in bindItemLayouts.
          return new FragmentCheckInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCHECKINALCOHOLINFO: {
        if ("layout/fragment_check_in_alcohol_info_0".equals(object)) {
          return new FragmentCheckInAlcoholInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_in_alcohol_info is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCHECKINCALENDAR: {
        if ("layout/fragment_check_in_calendar_0".equals(object)) {
          return new FragmentCheckInCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_in_calendar is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCHECKINCONFIRMATION: {
        if ("layout/fragment_check_in_confirmation_0".equals(object)) {
          return new CheckInConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_in_confirmation is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCRAVING: {
        if ("layout/fragment_craving_0".equals(object)) {
          return new FragmentCravingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_craving is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(object)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTINSIGHTS: {
        if ("layout/fragment_insights_0".equals(object)) {
          return new InsightsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insights is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTINTENTIONREVIEWPROGRESS: {
        if ("layout/fragment_intention_review_progress_0".equals(object)) {
          return new FragmentIntentionReviewProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intention_review_progress is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTINTENTIONREVIEWSUMMARY: {
        if ("layout/fragment_intention_review_summary_0".equals(object)) {
          return new FragmentIntentionReviewSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intention_review_summary is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTINTENTIONSUMMARY: {
        if ("layout/fragment_intention_summary_0".equals(object)) {
          return new FragmentIntentionSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intention_summary is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTJOURNEYJOURNEY: {
        if ("layout/fragment_journey_journey_0".equals(object)) {
          return new FragmentJourneyJourneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_journey is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTLIBRARY: {
        if ("layout/fragment_library_0".equals(object)) {
          return new FragmentLibraryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(object)) {
          // fragment_login is the last case in this helper and builds LoginBinding, which drops
          // the Fragment prefix.
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + object);
      }
    }
    // Reached only for an id with no case here. Every id from 101 to 150 has a case, so through
    // getDataBinder this never happens, and only a direct call can land here.
    return null;
  }

  /**
   * Final stage for local ids 151 and up. As in bindComponentLayouts, tag is the local id and
   * object is the root view's tag. A direct call with an id it lacks returns null, and a direct
   * call with a null object throws IllegalArgumentException.
   */
  public final ViewDataBinding bindItemLayouts(DataBindingComponent component, View view, int tag,
      Object object) {
    // Cases run in id order from 151 to 205, and each id in that span has exactly one.
    switch(tag) {
      case  LAYOUT_FRAGMENTMEDICATION: {
        if ("layout/fragment_medication_0".equals(object)) {
          // fragment_medication at 151 is the first case here. component_medication at 99 and
          // activity_my_medication at 37 are separate layouts handled in the main switch.
          return new FragmentMedicationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTMFA: {
        if ("layout/fragment_mfa_0".equals(object)) {
          return new FragmentMfaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mfa is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTPROGRESS: {
        if ("layout/fragment_progress_0".equals(object)) {
          return new FragmentProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(object)) {
          return new FragmentResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDCOMPLETE: {
        if ("layout/fragment_reset_password_complete_0".equals(object)) {
          return new ResetPasswordCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_complete is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTSETINTENTION: {
        if ("layout/fragment_set_intention_0".equals(object)) {
          return new FragmentSetIntentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_intention is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTSETQUITDATEHOWTOCHOOSE: {
        if ("layout/fragment_set_quit_date_how_to_choose_0".equals(object)) {
          return new QuitDateHowToBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_quit_date_how_to_choose is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTSETQUITDATEIMPORTANCE: {
        if ("layout/fragment_set_quit_date_importance_0".equals(object)) {
          return new FragmentSetQuitDateImportanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_quit_date_importance is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(object)) {
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTSTREAKSTAGE: {
        if ("layout/fragment_streak_stage_0".equals(object)) {
          return new FragmentStreakStageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streak_stage is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTWHYSETINTENTION: {
        if ("layout/fragment_why_set_intention_0".equals(object)) {
          return new FragmentWhySetIntentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_why_set_intention is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMAPPOINTMENT: {
        if ("layout/item_appointment_0".equals(object)) {
          return new ItemAppointmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(object)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMCHATIMAGEOTHER: {
        if ("layout/item_chat_image_other_0".equals(object)) {
          // The four chat item layouts each have their own tag and binding. A root tagged for
          // item_chat_image_self does not match this case, because each case checks one exact
          // string.
          return new ItemChatImageOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_other is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMCHATIMAGESELF: {
        if ("layout/item_chat_image_self_0".equals(object)) {
          return new ItemChatImageSelfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_self is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMCHATOTHER: {
        if ("layout/item_chat_other_0".equals(object)) {
          return new ItemChatOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_other is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMCHATSELF: {
        if ("layout/item_chat_self_0".equals(object)) {
          return new ItemChatSelfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_self is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMCHECKTEXT: {
        if ("layout/item_check_text_0".equals(object)) {
          return new ShapeBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_text is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMCHECKBOX: {
        if ("layout/item_checkbox_0".equals(object)) {
          return new ItemCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMCHECKINMONTH: {
        if ("layout/item_checkin_month_0".equals(object)) {
          return new CheckInCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkin_month is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMCHECKINWEEKDAY: {
        if ("layout/item_checkin_weekday_0".equals(object)) {
          return new ItemCheckinWeekdayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkin_weekday is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMEDITPROFILE: {
        if ("layout/item_edit_profile_0".equals(object)) {
          return new ActionRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_profile is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(object)) {
          return new ItemFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMHEALTHACHIEVEMENT: {
        if ("layout/item_health_achievement_0".equals(object)) {
          // item_health_achievement builds ItemHealthAchievementBinding2, used under that imported
          // name.
          return new ItemHealthAchievementBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_achievement is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMHEALTHCATEGORY: {
        if ("layout/item_health_category_0".equals(object)) {
          return new ItemHealthCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_category is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMJOURNEYSTAGE: {
        if ("layout/item_journey_stage_0".equals(object)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_stage is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMMONEYGOAL: {
        if ("layout/item_money_goal_0".equals(object)) {
          return new ItemMoneyGoalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_goal is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMORDERHISTORY: {
        if ("layout/item_order_history_0".equals(object)) {
          return new ItemOrderHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMPACK: {
        if ("layout/item_pack_0".equals(object)) {
          return new ItemPackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pack is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMPIECHART: {
        if ("layout/item_pie_chart_0".equals(object)) {
          return new ItemPieChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pie_chart is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(object)) {
          // item_settings (181), fragment_settings (159) and activity_settings (198) are three
          // separate layouts, all matched in this helper, each with its own binding class.
          return new ItemSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMSMOKINGDIARYENTRY: {
        if ("layout/item_smoking_diary_entry_0".equals(object)) {
          return new ItemObnoVoEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smoking_diary_entry is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMTITLETEXT: {
        if ("layout/item_title_text_0".equals(object)) {
          // item_title_text builds ItemBulletpointImageBinding. The layout named
          // item_bulletpoint_image is handled further down and builds OptionView.
          return new ItemBulletpointImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_text is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMTRIGGER: {
        if ("layout/item_trigger_0".equals(object)) {
          return new ItemTriggerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trigger is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMTRIGGERRATING: {
        if ("layout/item_trigger_rating_0".equals(object)) {
          return new SummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trigger_rating is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMVAPEDEVICE: {
        if ("layout/item_vape_device_0".equals(object)) {
          return new ItemVapeDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vape_device is invalid. Received: " + object);
      }
      case  LAYOUT_LAYOUTBADGEITEM: {
        if ("layout/layout_badge_item_0".equals(object)) {
          // layout_badge_item builds LayoutBadgeItemBinding2.
          return new LayoutBadgeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_badge_item is invalid. Received: " + object);
      }
      case  LAYOUT_LAYOUTDIALOGANNOUNCEMENT: {
        if ("layout/layout_dialog_announcement_0".equals(object)) {
          return new LayoutDialogAnnouncementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_announcement is invalid. Received: " + object);
      }
      case  LAYOUT_LAYOUTHEALTHCATEGORIES: {
        if ("layout/layout_health_categories_0".equals(object)) {
          return new HealthAchievementCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_categories is invalid. Received: " + object);
      }
      case  LAYOUT_LAYOUTMONEYGOAL: {
        if ("layout/layout_money_goal_0".equals(object)) {
          // layout_money_goal builds LayoutMoneyGoalBinding. Five other money-goal layouts, at 34,
          // 35, 100, 177 and 192, each build their own class.
          return new LayoutMoneyGoalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_money_goal is invalid. Received: " + object);
      }
      case  LAYOUT_LISTVIEWITEMINSTALLEDAPP: {
        if ("layout/list_view_item_installed_app_0".equals(object)) {
          return new ListViewItemInstalledAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_item_installed_app is invalid. Received: " + object);
      }
      case  LAYOUT_MENUMONEYGOAL: {
        if ("layout/menu_money_goal_0".equals(object)) {
          return new MenuMoneyGoalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_money_goal is invalid. Received: " + object);
      }
      case  LAYOUT_RECYCLERVIEWITEMTOOLBOXTOOLITEM: {
        if ("layout/recyclerview_item_toolbox_tool_item_0".equals(object)) {
          return new RecyclerviewItemToolboxToolItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_item_toolbox_tool_item is invalid. Received: " + object);
      }
      case  LAYOUT_SNACKBARCUSTOM: {
        if ("layout/snackbar_custom_0".equals(object)) {
          // snackbar_custom builds SnackbarMessageBinding and closes the run of the first 194 ids.
          return new SnackbarMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom is invalid. Received: " + object);
      }
      case  LAYOUT_ITEMBULLETPOINTIMAGE: {
        if ("layout/item_bulletpoint_image_0".equals(object)) {
          // OptionView comes from app.widget rather than app.databinding. It is returned as a
          // ViewDataBinding, so it must extend that type for this to compile. It is built from the
          // component and view like the bindings around it.
          return new OptionView(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bulletpoint_image is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCHECKINALCOHOL: {
        if ("layout/fragment_check_in_alcohol_0".equals(object)) {
          // From here on, binding classes are written with their full app.databinding package
          // instead of an import; the behaviour is the same.
          return new app.databinding.FragmentCheckInAlcoholBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_in_alcohol is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCAMERAACCESS: {
        if ("layout/activity_camera_access_0".equals(object)) {
          // activity_camera_access builds CameraAccessBinding, without the Activity prefix of the
          // layout.
          return new app.databinding.CameraAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_access is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(object)) {
          // activity_settings builds ActivitySettingsBinding, separate from the fragment_settings
          // and item_settings bindings above.
          return new app.databinding.ActivitySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYBREATHTEST: {
        if ("layout/activity_breath_test_0".equals(object)) {
          // activity_breath_test builds BreathTestBinding.
          return new app.databinding.BreathTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_breath_test is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYRESULT: {
        if ("layout/activity_result_0".equals(object)) {
          // activity_result builds ActivityResultBinding; its tag layout/activity_result_0 must
          // match exactly, like every other.
          return new app.databinding.ActivityResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCHECKIN: {
        if ("layout/activity_check_in_0".equals(object)) {
          // activity_check_in (201) and fragment_check_in (138) are different layouts in different
          // helpers. This one is matched here, and the fragment is matched in
          // bindComponentLayouts.
          return new app.databinding.ActivityCheckInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + object);
      }
      case  LAYOUT_FRAGMENTCHECKINDAILY: {
        if ("layout/fragment_checkin_daily_0".equals(object)) {
          // fragment_checkin_daily, spelled checkin without an underscore, builds
          // CheckInDailyFragmentBinding. It differs from component_daily_checkin at 85, which
          // builds ComponentDailyCheckinBinding.
          return new app.databinding.CheckInDailyFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkin_daily is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCHECKINALCOHOL: {
        if ("layout/activity_check_in_alcohol_0".equals(object)) {
          // Three alcohol screens sit at 203 to 205. Together with fragment_check_in_alcohol at
          // 196 and fragment_check_in_alcohol_info at 139, five layouts carry alcohol in their
          // names, each with its own tag.
          return new app.databinding.ActivityCheckInAlcoholBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in_alcohol is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYCHECKINALCOHOLDETAIL: {
        if ("layout/activity_check_in_alcohol_detail_0".equals(object)) {
          // activity_check_in_alcohol_detail builds ActivityCheckInAlcoholDetailBinding; its tag
          // differs from activity_check_in_alcohol's only by the _detail part, and equals tells
          // them apart.
          return new app.databinding.ActivityCheckInAlcoholDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in_alcohol_detail is invalid. Received: " + object);
      }
      case  LAYOUT_ACTIVITYPOSTCHECKINALCOHOL: {
        if ("layout/activity_post_checkin_alcohol_0".equals(object)) {
          return new app.databinding.ActivityPostCheckinAlcoholBinding(component, view);
        }
        // Last throw of the helper; the message follows the same pattern as every other branch.
        throw new IllegalArgumentException("The tag for activity_post_checkin_alcohol is invalid. Received: " + object);
      }
    }
    // Through getDataBinder the id always comes from INTERNAL_LAYOUT_ID_LOOKUP, whose values stop
    // at 205, and ids 151 to 205 all have cases here. Only a direct call with another id ends
    // here.
    return null;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested static class, it is initialised on
   * first access to sKeys, so the table is built only when a name is first asked for.
   */
  public static final class InnerBrLookup {
    /**
     * Fifty-three entries for ids 0 to 52, so the given capacity fits without growing. SparseArray
     * keeps its keys sorted and finds them by binary search.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Id 0 is _all, the data-binding name for a change to every property at once.
      sKeys.put(0, "_all");
      // Ids 1 to 52 follow their names in alphabetical order, one id per name.
      sKeys.put(1, "adapter");
      sKeys.put(2, "authViewModel");
      sKeys.put(3, "bannerBackground");
      sKeys.put(4, "bannerButtonTitle");
      sKeys.put(5, "bannerDrawable");
      sKeys.put(6, "bannerTint");
      sKeys.put(7, "bannerTitle");
      sKeys.put(8, "buttonAction");
      sKeys.put(9, "componentCravingToolboxToolsViewModel");
      sKeys.put(10, "componentProfileSmokeFreeStatisticsViewModel");
      sKeys.put(11, "componentStatsQuitDateViewModel");
      sKeys.put(12, "componentTickTextViewModel");
      sKeys.put(13, "componentTitleExpandedCardViewModel");
      sKeys.put(14, "componentTitleViewModel");
      sKeys.put(15, "content");
      sKeys.put(16, "cravingToolQuoteViewModel");
      sKeys.put(17, "cravingToolRowViewModel");
      sKeys.put(18, "data");
      sKeys.put(19, "expandedAudioCardViewModel");
      sKeys.put(20, "expandedExerciseCardViewModel");
      sKeys.put(21, "expandedQuizCardSummaryViewModel");
      sKeys.put(22, "expandedQuizCardViewModel");
      sKeys.put(23, "expandedSummaryCardViewModel");
      sKeys.put(24, "imageBackground");
      sKeys.put(25, "imageColour");
      sKeys.put(26, "imageIcon");
      sKeys.put(27, "imageTint");
      sKeys.put(28, "isVisible");
      sKeys.put(29, "itemClickListener");
      sKeys.put(30, "itemContent");
      sKeys.put(31, "itemIcon");
      sKeys.put(32, "itemTitle");
      sKeys.put(33, "itemViewModel");
      sKeys.put(34, "journeyStageViewModel");
      sKeys.put(35, "listViewItemInstalledAppViewModel");
      sKeys.put(36, "onCheckChanged");
      sKeys.put(37, "percentage");
      sKeys.put(38, "postQuitDateSmokeNoAnswerViewModel");
      sKeys.put(39, "postQuitDateSmokeYesAnswerViewModel");
      sKeys.put(40, "quitDateViewModel");
      sKeys.put(41, "recyclerViewItemToolboxItemViewModel");
      sKeys.put(42, "resetPasswordCompleteModelView");
      sKeys.put(43, "resetPasswordModelView");
      sKeys.put(44, "shareImageViewModel");
      sKeys.put(45, "shareViewModel");
      sKeys.put(46, "showDetails");
      sKeys.put(47, "signUpViewModel");
      sKeys.put(48, "title");
      sKeys.put(49, "toolboxPlayAudioViewModel");
      sKeys.put(50, "toolboxViewModel");
      sKeys.put(51, "tooltipViewModel");
      // viewModel at 52 is the last id; 53 and above give null from convertBrIdToString.
      sKeys.put(52, "viewModel");
    }

    /**
     * The private constructor stops instances from being made; the class is used only through
     * sKeys.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Holds the tag-to-layout map behind getLayoutId. Like InnerBrLookup, it is initialised on first
   * access, here on the first getLayoutId call.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap(194) rounds its table up to 256 buckets, with a threshold of 192 at the default 0.75
     * load factor. The 193rd put therefore doubles the table to 512. Lookups are unaffected; the
     * figure only sets the starting size.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(194);

    static {
      // Keys are the same strings the binding branches compare against, and values are R.layout
      // ids, not local ids. getDataBinder still passes a value through INTERNAL_LAYOUT_ID_LOOKUP
      // before choosing a branch.
      sKeys.put("layout/activity_appointment_details_0", R.layout.activity_appointment_details);
      sKeys.put("layout/activity_appointments_0", R.layout.activity_appointments);
      sKeys.put("layout/activity_audio_video_test_0", R.layout.activity_audio_video_test);
      sKeys.put("layout/activity_badges_0", R.layout.activity_badges);
      sKeys.put("layout/activity_call_survey_0", R.layout.activity_call_survey);
      sKeys.put("layout/activity_card_audio_html_0", R.layout.activity_card_audio_html);
      sKeys.put("layout/activity_cigarettes_per_day_0", R.layout.activity_cigarettes_per_day);
      sKeys.put("layout/activity_cigarettes_per_pack_0", R.layout.activity_cigarettes_per_pack);
      sKeys.put("layout/activity_deep_breathing_0", R.layout.activity_deep_breathing);
      sKeys.put("layout/activity_edit_name_0", R.layout.activity_edit_name);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_eliquid_per_day_0", R.layout.activity_eliquid_per_day);
      sKeys.put("layout/activity_essentials_complete_0", R.layout.activity_essentials_complete);
      sKeys.put("layout/activity_exercise_rate_trigger_0", R.layout.activity_exercise_rate_trigger);
      sKeys.put("layout/activity_expanded_card_audio_0", R.layout.activity_expanded_card_audio);
      sKeys.put("layout/activity_expanded_card_exercise_0", R.layout.activity_expanded_card_exercise);
      sKeys.put("layout/activity_expanded_card_quiz_0", R.layout.activity_expanded_card_quiz);
      sKeys.put("layout/activity_expanded_card_quiz_complete_0", R.layout.activity_expanded_card_quiz_complete);
      sKeys.put("layout/activity_expanded_card_summary_0", R.layout.activity_expanded_card_summary);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_fullscreen_video_0", R.layout.activity_fullscreen_video);
      sKeys.put("layout/activity_generic_confirmation_0", R.layout.activity_generic_confirmation);
      sKeys.put("layout/activity_health_achievements_0", R.layout.activity_health_achievements);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_image_zoom_0", R.layout.activity_image_zoom);
      sKeys.put("layout/activity_incoming_call_0", R.layout.activity_incoming_call);
      sKeys.put("layout/activity_library_all_packs_0", R.layout.activity_library_all_packs);
      sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_medication_reminder_0", R.layout.activity_medication_reminder);
      sKeys.put("layout/activity_medication_tutorial_0", R.layout.activity_medication_tutorial);
      sKeys.put("layout/activity_meeting_0", R.layout.activity_meeting);
      sKeys.put("layout/activity_meeting_ended_0", R.layout.activity_meeting_ended);
      sKeys.put("layout/activity_money_goal_add_0", R.layout.activity_money_goal_add);
      sKeys.put("layout/activity_money_goals_0", R.layout.activity_money_goals);
      sKeys.put("layout/activity_my_mantra_0", R.layout.activity_my_mantra);
      sKeys.put("layout/activity_my_medication_0", R.layout.activity_my_medication);
      sKeys.put("layout/activity_my_progress_0", R.layout.activity_my_progress);
      sKeys.put("layout/activity_nicotine_strength_0", R.layout.activity_nicotine_strength);
      sKeys.put("layout/activity_nrt_reminder_0", R.layout.activity_nrt_reminder);
      sKeys.put("layout/activity_onboard_eliquid_pod_0", R.layout.activity_onboard_eliquid_pod);
      sKeys.put("layout/activity_order_medication_0", R.layout.activity_order_medication);
      sKeys.put("layout/activity_order_medication_place_order_0", R.layout.activity_order_medication_place_order);
      sKeys.put("layout/activity_order_tracking_0", R.layout.activity_order_tracking);
      sKeys.put("layout/activity_our_commitment_0", R.layout.activity_our_commitment);
      sKeys.put("layout/activity_pacing_completed_0", R.layout.activity_pacing_completed);
      sKeys.put("layout/activity_pod_cost_0", R.layout.activity_pod_cost);
      sKeys.put("layout/activity_post_quit_smoke_no_answer_0", R.layout.activity_post_quit_smoke_no_answer);
      sKeys.put("layout/activity_post_quit_smoke_no_answer_28_days_0", R.layout.activity_post_quit_smoke_no_answer_28_days);
      sKeys.put("layout/activity_post_quit_smoke_no_answer_84_days_0", R.layout.activity_post_quit_smoke_no_answer_84_days);
      sKeys.put("layout/activity_post_quit_smoke_yes_answer_0", R.layout.activity_post_quit_smoke_yes_answer);
      sKeys.put("layout/activity_prescription_details_0", R.layout.activity_prescription_details);
      sKeys.put("layout/activity_price_pack_0", R.layout.activity_price_pack);
      sKeys.put("layout/activity_quitdate_0", R.layout.activity_quitdate);
      sKeys.put("layout/activity_quitdate_confirm_0", R.layout.activity_quitdate_confirm);
      sKeys.put("layout/activity_quitdate_preparation_0", R.layout.activity_quitdate_preparation);
      sKeys.put("layout/activity_reasons_to_quit_0", R.layout.activity_reasons_to_quit);
      sKeys.put("layout/activity_reminder_0", R.layout.activity_reminder);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_share_image_0", R.layout.activity_share_image);
      sKeys.put("layout/activity_sign_up_webview_0", R.layout.activity_sign_up_webview);
      sKeys.put("layout/activity_slip_up_change_quit_date_0", R.layout.activity_slip_up_change_quit_date);
      sKeys.put("layout/activity_slip_up_dust_yourself_0", R.layout.activity_slip_up_dust_yourself);
      sKeys.put("layout/activity_slip_up_keep_quit_date_0", R.layout.activity_slip_up_keep_quit_date);
      sKeys.put("layout/activity_smoking_diary_0", R.layout.activity_smoking_diary);
      sKeys.put("layout/activity_smoking_diary_entries_0", R.layout.activity_smoking_diary_entries);
      sKeys.put("layout/activity_stage_completion_reminder_0", R.layout.activity_stage_completion_reminder);
      sKeys.put("layout/activity_stage_context_0", R.layout.activity_stage_context);
      sKeys.put("layout/activity_stats_detail_0", R.layout.activity_stats_detail);
      sKeys.put("layout/activity_step_completed_0", R.layout.activity_step_completed);
      sKeys.put("layout/activity_toolbox_play_audio_0", R.layout.activity_toolbox_play_audio);
      sKeys.put("layout/activity_toolbox_play_video_0", R.layout.activity_toolbox_play_video);
      sKeys.put("layout/activity_toolbox_sos_0", R.layout.activity_toolbox_sos);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_vape_device_0", R.layout.activity_vape_device);
      sKeys.put("layout/activity_waiting_room_0", R.layout.activity_waiting_room);
      sKeys.put("layout/component_appointment_0", R.layout.component_appointment);
      sKeys.put("layout/component_badges_0", R.layout.component_badges);
      sKeys.put("layout/component_bullet_carousel_0", R.layout.component_bullet_carousel);
      sKeys.put("layout/component_bullet_point_0", R.layout.component_bullet_point);
      sKeys.put("layout/component_check_in_badge_0", R.layout.component_check_in_badge);
      sKeys.put("layout/component_craving_toolbox_quote_0", R.layout.component_craving_toolbox_quote);
      sKeys.put("layout/component_craving_toolbox_row_0", R.layout.component_craving_toolbox_row);
      sKeys.put("layout/component_current_intention_0", R.layout.component_current_intention);
      sKeys.put("layout/component_daily_checkin_0", R.layout.component_daily_checkin);
      sKeys.put("layout/component_digital_onboarding_0", R.layout.component_digital_onboarding);
      sKeys.put("layout/component_edit_0", R.layout.component_edit);
      sKeys.put("layout/component_featured_0", R.layout.component_featured);
      sKeys.put("layout/component_get_guidance_0", R.layout.component_get_guidance);
      sKeys.put("layout/component_home_empty_0", R.layout.component_home_empty);
      sKeys.put("layout/component_home_task_header_0", R.layout.component_home_task_header);
      sKeys.put("layout/component_horizontal_list_0", R.layout.component_horizontal_list);
      sKeys.put("layout/component_horizontal_list_item_0", R.layout.component_horizontal_list_item);
      sKeys.put("layout/component_insights_stat_0", R.layout.component_insights_stat);
      sKeys.put("layout/component_insights_stat_list_0", R.layout.component_insights_stat_list);
      sKeys.put("layout/component_insights_streak_0", R.layout.component_insights_streak);
      sKeys.put("layout/component_insights_trends_chart_0", R.layout.component_insights_trends_chart);
      sKeys.put("layout/component_link_0", R.layout.component_link);
      sKeys.put("layout/component_medication_0", R.layout.component_medication);
      sKeys.put("layout/component_money_goal_0", R.layout.component_money_goal);
      sKeys.put("layout/component_profile_smoking_diary_chart_0", R.layout.component_profile_smoking_diary_chart);
      sKeys.put("layout/component_progress_smoke_free_statistics_0", R.layout.component_progress_smoke_free_statistics);
      sKeys.put("layout/component_rating_0", R.layout.component_rating);
      sKeys.put("layout/component_smoking_diary_entries_0", R.layout.component_smoking_diary_entries);
      sKeys.put("layout/component_standard_card_0", R.layout.component_standard_card);
      sKeys.put("layout/component_stats_quit_date_0", R.layout.component_stats_quit_date);
      sKeys.put("layout/component_tick_0", R.layout.component_tick);
      sKeys.put("layout/component_tick_text_0", R.layout.component_tick_text);
      sKeys.put("layout/component_title_expanded_card_0", R.layout.component_title_expanded_card);
      sKeys.put("layout/component_title_white_0", R.layout.component_title_white);
      sKeys.put("layout/component_tooltip_0", R.layout.component_tooltip);
      sKeys.put("layout/component_weekly_input_0", R.layout.component_weekly_input);
      sKeys.put("layout/custom_playback_toolbox_0", R.layout.custom_playback_toolbox);
      sKeys.put("layout/dialog_care_update_0", R.layout.dialog_care_update);
      sKeys.put("layout/empty_smoking_diary_0", R.layout.empty_smoking_diary);
      sKeys.put("layout/exercise_audio_0", R.layout.exercise_audio);
      sKeys.put("layout/exercise_contract_0", R.layout.exercise_contract);
      sKeys.put("layout/exercise_date_0", R.layout.exercise_date);
      sKeys.put("layout/exercise_image_0", R.layout.exercise_image);
      sKeys.put("layout/exercise_item_checklist_0", R.layout.exercise_item_checklist);
      sKeys.put("layout/exercise_item_orderselection_0", R.layout.exercise_item_orderselection);
      sKeys.put("layout/exercise_item_selection_0", R.layout.exercise_item_selection);
      sKeys.put("layout/exercise_item_selection_single_0", R.layout.exercise_item_selection_single);
      sKeys.put("layout/exercise_item_summary_0", R.layout.exercise_item_summary);
      sKeys.put("layout/exercise_member_testimonial_0", R.layout.exercise_member_testimonial);
      sKeys.put("layout/exercise_multiline_0", R.layout.exercise_multiline);
      sKeys.put("layout/exercise_orderselection_0", R.layout.exercise_orderselection);
      sKeys.put("layout/exercise_reframed_thought_0", R.layout.exercise_reframed_thought);
      sKeys.put("layout/exercise_selection_0", R.layout.exercise_selection);
      sKeys.put("layout/exercise_set_triggers_0", R.layout.exercise_set_triggers);
      sKeys.put("layout/exercise_singleline_0", R.layout.exercise_singleline);
      sKeys.put("layout/exercise_summary_0", R.layout.exercise_summary);
      sKeys.put("layout/exercise_text_0", R.layout.exercise_text);
      sKeys.put("layout/exercise_video_0", R.layout.exercise_video);
      sKeys.put("layout/fragment_care_update_accomplish_0", R.layout.fragment_care_update_accomplish);
      sKeys.put("layout/fragment_care_update_opportunities_0", R.layout.fragment_care_update_opportunities);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_check_in_0", R.layout.fragment_check_in);
      sKeys.put("layout/fragment_check_in_alcohol_info_0", R.layout.fragment_check_in_alcohol_info);
      sKeys.put("layout/fragment_check_in_calendar_0", R.layout.fragment_check_in_calendar);
      sKeys.put("layout/fragment_check_in_confirmation_0", R.layout.fragment_check_in_confirmation);
      sKeys.put("layout/fragment_craving_0", R.layout.fragment_craving);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_insights_0", R.layout.fragment_insights);
      sKeys.put("layout/fragment_intention_review_progress_0", R.layout.fragment_intention_review_progress);
      sKeys.put("layout/fragment_intention_review_summary_0", R.layout.fragment_intention_review_summary);
      sKeys.put("layout/fragment_intention_summary_0", R.layout.fragment_intention_summary);
      sKeys.put("layout/fragment_journey_journey_0", R.layout.fragment_journey_journey);
      sKeys.put("layout/fragment_library_0", R.layout.fragment_library);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_medication_0", R.layout.fragment_medication);
      sKeys.put("layout/fragment_mfa_0", R.layout.fragment_mfa);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_complete_0", R.layout.fragment_reset_password_complete);
      sKeys.put("layout/fragment_set_intention_0", R.layout.fragment_set_intention);
      sKeys.put("layout/fragment_set_quit_date_how_to_choose_0", R.layout.fragment_set_quit_date_how_to_choose);
      sKeys.put("layout/fragment_set_quit_date_importance_0", R.layout.fragment_set_quit_date_importance);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_streak_stage_0", R.layout.fragment_streak_stage);
      sKeys.put("layout/fragment_why_set_intention_0", R.layout.fragment_why_set_intention);
      sKeys.put("layout/item_appointment_0", R.layout.item_appointment);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_chat_image_other_0", R.layout.item_chat_image_other);
      sKeys.put("layout/item_chat_image_self_0", R.layout.item_chat_image_self);
      sKeys.put("layout/item_chat_other_0", R.layout.item_chat_other);
      sKeys.put("layout/item_chat_self_0", R.layout.item_chat_self);
      sKeys.put("layout/item_check_text_0", R.layout.item_check_text);
      sKeys.put("layout/item_checkbox_0", R.layout.item_checkbox);
      sKeys.put("layout/item_checkin_month_0", R.layout.item_checkin_month);
      sKeys.put("layout/item_checkin_weekday_0", R.layout.item_checkin_weekday);
      sKeys.put("layout/item_edit_profile_0", R.layout.item_edit_profile);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_health_achievement_0", R.layout.item_health_achievement);
      sKeys.put("layout/item_health_category_0", R.layout.item_health_category);
      sKeys.put("layout/item_journey_stage_0", R.layout.item_journey_stage);
      sKeys.put("layout/item_money_goal_0", R.layout.item_money_goal);
      sKeys.put("layout/item_order_history_0", R.layout.item_order_history);
      sKeys.put("layout/item_pack_0", R.layout.item_pack);
      sKeys.put("layout/item_pie_chart_0", R.layout.item_pie_chart);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/item_smoking_diary_entry_0", R.layout.item_smoking_diary_entry);
      sKeys.put("layout/item_title_text_0", R.layout.item_title_text);
      sKeys.put("layout/item_trigger_0", R.layout.item_trigger);
      sKeys.put("layout/item_trigger_rating_0", R.layout.item_trigger_rating);
      sKeys.put("layout/item_vape_device_0", R.layout.item_vape_device);
      sKeys.put("layout/layout_badge_item_0", R.layout.layout_badge_item);
      sKeys.put("layout/layout_dialog_announcement_0", R.layout.layout_dialog_announcement);
      sKeys.put("layout/layout_health_categories_0", R.layout.layout_health_categories);
      sKeys.put("layout/layout_money_goal_0", R.layout.layout_money_goal);
      sKeys.put("layout/list_view_item_installed_app_0", R.layout.list_view_item_installed_app);
      sKeys.put("layout/menu_money_goal_0", R.layout.menu_money_goal);
      sKeys.put("layout/recyclerview_item_toolbox_tool_item_0", R.layout.recyclerview_item_toolbox_tool_item);
      sKeys.put("layout/snackbar_custom_0", R.layout.snackbar_custom);
      // The last eleven pairs belong to the layouts numbered 195 to 205 and follow the same order
      // as their puts in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_bulletpoint_image_0", R.layout.item_bulletpoint_image);
      sKeys.put("layout/fragment_check_in_alcohol_0", R.layout.fragment_check_in_alcohol);
      sKeys.put("layout/activity_camera_access_0", R.layout.activity_camera_access);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_breath_test_0", R.layout.activity_breath_test);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_check_in_0", R.layout.activity_check_in);
      sKeys.put("layout/fragment_checkin_daily_0", R.layout.fragment_checkin_daily);
      sKeys.put("layout/activity_check_in_alcohol_0", R.layout.activity_check_in_alcohol);
      sKeys.put("layout/activity_check_in_alcohol_detail_0", R.layout.activity_check_in_alcohol_detail);
      sKeys.put("layout/activity_post_checkin_alcohol_0", R.layout.activity_post_checkin_alcohol);
    }

    /**
     * No instances are made; the map is reached only through the static sKeys field.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
