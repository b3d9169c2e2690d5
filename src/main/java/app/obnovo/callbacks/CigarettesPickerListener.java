/*
 * Records each picker change in the view model's selectedCigarettes without saving it; the value
 * reaches the diary entry only when CigarettesConfirmClickListener handles the confirm click.
 */
package app.obnovo.callbacks;

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;

import logging.Logger;

public final class CigarettesPickerListener implements android.widget.NumberPicker.OnValueChangeListener {
    public final ObnoVoViewModel viewModel;

    public CigarettesPickerListener(ObnoVoViewModel obnoVoViewModel) {
        this.viewModel = obnoVoViewModel;
    }

    @Override
    public final void onValueChange(android.widget.NumberPicker numberPicker, int oldVal, int newVal) {
        try {
            this.viewModel.selectedCigarettes = newVal;
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
