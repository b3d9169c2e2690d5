/*
 * Abstract base for the video call waiting room binding that holds an included banner binding, a
 * title text, an action button and the bindable view model, with setViewModel left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.videocall.waitingroom.WaitingRoomViewModel;

public abstract class WaitingRoomBindingBase extends ViewDataBinding {

    @Bindable
    protected WaitingRoomViewModel mViewModel;

    public WaitingRoomBindingBase(Object _bindingComponent, View _root
        ,ItemBannerBinding headerInclude
        ,TextView titleText
        ,Button actionButton
    ) {
        // Reserves seven observable slots for the subclass.
        super(_bindingComponent, _root, 7);
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(@Nullable WaitingRoomViewModel viewModel);

    public final ItemBannerBinding headerInclude;
    public final TextView titleText;
    public final Button actionButton;

    public WaitingRoomViewModel getViewModel() {
        return mViewModel;
    }
}
