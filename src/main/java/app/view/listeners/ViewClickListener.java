/*
 * One View.OnClickListener class is shared across many screens: kind picks a case in onClick, and
 * target is cast to the object that case drives, such as a view, view model, dialog, fragment or
 * activity. Most cases invoke a callback held by the target, dismiss or finish it, or start a new
 * screen through an intent or the navigation controller. Kinds 0 to 22 each have a case; any other
 * value runs the default, which opens an appointment deep link. A target of the wrong type fails
 * with ClassCastException when clicked.
 */
package app.view.listeners;

import ai.talvivia.common.view.CaptionCheckBox;
import ai.talvivia.common.view.CollapsableLayout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.action.BulletCarouselComponentViewModel;
import app.ui.action.DailyCheckInComponentViewModel;
import app.ui.action.EditComponentViewModel;
import app.ui.action.HorizontalListComponentViewModel;
import app.ui.action.TickComponentViewModel;

import app.callbacks.BindingUtils;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;
import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity;
import co.talvivia.v2.quitgenius.view.common.QuitDateActivity;
import co.talvivia.v2.quitgenius.view.common.SlipUpChangeQuitDateActivity;
import co.talvivia.v2.quitgenius.view.common.SlipUpDustYourselfActivity;
import co.talvivia.v2.quitgenius.view.common.SlipUpKeepQuitDateActivity;
import co.talvivia.v2.quitgenius.view.diary.ObnoVoEntriesActivity;
import co.talvivia.v2.quitgenius.view.insights.stats.AlcoholStatsInfoFragment;
import co.talvivia.v2.quitgenius.view.journey.completion.EssentialsCompleteActivity;
import co.talvivia.v2.quitgenius.view.journey.completion.StepCompletedActivity;
import co.talvivia.v2.quitgenius.view.main.MainActivity;
import co.talvivia.v2.quitgenius.view.progress.MoneyGoalBottomDialogFragment;
import co.talvivia.v2.quitgenius.view.progress.TobaccoProgressFragment;
import co.talvivia.v2.quitgenius.view.toolbox.ToolboxPlayVideoActivity;
import co.talvivia.v2.quitgenius.view.toolbox.ToolboxSOSActivity;
import co.talvivia.v2.quitgenius.view.videocall.audiovideotest.AudioVideoTestActivity;
import co.talvivia.v2.quitgenius.view.videocall.incoming.IncomingCallActivity;

import kotlin.jvm.functions.Function0;
import app.journey.ui.AnnouncementState;
import app.journey.ui.RateAppDialog;

import logging.Logger;

import androidx.navigation.fragment.NavHostFragment;
import app.usecase.NoParams;

