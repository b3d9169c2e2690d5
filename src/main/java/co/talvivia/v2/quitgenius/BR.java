/*
 * Maps each binding variable name to an int id that layouts and binding calls share. The 53 ids
 * run from 0 to 52 with no gaps, so a name's id equals how many names sort before it; for example,
 * adapter has only _all before it, so its id is 1.
 */
package co.talvivia.v2.quitgenius;

/**
 * Ids of the data-binding variables and bindable properties: _all is 0, the rest follow in
 * alphabetical order, as the binder mapper names them.
 */
public class BR {
  /**
   * The data-binding library reserves id 0 to mean that every property changed; notifyChange
   * reports it.
   */
  public static final int _all = 0;
  /**
   * Ids are plain ints, so passing one that a layout does not declare makes setVariable return
   * false rather than fail.
   */
  public static final int adapter = 1;
  public static final int authViewModel = 2;
  public static final int bannerBackground = 3;
  public static final int bannerButtonTitle = 4;
  public static final int bannerDrawable = 5;
  public static final int bannerTint = 6;
  public static final int bannerTitle = 7;
  public static final int buttonAction = 8;
  public static final int componentCravingToolboxToolsViewModel = 9;
  public static final int componentProfileSmokeFreeStatisticsViewModel = 10;
  public static final int componentStatsQuitDateViewModel = 11;
  public static final int componentTickTextViewModel = 12;
  public static final int componentTitleExpandedCardViewModel = 13;
  public static final int componentTitleViewModel = 14;
  public static final int content = 15;
  public static final int cravingToolQuoteViewModel = 16;
  public static final int cravingToolRowViewModel = 17;
  public static final int data = 18;
  public static final int expandedAudioCardViewModel = 19;
  public static final int expandedExerciseCardViewModel = 20;
  public static final int expandedQuizCardSummaryViewModel = 21;
  public static final int expandedQuizCardViewModel = 22;
  public static final int expandedSummaryCardViewModel = 23;
  public static final int imageBackground = 24;
  public static final int imageColour = 25;
  public static final int imageIcon = 26;
  public static final int imageTint = 27;
  public static final int isVisible = 28;
  public static final int itemClickListener = 29;
  public static final int itemContent = 30;
  public static final int itemIcon = 31;
  public static final int itemTitle = 32;
  public static final int itemViewModel = 33;
  public static final int journeyStageViewModel = 34;
  public static final int listViewItemInstalledAppViewModel = 35;
  public static final int onCheckChanged = 36;
  public static final int percentage = 37;
  public static final int postQuitDateSmokeNoAnswerViewModel = 38;
  public static final int postQuitDateSmokeYesAnswerViewModel = 39;
  public static final int quitDateViewModel = 40;
  public static final int recyclerViewItemToolboxItemViewModel = 41;
  public static final int resetPasswordCompleteModelView = 42;
  public static final int resetPasswordModelView = 43;
  public static final int shareImageViewModel = 44;
  public static final int shareViewModel = 45;
  public static final int showDetails = 46;
  public static final int signUpViewModel = 47;
  /**
   * Shared by every layout that declares a variable or bindable property named title; the id
   * carries no type.
   */
  public static final int title = 48;
  public static final int toolboxPlayAudioViewModel = 49;
  public static final int toolboxViewModel = 50;
  public static final int tooltipViewModel = 51;
  /**
   * Last in sort order, so its id is 52. Any name added earlier in the alphabet shifts this id and
   * every id after that name.
   */
  public static final int viewModel = 52;
}
