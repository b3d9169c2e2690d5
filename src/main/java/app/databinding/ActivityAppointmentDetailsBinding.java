/*
 * Binds an appointment details screen to an AppointmentDetailViewModel: five text views take
 * values from the model's observables and from a user-info check, and six included option rows get
 * fixed titles, icons and tints. One long of dirty bits drives the work. Bit 1 << n marks
 * registered observable n as changed, 1024 marks a new model and 2048 marks a full refresh.
 * executeBindings takes and clears the bits under the lock, then reads and writes only what the
 * set bits select. Setters and field-change callbacks set bits and request a rebind, and each pass
 * ends by running the included option bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.appointment.AppointmentDetailViewModel;

import androidx.appcompat.content.res.AppCompatResources;
import app.widget.OptionView;

public final class ActivityAppointmentDetailsBinding extends AppointmentDetailBindingBase {
    /**
     * Pending-work bits guarded by this object's lock; executeBindings copies them and zeroes them
     * at its start, and setters and onFieldChange OR new bits in.
     */
    public long dirtyFlags;
    public final TextView rescheduleTextView;
    public final TextView countTextView;
    /**
     * Describes the include at binding slot 4: six copies of item_bulletpoint_image occupy slots 7
     * to 12, which the private constructor casts to OptionView.
     */
    public final static IncludedLayouts includedLayouts;
    /**
     * Places views that carry ids but no bound expressions at slots 13 to 22 so mapBindings finds
     * them; this class does not read those slots.
     */
    public final static SparseIntArray viewIdMap;


    static {
        // 23 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        includedLayouts = new IncludedLayouts(23);
        includedLayouts.setIncludes(4, new String[]{"item_bulletpoint_image", "item_bulletpoint_image", "item_bulletpoint_image", "item_bulletpoint_image", "item_bulletpoint_image", "item_bulletpoint_image"}, new int[]{7, 8, 9, 10, 11, 12}, new int[]{co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image, co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image, co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image, co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image, co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image, co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textView155, 13);
        viewIdMap.put(R.id.imageView67, 14);
        viewIdMap.put(R.id.view20, 15);
        viewIdMap.put(R.id.textView158, 16);
        viewIdMap.put(R.id.textView159, 17);
        viewIdMap.put(R.id.textView160, 18);
        viewIdMap.put(R.id.imageView68, 19);
        viewIdMap.put(R.id.view21, 20);
        viewIdMap.put(R.id.imageView69, 21);
        viewIdMap.put(R.id.view19, 22);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 23-slot array that the private
     * constructor unpacks.
     */
    public ActivityAppointmentDetailsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, includedLayouts, viewIdMap));
    }

    private ActivityAppointmentDetailsBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots 11, 10, 7, 12, 9 and 8 are the six option rows in the base constructor's parameter
        // order, and slots 1 to 3 are its text views; these indices must agree with the slot
        // numbers in the static block.
        super(component, view, (OptionView) objects[11], (OptionView) objects[10], (OptionView) objects[7], (OptionView) objects[12], (OptionView) objects[9], (OptionView) objects[8], (TextView) objects[1], (TextView) objects[2], (TextView) objects[3]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with
        // 2048.
        this.dirtyFlags = -1L;
        // Marks each included binding as contained in this one, so its rebind requests go through
        // this binding.
        this.setContainedBinding(checkConnectionOption);
        this.setContainedBinding(chargeOption);
        this.setContainedBinding(privateOption);
        this.setContainedBinding(supportOption);
        this.setContainedBinding(notificationsOption);
        this.setContainedBinding(medicationOption);
        ((ScrollView) objects[0]).setTag(null);
        ((ConstraintLayout) objects[4]).setTag(null);
        // Slots 5 and 6 are held by this subclass rather than by the base class.
        this.rescheduleTextView = (TextView) objects[5];
        this.rescheduleTextView.setTag(null);
        this.countTextView = (TextView) objects[6];
        this.countTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.itemCountTextView.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        this.setRootTag(view);
        // Schedules the first pass with bit 2048, which appears in every mask in executeBindings,
        // so every view is filled.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(AppointmentDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1024 is part of every model-reading mask, so the next pass rereads all
            // observables from the new model and moves the listeners onto them.
            this.dirtyFlags |= 1024L;
        }

        // 52 is the variable id that setVariable also accepts for this model.
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and causes another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int pendingNotificationCount;
        String titleText;
        String countText;
        String descriptionText;
        int smokingCount;
        String resourceText;

        AppointmentDetailViewModel viewModel = this.viewModel;
        // These defaults reach the views whenever the model or one of its observables is null:
        // null text and zero for the ints.
        countText = null;
        titleText = null;
        descriptionText = null;
        pendingNotificationCount = 0;
        smokingCount = 0;

        // 3651 = 2048|1024|512|64|2|1, the union of every model-reading mask below; a pass with
        // none of these bits skips all model reads.
        if ((flags & 3651L) != 0L) {
            // 3073 = 2048|1024|1: a full refresh, a new model, or a change in the observable
            // registered at slot 0.
            if ((flags & 3073L) != 0L) {
                ObservableInt pendingNotificationCountTemp = null;
                if (viewModel != null) {
                    pendingNotificationCountTemp = viewModel.getTalkingToContent();
                }
                // updateRegistration moves the slot-0 listener from any previous observable to
                // this one, or drops it on null, so later changes return through onFieldChange
                // case 0 as bit 1.
                this.updateRegistration(0, pendingNotificationCountTemp);
                if (pendingNotificationCountTemp != null) {
                    // Gets the int value from the observable
                    pendingNotificationCount = pendingNotificationCountTemp.get();
                }
            }

            // 3074 = 2048|1024|2; the appointment date read here is written to titleTextView.
            if ((flags & 3074L) != 0L) {
                ObservableField<String> countTextTemp = null;
                if (viewModel != null) {
                    countTextTemp = viewModel.getAppointmentDate();
                }
                this.updateRegistration(1, countTextTemp);
                if (countTextTemp != null) {
                    countText = countTextTemp.get();
                }
            }

            // 3072 = 2048|1024. The tobacco flag is a plain getter with no registration, so
            // changing it alone does not refresh the reschedule text until a new model is set or
            // invalidateAll runs.
            if ((flags & 3072L) != 0L) {
                boolean quittingTobacco = false;

                if (viewModel != null) {
                    quittingTobacco = viewModel.getAppState().getUserInfo().isQuittingTobacco();
                }
                if ((flags & 3072L) != 0L) {
                    long rescheduleFlag;
                    if (quittingTobacco) {
                        rescheduleFlag = flags | 8192L;
                    } else {
                        rescheduleFlag = flags | 4096L;
                    }
                    flags = rescheduleFlag;
                }

                // With a null model quittingTobacco stays false, so the counselor variant of the
                // reschedule string is chosen.
                Resources viewResources = this.rescheduleTextView.getResources();
                // The reschedule text depends on whether the user is quitting tobacco
                resourceText = viewResources.getString(quittingTobacco ? co.talvivia.v2.quitgenius.R.string.appointment_details_reschedule_content : co.talvivia.v2.quitgenius.R.string.appointment_details_reschedule_content_counselor);
                // titleText carries the reschedule string, which is written to rescheduleTextView
                // further down.
                titleText = resourceText;
            }

            // 3136 = 2048|1024|64: the practitioner label is registered at slot 6 and ends up in
            // descriptionTextView.
            if ((flags & 3136L) != 0L) {
                ObservableField<String> descriptionTextTemp = null;
                if (viewModel != null) {
                    descriptionTextTemp = viewModel.getPractitionerLabel();
                }
                this.updateRegistration(6, descriptionTextTemp);
                if (descriptionTextTemp != null) {
                    descriptionText = descriptionTextTemp.get();
                }
            }

            // 3584 = 2048|1024|512: the call-format int is registered at slot 9 and ends up in
            // countTextView.
            if ((flags & 3584L) != 0L) {
                ObservableInt smokingCountTemp = null;

                if (viewModel != null) {
                    smokingCountTemp = viewModel.getCallFormat();
                }
                this.updateRegistration(9, smokingCountTemp);
                if (smokingCountTemp != null) {
                    smokingCount = smokingCountTemp.get();
                }
            }
        }


        // Only bit 2048 selects this block. Option titles, tints and icons come from resources and
        // never from the model, so they are set on a full refresh and skipped when only a new
        // model arrives.
        if ((flags & 2048L) != 0L) {
            resourceText = this.getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.appointment_details_check_connection);
            this.checkConnectionOption.setTitle(resourceText);
            this.checkConnectionOption.setIconTint(ViewDataBinding.getColorFromResource(this.getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
            this.checkConnectionOption.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_wifi));
            resourceText = this.getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.appointment_details_charge);
            this.chargeOption.setTitle(resourceText);
            this.chargeOption.setIconTint(ViewDataBinding.getColorFromResource(this.getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
            this.chargeOption.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_charge));
            resourceText = this.getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.appointment_details_find_somewhere_private);
            this.privateOption.setTitle(resourceText);
            this.privateOption.setIconTint(ViewDataBinding.getColorFromResource(this.getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
            this.privateOption.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_private));
            resourceText = this.getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.appointment_details_support_person);
            this.supportOption.setTitle(resourceText);
            this.supportOption.setIconTint(ViewDataBinding.getColorFromResource(this.getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
            this.supportOption.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_smiley));
            // supportOption is the one row that also gets a text color.
            this.supportOption.setTextColor(ViewDataBinding.getColorFromResource(this.getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue));
            resourceText = this.getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.appointment_details_notifications);
            this.notificationsOption.setTitle(resourceText);
            this.notificationsOption.setIconTint(ViewDataBinding.getColorFromResource(this.getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
            this.notificationsOption.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_reminder_bell));
            resourceText = this.getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.appointment_details_list_medication);
            this.medicationOption.setTitle(resourceText);
            this.medicationOption.setIconTint(ViewDataBinding.getColorFromResource(this.getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
            this.medicationOption.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_pill));
        }

        // Writes run after all reads, each under the same mask as its read, so a view is touched
        // only when its source may have changed.
        if ((flags & 3072L) != 0L) {
            TextViewBindingAdapter.setText(this.rescheduleTextView, titleText);
        }

        if ((flags & 3584L) != 0L) {
            this.countTextView.setText(smokingCount);
        }

        if ((flags & 3074L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, countText);
        }

        if ((flags & 3136L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionTextView, descriptionText);
        }

        if ((flags & 3073L) != 0L) {
            this.itemCountTextView.setText(pendingNotificationCount);
        }

        // Flushes the work the option setters queued on the included bindings during this pass, so
        // the rows update together with the rest of the screen.
        ViewDataBinding.executeBindingsOn(privateOption);
        ViewDataBinding.executeBindingsOn(medicationOption);
        ViewDataBinding.executeBindingsOn(notificationsOption);
        ViewDataBinding.executeBindingsOn(chargeOption);
        ViewDataBinding.executeBindingsOn(checkConnectionOption);
        ViewDataBinding.executeBindingsOn(supportOption);

    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first; pending work in any included option binding also counts, so
        // a caller waiting for settled bindings waits for the rows too.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.privateOption.hasPendingBindings()) {
            return true;
        } else if (this.medicationOption.hasPendingBindings()) {
            return true;

        } else if (this.notificationsOption.hasPendingBindings()) {
            return true;
        } else if (this.chargeOption.hasPendingBindings()) {
            return true;
        } else if (this.checkConnectionOption.hasPendingBindings()) {
            return true;
        } else if (this.supportOption.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier bits, which loses nothing because 2048 selects
            // every update.
            this.dirtyFlags = 2048L;
        }

        // The included bindings keep their own dirty state, so each is invalidated separately
        // before the rebind is requested.
        this.privateOption.invalidateAll();
        this.medicationOption.invalidateAll();
        this.notificationsOption.invalidateAll();
        this.chargeOption.invalidateAll();
        this.checkConnectionOption.invalidateAll();
        this.supportOption.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirtyFlagsUpdated = true;
        // localFieldId is the slot given to updateRegistration and maps to bit 1 << localFieldId;
        // slot 6, for example, sets 64, which mask 3136 picks up. fieldId 0 means the whole
        // observable changed; any other property id returns false, so no rebind is queued.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }
                return dirtyFlagsUpdated;

            // Ids above 9 report no change.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding as well, since the base call applies it
        // only to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.privateOption.setLifecycleOwner(lifecycleOwner);
        this.medicationOption.setLifecycleOwner(lifecycleOwner);
        this.notificationsOption.setLifecycleOwner(lifecycleOwner);
        this.chargeOption.setLifecycleOwner(lifecycleOwner);
        this.checkConnectionOption.setLifecycleOwner(lifecycleOwner);
        this.supportOption.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Both ways of setting the model end in setViewModel, so bit 1024 and the id-52 notification
        // are always applied.
        if (52 == variableId) {
            AppointmentDetailViewModel viewModel = (AppointmentDetailViewModel) obj;
            this.setViewModel(viewModel);
        } else {
            // Returning false tells the caller that this variable id does not belong to this
            // layout.
            return false;
        }
        return true;
    }


}
