/*
 * Confirm button for the cigarette count dialog. It copies the count that CigarettesPickerListener
 * last stored in the same view model into the diary entry, closes the dialog and saves.
 */
package app.obnovo.callbacks;

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;

import logging.Logger;

public final class CigarettesConfirmClickListener implements android.view.View.OnClickListener {
    public final ObnoVoViewModel viewModel;
    public final android.app.Dialog dialog;

    public CigarettesConfirmClickListener(
            ObnoVoViewModel obnoVoViewModel, android.app.Dialog dialog) {
        this.viewModel = obnoVoViewModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        try {
            this.viewModel.diaryEntry.setCigarettes(this.viewModel.selectedCigarettes);
            // The dialog closes before the save, so a failing save is only logged, with the dialog
            // already gone.
            this.dialog.dismiss();
            this.viewModel.saveEntry();
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