import kotlin.jvm.internal.Intrinsics;
import strings.Concatenator;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Object the selected case acts on; it must match the type that case casts to.
     */
    public final Object target;
    /**
     * Case selector, fixed at construction and read on each click.
     */
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CaptionCheckBox captionCheckBox = (CaptionCheckBox) this.target;
                CaptionCheckBox.Companion captionCheckBoxCompanion = CaptionCheckBox.Companion;
                Intrinsics.checkNotNullParameter(captionCheckBox, "this$0");
                CompoundButton checkBox = captionCheckBox.checkBox;
                // An unset checkBox throws the uninitialized-property exception; otherwise toggle
                // flips the checked state through setChecked, which notifies the box's own
                // checked-change listeners.
                if (checkBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("checkBox");
                    throw null;
                }
                checkBox.toggle();
                return;
            }
            case 1: {
                CollapsableLayout collapsableLayout = (CollapsableLayout) this.target;
                CollapsableLayout.Companion collapsableLayoutCompanion = CollapsableLayout.Companion;
                Intrinsics.checkNotNullParameter(collapsableLayout, "this$0");
                // Each click alternates the layout between expanded and collapsed.
                collapsableLayout.setExpanded(!collapsableLayout.getExpanded());
                return;
            }
            case 2: {
                BulletCarouselComponentViewModel viewModel = (BulletCarouselComponentViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.onClickAction.invoke();
                return;
            }
            case 3: {
                DailyCheckInComponentViewModel viewModel = (DailyCheckInComponentViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.onSecondaryAction.invoke();
                return;
            }
            case 4: {
                EditComponentViewModel viewModel = (EditComponentViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.onEdit.invoke();
                return;
            }
            case 5: {
                // The target here is a bare Function0, so any no-argument action can be bound to a
                // click.
                Function0 action = (Function0) this.target;
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke();
                return;
            }
            case 6: {
                HorizontalListComponentViewModel.HorizontalListItemComponentViewModel itemViewModel =
                        (HorizontalListComponentViewModel.HorizontalListItemComponentViewModel) this.target;
                Intrinsics.checkNotNullParameter(itemViewModel, "this$0");
                // The item view model passes itself to its click callback, so one callback can
                // serve every item in the list.
                itemViewModel.getOnItemClick().invoke(itemViewModel);
                return;
            }
            case 7: {
                TickComponentViewModel viewModel = (TickComponentViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // ticked is toggled before onTick runs, so the callback sees the new state.
                BindingUtils.toggle(viewModel.ticked);
                viewModel.onTick.invoke();
                return;
            }
            case 8: {
                Dialog dialog = (Dialog) this.target;
                int stable = ObnoVoViewModel.STABLE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                try {
                    // Exceptions from dismiss are logged and swallowed.
                    dialog.dismiss();
                } catch (Exception e) {
                    Logger.log(e);
                }
                return;
            }
            case 9: {
                AnnouncementState announcementState = (AnnouncementState) this.target;
                Intrinsics.checkNotNullParameter(announcementState, "this$0");
                // Only the secondary action of the announcement is wired here.
                announcementState.onSecondary.invoke();
                return;
            }
            case 10: {
                RateAppDialog rateAppDialog = (RateAppDialog) this.target;
                Intrinsics.checkNotNullParameter(rateAppDialog, "this$0");
                // Preferences come from a Hilt entry point on the application, so the dialog needs
                // no injected field; the "rated" flag is written with apply, which saves
                // asynchronously, before the dialog closes.
                SharedPreferences.Editor editor = dagger.hilt.android.EntryPointAccessors.fromApplication(rateAppDialog.getContext(), app.injection.PreferencesProvider.class).getSharedPreferences().edit();
                editor.putBoolean("rated", true);
                editor.apply();
                NoParams noParams = NoParams.INSTANCE;
                rateAppDialog.dismiss();
                return;
            }
            case 11: {
                SlipUpChangeQuitDateActivity activity = (SlipUpChangeQuitDateActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish only schedules the activity to close, so the quit date screen below is
                // still launched from it.
                activity.finish();
                activity.startActivityForResult(QuitDateActivity.Companion.createIntent(activity, false), 12);
                return;
            }
            case 12: {
                Activity activity = (SlipUpDustYourselfActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 13: {
                SlipUpKeepQuitDateActivity activity = (SlipUpKeepQuitDateActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the dust-yourself screen first and then finishes, so this screen is
                // replaced rather than kept on the back stack.
                activity.startActivity(new Intent(activity, SlipUpDustYourselfActivity.class));
                activity.finish();
                return;
            }
            case 14: {
                Activity activity = (ObnoVoEntriesActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishing returns to whatever activity sits below this one in the back stack.
                activity.finish();
                return;
            }
            case 15: {
                AlcoholStatsInfoFragment fragment = (AlcoholStatsInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes back one destination in the fragment's navigation graph instead of
                // finishing the activity.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 16: {
                Context context = (EssentialsCompleteActivity) this.target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Returns to MainActivity; with the clear-top flag below, activities above an
                // existing MainActivity in the task are removed.
                Intent intent = new Intent(context, MainActivity.class);
                // Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(67108864);
                context.startActivity(intent);
                return;
            }
            case 17: {
                StepCompletedActivity activity = (StepCompletedActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity closes only when handleCompletionAction returns false.
                if (!activity.getViewModel().handleCompletionAction(true)) {
                    activity.finish();
                }
                return;
            }
            case 18: {
                MoneyGoalBottomDialogFragment fragment = (MoneyGoalBottomDialogFragment) this.target;
                MoneyGoalBottomDialogFragment.Companion moneyGoalCompanion = MoneyGoalBottomDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MoneyGoalBottomDialogFragment.Listener listener = fragment.getListener();
                // The listener gets onEdit before the fragment dismisses itself; with no listener
                // the sheet just closes.
                if (listener != null) {
                    listener.onEdit();
                }
                fragment.dismiss();
                return;
            }
            case 19: {
                TobaccoProgressFragment fragment = (TobaccoProgressFragment) this.target;
                int stable = TobaccoProgressFragment.STABLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates to the settings flow destination with no arguments.
                NavHostFragment.findNavController(fragment).navigate(R.id.navigate_to_settings_flow, null);
                return;
            }
            case 20: {
                Context context = (ToolboxPlayVideoActivity) this.target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Builds an android.resource URI from the app's package name and a fixed numeric
                // resource id, then opens the fullscreen video screen with the title "Distraction"
                // and -1 as the last argument.
                String videoUri = Concatenator.concat("android.resource://", context.getPackageName(), "/2131951620");
                context.startActivity(FullscreenVideoActivity.Companion.createIntent(context, "Distraction", videoUri, -1));
                return;
            }
            case 21: {
                Activity activity = (ToolboxSOSActivity) this.target;
                ToolboxSOSActivity.Companion toolboxSOSCompanion = ToolboxSOSActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 22: {
                Activity activity = (AudioVideoTestActivity) this.target;
                String[] permissions = AudioVideoTestActivity.PERMISSIONS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                IncomingCallActivity incomingCallActivity = (IncomingCallActivity) this.target;
                IncomingCallActivity.Companion incomingCallCompanion = IncomingCallActivity.Companion;
                Intrinsics.checkNotNullParameter(incomingCallActivity, "this$0");
                // The notification is cancelled and the call screen finished before the deep link
                // is opened.
                incomingCallActivity.cancelNotification();
                incomingCallActivity.finish();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The path is the appointment deep-link string, a slash, the appointment id and
                // "/join"; with id 42 and a path string P this gives "P/42/join". The lazy id is
                // read as a Number, so any numeric type works.
                String str = incomingCallActivity.getString(R.string.deep_link_appointment) + '/' + ((Number) incomingCallActivity.getAppointmentIdLazy().getValue()).intValue() + "/join";
                String concat = Concatenator.concat(incomingCallActivity.getString(R.string.deep_link_pelago_scheme), "://", str);
                intent.setData(Uri.parse(concat));
                incomingCallActivity.startActivity(intent);
                return;
            }
        }
    }
}
