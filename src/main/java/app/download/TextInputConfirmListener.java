/*
 * Handles OK on the text input dialog: it reads the typed text and dispatches on the kind of the
 * SwitchingLambda held as the callback. Kind 8 saves the text as a new user trigger and reloads
 * the trigger list. Every other kind sets the text as the device name on the receiving activity's
 * view model.
 */
package app.download;

import app.exercise.card.TriggerAddedHandler;
import app.exercise.card.TriggerErrorHandler;
import app.exercise.card.TriggerListViewModel;

import app.ui.SwitchingLambda;

import co.talvivia.v2.quitgenius.model.user.UserTrigger;
import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel;
import co.talvivia.v2.quitgenius.view.onboarding.VapeDeviceActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import logging.Logger;

import io.reactivex.rxjava3.core.Single;
import triggers.AddUserTriggersUseCase;

import java.util.List;

public final class TextInputConfirmListener implements android.content.DialogInterface.OnClickListener {

    public final DialogUtils.TextInputCallback callback;
    public final android.widget.EditText input;

    public TextInputConfirmListener(DialogUtils.TextInputCallback callback, android.widget.EditText editText) {
        this.callback = callback;
        this.input = editText;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        DialogUtils.TextInputCallback callback = this.callback;
        String text = this.input.getText().toString();
        // The callback must be a SwitchingLambda whose receiver type fits its kind; anything else
        // throws ClassCastException, which is not caught here.
        SwitchingLambda lambda = (SwitchingLambda) callback;
        switch (lambda.kind) {
            case 8: {
                TriggerListViewModel viewModel = (TriggerListViewModel) lambda.receiver;
                CompositeDisposable disposables = viewModel.getSubscriptions();
                AddUserTriggersUseCase useCase = viewModel.addUserTriggersUseCase;
                UserTrigger trigger = new UserTrigger(text, false, null, null);
                // zip subscribes to both the save and the load and calls the combiner once both
                // succeed; an error from either goes to the error handler instead.
                Single result = Single.zip(
                        useCase.getRepository().saveTrigger(trigger),
                        useCase.getRepository().loadTriggers(),
                        new SwitchingLambda(useCase, 10));
                TriggerAddedHandler addedHandler = new TriggerAddedHandler(viewModel);
                TriggerErrorHandler errorHandler = new TriggerErrorHandler(Logger.INSTANCE);
                // Adding the subscription to the view model's CompositeDisposable lets it be
                // disposed together with the view model's other subscriptions.
                disposables.add(result.subscribe(list -> addedHandler.invoke((List<UserTrigger>) list), error -> errorHandler.invoke((Throwable) error)));
                break;
            }
            default: {
                VapeDeviceActivity activity = (VapeDeviceActivity) lambda.receiver;
                VapeDeviceViewModel model = activity.getViewModel();
                model.setDeviceName(text);
                break;
            }
        }
    }
}
