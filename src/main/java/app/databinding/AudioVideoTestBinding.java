/*
 * Holds the views of a screen made of an included banner binding, a camera preview, an action
 * button and a progress bar. It also holds an AudioVideoTestViewModel variable, which subclasses
 * set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.videocall.audiovideotest.AudioVideoTestViewModel;

public abstract class AudioVideoTestBinding extends ViewDataBinding {
  // variables
    @NonNull
    public final ItemBannerBinding toolbarInclude;
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected AudioVideoTestViewModel mViewModel;

  public AudioVideoTestBinding(Object _bindingComponent, View _root
    , ItemBannerBinding toolbarInclude
    , PreviewView cameraPreview
    , Button actionButton
    , ProgressBar progressBar
    ) {
    // Reserves two listener slots for observable values that a subclass registers during binding.
    super(_bindingComponent, _root, 2);
    this.toolbarInclude = toolbarInclude;
    this.cameraPreview = cameraPreview;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
  }

    public abstract void setViewModel(@Nullable AudioVideoTestViewModel ViewModel);

    /**
     * Returns the last view model stored by setViewModel, or null before one is set.
     */
    public AudioVideoTestViewModel getViewModel() {
        return mViewModel;
    }
}
