/*
 * Declares the binding for a vape device screen with title text, close and action buttons, an
 * image and a list. It has two abstract setters for subclasses: one takes a TextDialog, and one
 * takes the VapeDeviceViewModel that getVapeDevice reads back. Four local observable-field slots
 * are reserved in the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.title.TextDialog;

import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel;

public abstract class VapeDeviceBinding2 extends ViewDataBinding
{
    public final Button actionButton;
    public final ImageButton closeButton;
    public final ImageView imageView;
    public final RecyclerView listView;
    public final TextView titleText;
    @Bindable
    protected VapeDeviceViewModel vapeDevice;

    public VapeDeviceBinding2(final Object o, final View view, final TextView titleText, final ImageButton closeButton, final ImageView imageView, final RecyclerView listView, final Button actionButton) {
        super(o, view, 4);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.listView = listView;
        this.actionButton = actionButton;
    }

    /**
     * This class declares no field for the TextDialog, so storing it is left to the subclass.
     */
    public abstract void setDeviceModel(final TextDialog p0);

    public abstract void setVapeDevice(final VapeDeviceViewModel p0);

    public VapeDeviceViewModel getVapeDevice() {
        return vapeDevice;
    }
}
