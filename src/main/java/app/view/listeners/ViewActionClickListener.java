/*
 * One click listener class serves many views: kind selects a case in onClick, and target is cast
 * to the type that case expects before the case toggles, forwards or dismisses something on it.
 * Kinds 0 to 13 each have their own case; any other value, negatives included, runs the default
 * password-visibility toggle. A target of the wrong type for its kind fails with
 * ClassCastException on the first click, and a null target fails the not-null checks where a case
 * makes them.
 */
package app.view.listeners;

import ai.talvivia.common.view.CollapsableLayout;
import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import app.ui.action.DailyCheckInComponentViewModel;
import app.ui.action.LinkComponentViewModel;
import app.ui.action.WeeklyInputComponentViewModel;

import app.exercise.card.OptionItem;
import app.exercise.card.OptionsCard;

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;
import co.talvivia.v2.quitgenius.view.common.GenericConfirmationActivity;
import co.talvivia.v2.quitgenius.view.progress.MoneyGoalBottomDialogFragment;
import co.talvivia.v2.quitgenius.view.videocall.incoming.IncomingCallActivity;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.Logger;

import options.OptionsAdapter;

import kotlin.jvm.internal.Intrinsics;
import app.title.BadgeStyle;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public final class ViewActionClickListener implements View.OnClickListener {
    /**
     * Object the chosen case acts on; its type must match what the case for kind casts to.
     */
    public final Object target;
    /**
     * Selects the case in onClick and stays fixed for the life of the listener.
     */
    public final int kind;

    public ViewActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CollapsableLayout collapsableLayout = (CollapsableLayout) this.target;
                CollapsableLayout.Companion collapsableLayoutCompanion = CollapsableLayout.Companion;
                Intrinsics.checkNotNullParameter(collapsableLayout, "this$0");
                // Flips the expanded state, so each click alternates between open and closed.
                collapsableLayout.setExpanded(!collapsableLayout.getExpanded());
                return;
            }
            case 1: {
                HeadingImageBodyLayout layout = (HeadingImageBodyLayout) this.target;
                HeadingImageBodyLayout.Companion layoutCompanion = HeadingImageBodyLayout.Companion;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                View.OnClickListener clickListener = layout.clickListener;
                // The layout's own listener receives this same clicked view; with none set the
                // click is ignored.
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            case 2: {
                OptionsAdapter.ViewHolder holder = (OptionsAdapter.ViewHolder) this.target;
                // getAdapterPosition returns -1 when the holder is not bound to an adapter
                // position, and such clicks are ignored.
                if (holder.getAdapterPosition() > -1) {
                    OptionItem item = holder.adapter.items.get(holder.getAdapterPosition());
                    ObservableBoolean selected = item.selected;
                    // The flag is flipped before the card's value list is updated and stays
                    // flipped even when that update throws and is only logged.
                    selected.set(!selected.get());
                    OptionsCard optionsCard = (OptionsCard) holder.adapter.callback;
                    Objects.requireNonNull(optionsCard);
                    try {
                        // Single-select example: with A selected, tapping B sets B's flag, clears
                        // A's flag, empties the values and leaves only B's title; tapping B again
                        // removes it, leaving no selection.
                        if (item.selected.get()) {
                            if (optionsCard.multiSelect) {
                                optionsCard.selectedValues.add(item.optionTitle);
                            } else {
                                // Single selection: deselect every other option first
                                if (optionsCard.selectedValues.size() > 0) {
                                    int itemId = item.optionId;
                                    for (OptionItem option : (ArrayList<OptionItem>) optionsCard.options) {
                                        if (option.optionId.intValue() != itemId) {
                                            option.selected.set(false);
                                        }
                                    }
                                    optionsCard.selectedValues.clear();
                                }
                                optionsCard.selectedValues.add(item.optionTitle);
                            }
                        } else {
                            // Deselecting removes the title by value, in both single- and
                            // multi-select mode.
                            optionsCard.selectedValues.remove(item.optionTitle);
                        }
                    } catch (Exception e) {
                        Logger.log(e);
                    }
                }
                return;
            }
            case 3: {
                DailyCheckInComponentViewModel viewModel = (DailyCheckInComponentViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // onPrimaryAction is invoked without a null check, unlike the optional callbacks
                // of cases 5 and 6.
                viewModel.onPrimaryAction.invoke();
                return;
            }
            case 4: {
                LinkComponentViewModel viewModel = (LinkComponentViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The link callback takes no arguments; the view model holds whatever it needs.
                viewModel.onLinkClick.invoke();
                return;
            }
            case 5: {
                WeeklyInputComponentViewModel viewModel = (WeeklyInputComponentViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Function0<Unit> onApply = viewModel.onApply;
                // onApply is optional; without it the click does nothing.
                if (onApply != null) {
                    onApply.invoke();
                }
                return;
            }
            case 6: {
                BadgeStyle badgeStyle = (BadgeStyle) this.target;
                Intrinsics.checkNotNullParameter(badgeStyle, "this$0");
                Function1<Date, Unit> onDateClick = badgeStyle.onDateClick;
                if (onDateClick != null) {
                    // The badge's own date is passed to the callback, so the receiver knows which
                    // date was clicked.
                    onDateClick.invoke(badgeStyle.date);
                }
                return;
            }
            case 7: {
                Dialog dialog = (Dialog) this.target;
                int stable = ObnoVoViewModel.STABLE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Any exception from dismiss is logged and swallowed, so the click never
                // propagates it.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    Logger.log(e);
                }
                return;
            }
            case 8: {
                Activity activity = (GenericConfirmationActivity) this.target;
                GenericConfirmationActivity.Companion confirmationCompanion = GenericConfirmationActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 9: {
                MoneyGoalBottomDialogFragment fragment = (MoneyGoalBottomDialogFragment) this.target;
                MoneyGoalBottomDialogFragment.Companion moneyGoalCompanion = MoneyGoalBottomDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MoneyGoalBottomDialogFragment.Listener listener = fragment.getListener();
                // The listener hears onDismiss before the fragment dismisses itself; a missing
                // listener only skips the notification.
                if (listener != null) {
                    listener.onDismiss();
                }
                fragment.dismiss();
                return;
            }
            case 10: {
                IncomingCallActivity incomingCallActivity = (IncomingCallActivity) this.target;
                IncomingCallActivity.Companion incomingCallCompanion = IncomingCallActivity.Companion;
                Intrinsics.checkNotNullParameter(incomingCallActivity, "this$0");
                // The notification is cancelled before the activity finishes.
                incomingCallActivity.cancelNotification();
                incomingCallActivity.finish();
                return;
            }
            case 11: {
                // Settings rows of a player's control view: every position ends in an exception.
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                        (androidx.recyclerview.widget.RecyclerView.ViewHolder) this.target;
                int position = holder.getAdapterPosition();
                throw null;
            }
            case 12: {
                com.google.android.material.textfield.TextInputLayout layout =
                        (com.google.android.material.textfield.TextInputLayout) this.target;
                EditText editText = layout.getEditText();
                if (editText != null) {
                    // Clears the text in place; the end icon is refreshed only when an edit text
                    // exists.
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    layout.refreshEndIconDrawableState();
                }
                return;
            }
            case 13: {
                // Opens the field's dropdown, or closes it when it is showing.
                EditText field = ((com.google.android.material.textfield.TextInputLayout) this.target).getEditText();
                // Only an AutoCompleteTextView has a dropdown; for any other field, or no field,
                // the click does nothing.
                if (field instanceof android.widget.AutoCompleteTextView) {
                    android.widget.AutoCompleteTextView dropdown = (android.widget.AutoCompleteTextView) field;
                    if (dropdown.isPopupShowing()) {
                        dropdown.dismissDropDown();
                    } else {
                        dropdown.showDropDown();
                    }
                }
                return;
            }
            default: {
                com.google.android.material.textfield.TextInputLayout delegate =
                        (com.google.android.material.textfield.TextInputLayout) this.target;
                TextView textView = delegate.getEditText();
                if (textView != null) {
                    // The cursor position is read before the transformation changes so it can be
                    // set back afterwards; selectionEnd is -1 when there is no selection, and then
                    // nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = delegate.getEditText();
                    // Toggle between hidden and visible password text
                    if (currentTextView != null && currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        // Removing the transformation shows the text in plain form, and setting
                        // PasswordTransformationMethod masks it again, so clicks alternate.
                        delegate.getEditText().setTransformationMethod(null);
                    } else {
                        delegate.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.getEditText().setSelection(selectionEnd);
                    }
                    // Refreshes the end icon so its drawable state follows the new visibility.
                    delegate.refreshEndIconDrawableState();
                }
                return;
            }
        }
    }
}
