/*
 * Binds a WaitingRoomViewModel to a waiting-room screen with separate audio and video containers,
 * a title message, an action button and an included item_banner layout. Observable flags on the
 * model decide which container, button and banner are visible. The title is built from the display
 * name with an audio or video string, chosen by the video-enabled flag. Each observable is
 * registered in its own slot so a change dirties only its bit, while a new model (0x80) or a full
 * rebind (0x100) refreshes everything. The included banner is filled with fixed resources on a
 * full rebind, and its own bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.videocall.waitingroom.WaitingRoomViewModel;

import androidx.appcompat.content.res.AppCompatResources;

public final class WaitingRoomBinding extends WaitingRoomBindingBase {
   public static final IncludedLayouts includes;
   public static final SparseIntArray viewIndices;
   public final ConstraintLayout audioContainer;
   // One bit per observable (0x1..0x40), 0x80 for the view model, 0x100 for a full rebind;
   // 0x200/0x400 pick the audio or video text during a rebind.
   public long dirtyFlags = -1L;
   public PermissionCallback permissionListener;
   public WaitingRoomBinding.SettingsClickListener settingsListener;
   public final ConstraintLayout videoContainer;

   static {
      // Seven slots in total; the banner include sits inside the view at index 1 and its binding
      // lands at index 4.
      IncludedLayouts layouts = new IncludedLayouts(7);
      includes = layouts;
      layouts.setIncludes(1, new String[]{"item_banner"}, new int[]{4}, new int[]{R.layout.item_banner});
      SparseIntArray indices = new SparseIntArray();
      viewIndices = indices;
      // The title view and the guideline are found by id at slots 5 and 6; the other slots come
      // from tagged views.
      indices.put(R.id.titleTextView, 5);
      viewIndices.put(R.id.guideline2, 6);
   }

   public WaitingRoomBinding(DataBindingComponent component, View[] views) {
      // This binding spans several root views; views[0] is passed as the main root.
      this(component, views, mapBindings(component, views, 7, includes, viewIndices));
   }

   private WaitingRoomBinding(DataBindingComponent component, View[] views, Object[] bindings) {
      super(component, views[0], (ItemBannerBinding)bindings[4], (TextView)bindings[2], (Button)bindings[3]);
      View root = views[0];
      ItemBannerBinding banner = (ItemBannerBinding)bindings[4];
      TextView message = (TextView)bindings[2];
      Guideline guideline = (Guideline)bindings[6];
      Button button = (Button)bindings[3];
      TextView title = (TextView)bindings[5];
      // Marks the banner as contained, so rebind requests from the banner are routed through this
      // binding.
      this.setContainedBinding(this.headerInclude);
      this.titleText.setTag((Object)null);
      this.audioContainer = (ConstraintLayout)bindings[0];
      this.audioContainer.setTag((Object)null);
      this.videoContainer = (ConstraintLayout)bindings[1];
      this.videoContainer.setTag((Object)null);
      this.actionButton.setTag((Object)null);
      this.setRootTag(views);
      // Sets the mask to 0x100 and also invalidates the banner, so the first pass binds
      // everything.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(WaitingRoomViewModel model) {
      this.mViewModel = model;
      synchronized(this) {
         // 0x80 lies inside every mask that reads the model, so replacing it re-reads all
         // observables and rebuilds the listeners.
         this.dirtyFlags |= 128L;
      }
      // Announces the change under id 52, the same id setVariable accepts.
      this.notifyPropertyChanged(52);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         // Snapshot and reset under the lock, so changes that arrive while views are written set
         // new bits for the next pass.
         this.dirtyFlags = 0L;
      }

      WaitingRoomViewModel model = this.mViewModel;
      boolean buttonVisible;
      boolean audioVisible;
      boolean videoVisible;
      boolean videoEnabled;
      PermissionCallback permissionCallback;
      WaitingRoomBinding.SettingsClickListener settingsClick;
      boolean bannerVisible;
      // 507 is every bit from 0x1 to 0x100 except 0x4, the banner slot, which does not feed any
      // value read here.
      if ((507L & dirty) != 0L) {
         // 385 is 0x100 | 0x80 | 0x1: the model's video-enabled flag, in slot 0, decides the
         // action button's visibility.
         if ((dirty & 385L) != 0L) {
            ObservableBoolean buttonField;
            if (model != null) {
               buttonField = model.getVideoEnabled();
            } else {
               buttonField = null;
            }

            this.updateRegistration(0, buttonField);
            if (buttonField != null) {
               buttonVisible = buttonField.get();
            } else {
               buttonVisible = false;
            }
         } else {
            buttonVisible = false;
         }

         // 386 adds bit 0x2: the audio-enabled flag drives the audio container.
         if ((dirty & 386L) != 0L) {
            ObservableBoolean audioField;
            if (model != null) {
               audioField = model.getAudioEnabled();
            } else {
               audioField = null;
            }

            this.updateRegistration(1, audioField);
            if (audioField != null) {
               audioVisible = audioField.get();
            } else {
               audioVisible = false;
            }
         } else {
            audioVisible = false;
         }

         // 392 adds bit 0x8: the video-enabled flag, registered again in slot 3, drives the video
         // container.
         if ((dirty & 392L) != 0L) {
            ObservableBoolean videoField;
            if (model != null) {
               videoField = model.getVideoEnabled();
            } else {
               videoField = null;
            }

            this.updateRegistration(3, videoField);
            if (videoField != null) {
               videoVisible = videoField.get();
            } else {
               videoVisible = false;
            }
         } else {
            videoVisible = false;
         }

         // 432 is 0x100 | 0x80 | 0x20 | 0x10, so the title is rebuilt when the video flag in slot
         // 4 or the display name in slot 5 changes, as well as on a new model or full rebind.
         long textDirty = dirty & 432L;
         if (textDirty != 0L) {
            ObservableBoolean videoEnabledField;
            if (model != null) {
               videoEnabledField = model.getVideoEnabled();
            } else {
               videoEnabledField = null;
            }

            this.updateRegistration(4, videoEnabledField);
            if (videoEnabledField != null) {
               videoEnabled = videoEnabledField.get();
            } else {
               videoEnabled = false;
            }

            if (textDirty != 0L) {
               // Picks which string to build by setting a local-only bit. For example, after a
               // full rebind with video enabled, dirty becomes 0x100 | 0x400, so only the video
               // text is formatted below.
               if (videoEnabled) {
                  dirty |= 1024L;
               } else {
                  dirty |= 512L;
               }
            }
         } else {
            videoEnabled = false;
         }

         // Listeners depend only on the model, so they are rebuilt just for a new model or full
         // rebind; with no model both stay null and the handlers are cleared.
         if ((dirty & 384L) != 0L && model != null) {
            permissionCallback = this.permissionListener;
            if (permissionCallback == null) {
               permissionCallback = new PermissionCallback();
               this.permissionListener = permissionCallback;
            }

            permissionCallback.model = model;
            settingsClick = this.settingsListener;
            if (settingsClick == null) {
               settingsClick = new WaitingRoomBinding.SettingsClickListener();
               this.settingsListener = settingsClick;
            }

            settingsClick.model = model;
         } else {
            permissionCallback = null;
            settingsClick = null;
         }

         if ((dirty & 448L) != 0L) {
            ObservableBoolean joinEnabledField;
            if (model != null) {
               joinEnabledField = model.getJoinEnabled();
            } else {
               joinEnabledField = null;
            }

            this.updateRegistration(6, joinEnabledField);
            // The banner shows when joining is not enabled; a missing field counts as not enabled,
            // so the banner is then visible.
            bannerVisible = !(joinEnabledField != null ? joinEnabledField.get() : false);
         } else {
            bannerVisible = false;
         }
      } else {
         permissionCallback = null;
         settingsClick = null;
         buttonVisible = false;
         audioVisible = false;
         bannerVisible = false;
         videoEnabled = false;
         videoVisible = false;
      }

      String videoText;
      String audioText;
      // 1536 is 0x200 | 0x400. The display name is read and registered only when one of the two
      // strings is needed, which requires the title mask above to have fired.
      if ((dirty & 1536L) != 0L) {
         ObservableField<String> displayNameField;
         if (model != null) {
            displayNameField = model.getDisplayName();
         } else {
            displayNameField = null;
         }

         this.updateRegistration(5, displayNameField);
         String displayName;
         if (displayNameField != null) {
            displayName = displayNameField.get();
         } else {
            displayName = null;
         }

         // Each string is formatted only if its selector bit is set, so at most one of the two is
         // non-null per pass.
         videoText = (1024L & dirty) != 0L
                 ? this.titleText.getResources().getString(R.string.waiting_room_video_text, displayName) : null;
         audioText = (dirty & 512L) != 0L
                 ? this.titleText.getResources().getString(R.string.waiting_room_audio_text, displayName) : null;
      } else {
         audioText = null;
         videoText = null;
      }

      long textDirty = dirty & 432L;
      // Uses the video text when video is enabled and the audio text otherwise; null when the
      // title is not dirty.
      String message = textDirty != 0L ? videoEnabled ? videoText : audioText : null;
      if ((dirty & 448L) != 0L) {
         // Visibility is applied to the banner's root view.
         BindingAdapters.setVisibility(this.headerInclude.getRoot(), bannerVisible);
      }

      // Banner colours, texts and icon come from fixed resources, so they are set only on a full
      // rebind.
      if ((256L & dirty) != 0L) {
         this.headerInclude.setIconRes(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.palette_red_lighter));
         this.headerInclude.setTitle(this.getRoot().getResources().getString(R.string.waiting_room_permission_banner));
         this.headerInclude.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_settings));
         this.headerInclude.setTextRes(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.palette_red));
         this.headerInclude.setSubtitle(this.getRoot().getResources().getString(R.string.waiting_room_please_give_permissions));
      }

      if ((384L & dirty) != 0L) {
         // The permission callback becomes the banner's action, and the settings listener goes on
         // the action button.
         this.headerInclude.setOnAction(permissionCallback);
         this.actionButton.setOnClickListener(settingsClick);
      }

      if (textDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleText, message);
      }

      if ((dirty & 386L) != 0L) {
         BindingAdapters.setVisibility(this.audioContainer, audioVisible);
      }

      if ((392L & dirty) != 0L) {
         BindingAdapters.setVisibility(this.videoContainer, videoVisible);
      }

      if ((dirty & 385L) != 0L) {
         BindingAdapters.setVisibility(this.actionButton, buttonVisible);
      }

      // Runs the banner's own pending bindings after this pass has called its setters, so they
      // appear in the same frame.
      executeBindingsOn(this.headerInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Also pending while the included banner still has unbound changes.
      if (this.headerInclude.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 256L;
      }
      // Invalidating the banner as well keeps its bindings in step with this binding's full
      // rebind.
      this.headerInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each slot n sets bit 1 << n, and only fieldId 0, meaning the whole observable changed,
      // counts; any other id, or an unknown slot, returns false.
      boolean changed = true;
      switch(localFieldId) {
      case 0: {
         ObservableBoolean buttonField = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 1: {
         ObservableBoolean audioField = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 2: {
         ItemBannerBinding banner = (ItemBannerBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 3: {
         ObservableBoolean videoField = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 4: {
         ObservableBoolean videoEnabledField = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 5: {
         ObservableField displayNameField = (ObservableField)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 32L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 6: {
         ObservableBoolean joinEnabledField = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 64L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Passes the owner on so the included banner observes with the same lifecycle.
      this.headerInclude.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 52 routes to setViewModel; any other id is refused.
      if (52 == variableId) {
         this.setViewModel((WaitingRoomViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   public static final class PermissionCallback implements kotlin.jvm.functions.Function0 {
      /**
       * Set on each pass that binds a non-null model, before the callback is handed to the banner.
       */
      public WaitingRoomViewModel model;

      @Override
      public final Object invoke() {
         // Asks the screen to open the app's settings, where the missing permissions can be
         // granted; joining stays as it is.
         this.model.sendEvent(WaitingRoomViewModel.Event.OpenSettings.INSTANCE);
         return null;
      }
   }

   public static final class SettingsClickListener implements View.OnClickListener {
      /**
       * Set on each pass that binds a non-null model, before the listener is attached to the
       * action button.
       */
      public WaitingRoomViewModel model;

      @Override
      public final void onClick(View view) {
         // A click on the action button sends the Loading state through the model's sendEvent.
         this.model.sendEvent(WaitingRoomViewModel.WaitingRoomState.Loading.INSTANCE);
      }
   }
}
