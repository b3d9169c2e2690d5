/*
 * Binds the profile screen with a set of dirty flag bits, so a rebind redraws only the groups
 * whose inputs changed: value texts, title text, close button and row listeners. A change in any
 * registered field arrives through onFieldChange as the bit of its local id. Setting the view
 * model or title raises its own higher bit. executeBindings takes and clears the set under the
 * lock and re-registers fields whenever their owner may have changed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.title.TextDialog;
import co.talvivia.v2.quitgenius.BR;
import co.talvivia.v2.quitgenius.modelview.settings.EditProfileViewModel;
import co.talvivia.v2.quitgenius.modelview.settings.EditProfileViewModel.ProfileAction;

/**
 * Profile screen: the toolbar (close button and title) and one value text per profile field.
 * Local fields 0-8 are the view model's fields in the order of {@link #fieldsOf}, 9 the title text.
 */
public final class ActivityEditProfileBinding extends EditProfileBinding {
    private static final int FIELD_COUNT = 9;
    /**
     * Bits 0 to 8 are the value fields and bit 9 is the title text. That puts the view model at
     * 10, the title at 11, and everything at 12.
     */
    private static final long FLAG_VIEW_MODEL = 1L << 10;
    private static final long FLAG_TITLE = 1L << 11;
    private static final long FLAG_ALL = 1L << 12;

    private final ImageButton closeButton;
    private final TextView titleText;
    private final TextView[] valueTexts = new TextView[FIELD_COUNT];
    /**
     * -1 sets every bit, including FLAG_ALL, so the first pass redraws everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve slots are the root, the close button, the title, and the nine value texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        closeButton = (ImageButton) bindings[1];
        closeButton.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        for (int i = 0; i < FIELD_COUNT; i++) {
            valueTexts[i] = (TextView) bindings[3 + i];
            valueTexts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Name, email, phone, birthday, weight, price, cigarettes, packs, day: the layout's row order. */
    private static ObservableField<?>[] fieldsOf(EditProfileViewModel viewModel) {
        return new ObservableField<?>[] {viewModel.getNameField(), viewModel.getEmailField(),
                viewModel.getPhoneField(), viewModel.getBirthdayField(), viewModel.getWeightField(),
                viewModel.getPriceField(), viewModel.getCigarettesField(), viewModel.getPacksField(),
                viewModel.getDayField()};
    }

    /** The editor each row opens, in the same row order. */
    private static final ProfileAction[] ROW_ACTIONS = {ProfileAction.SaveClicked.INSTANCE, ProfileAction.DateChanged.INSTANCE,
            ProfileAction.ErrorShown.INSTANCE, ProfileAction.GenderChanged.INSTANCE, ProfileAction.PlanChanged.INSTANCE,
            ProfileAction.PhotoPicked.INSTANCE, ProfileAction.BackClicked.INSTANCE, ProfileAction.CancelClicked.INSTANCE,
            ProfileAction.TierChanged.INSTANCE};

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs, since FLAG_ALL already selects every block.
            mDirtyFlags = FLAG_ALL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id is checked here; a value of the wrong type for either id fails the cast.
        if (BR.title == variableId) {
            setTitle((TextDialog) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((EditProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable TextDialog title) {
        this.mTitle = title;
        synchronized (this) {
            // Only the title's blocks are marked; the value rows are not redrawn.
            mDirtyFlags |= FLAG_TITLE;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EditProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= FLAG_VIEW_MODEL;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports BR._all, so that is the only change id acted on.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // If the email field (local id 1) changes, bit 0x2 is set; the title text (id 9) sets
            // 0x200.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfileViewModel viewModel = mViewModel;
        TextDialog title = mTitle;
        boolean all = (dirtyFlags & FLAG_ALL) != 0;
        // (1L << 9) - 1 is 0x1FF, which covers local ids 0 to 8. Any one field changing re-reads
        // and rewrites all nine rows.
        if (all || (dirtyFlags & FLAG_VIEW_MODEL) != 0 || (dirtyFlags & ((1L << FIELD_COUNT) - 1)) != 0) {
            ObservableField<?>[] fields = viewModel != null ? fieldsOf(viewModel) : null;
            for (int i = 0; i < FIELD_COUNT; i++) {
                ObservableField<?> field = fields != null ? fields[i] : null;
                // A null field unregisters the slot, so an old view model's fields stop triggering
                // rebinds.
                updateRegistration(i, field);
                Object value = field != null ? field.get() : null;
                // Values of any type show through toString, so a number 70.5 shows as "70.5"; a
                // null value clears the text.
                TextViewBindingAdapter.setText(valueTexts[i], value != null ? value.toString() : null);
            }
        }
        // The title's own flag and its text's field bit (bit 9) both lead here.
        if (all || (dirtyFlags & (FLAG_TITLE | (1L << FIELD_COUNT))) != 0) {
            ObservableField<String> text = title != null ? title.text : null;
            // The title text uses local id 9, just past the value fields.
            updateRegistration(FIELD_COUNT, text);
            TextViewBindingAdapter.setText(titleText, text != null ? text.get() : null);
        }
        if (all || (dirtyFlags & FLAG_TITLE) != 0) {
            // The close button follows the title, so only FLAG_TITLE or a full pass touches it.
            closeButton.setOnClickListener(title != null ? title::doClose : null);
        }
        if (all || (dirtyFlags & FLAG_VIEW_MODEL) != 0) {
            // Each row opens its editor.
            for (int i = 0; i < FIELD_COUNT; i++) {
                ProfileAction action = ROW_ACTIONS[i];
                // ROW_ACTIONS must keep the length and order of fieldsOf. Each lambda captures its
                // own action, so row i sends ROW_ACTIONS[i], and a null model removes the
                // listeners.
                valueTexts[i].setOnClickListener(viewModel != null ? v -> viewModel.sendEvent(action) : null);
            }
        }
    }
}
