/*
 * Shows one exercise of a journey card full screen. onCreate reads the exercise index, funnel flag
 * and predicate from the launching intent, filters the card's exercises and passes the chosen one
 * to bindExercise. bindExercise picks a controller and a layout by exercise type, wires that
 * type's adapters, listeners and observers, and then binds the controller into both the outer and
 * inner layouts. The controller is kept in exerciseController, which the selection cases read back
 * through inflateSelection, so it must be assigned first. Exceptions during setup are logged, not
 * rethrown.
 */
package co.talvivia.v2.quitgenius.view.journey.exercise;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExerciseAudioBinding;
import app.databinding.DrawingBinding;
import app.databinding.StepActionBinding;
import app.databinding.ExerciseSelectionBindingBase;
import app.databinding.ImageModelBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.TextInputBinding;
import app.databinding.ExerciseReframedThoughtBinding;
import app.databinding.RecyclerBinding;
import app.databinding.SingleLineTextBinding;
import app.databinding.ButtonListBinding;

import app.exercise.card.ContentCardViewModel;
import app.exercise.card.ExerciseCard;
import app.exercise.card.ImageCard;
import app.exercise.card.ListCard;
import app.exercise.card.MultiChoiceCard;
import app.exercise.card.OptionsCard;
import app.exercise.card.PredicateFilter;
import app.exercise.card.QuitDateCard;
import app.exercise.card.SignatureCard;
import app.exercise.card.SlipUpThoughtsViewModel;
import app.exercise.card.TextExerciseViewModel;
import app.exercise.card.TextInputCard;
import app.exercise.card.TitledCardViewModel;
import app.exercise.card.TriggerCardViewModel;
import app.exercise.card.TriggerListViewModel;

import ui.KeyboardUtils;

import dordalin.TriggerAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.journey.Card;
import co.talvivia.v2.quitgenius.model.journey.Exercise;
import co.talvivia.v2.quitgenius.modelview.exercise.AudioExerciseViewModel;
import co.talvivia.v2.quitgenius.view.journey.ExpandedBaseCardActivity;

import com.google.android.material.textfield.TextInputEditText;

import adapters.OrderAdapter;
import options.OptionsAdapter;

import logging.Logger;

import exercisehelpers.DoneActionListener;
import exercisehelpers.KeyboardShower;
import exercisehelpers.ReorderCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import exercisebinders.AudioPage;
import exercisebinders.AudioPageBinder;
import exercisebinders.ExerciseHost;
import exercisebinders.FirstFlipListener;
import exercisebinders.SecondFlipListener;

import kotlin.collections.CollectionsKt;

public class ExerciseCardActivity extends ExpandedBaseCardActivity {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Controller for the exercise on screen; bindExercise sets it for each type, and the default
    * branch leaves its earlier value in place.
    */
   public ExerciseCard exerciseController;
   /**
    * Position within the filtered exercise list, not the card's full list; every controller
    * constructor receives it.
    */
   public int exerciseIndex = 0;
   /**
    * Defaults to true when the intent omits the extra; only the trigger list controller receives
    * it.
    */
   public boolean isFunnelFlow = true;
   public String predicate;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      try {
         super.onCreate(savedInstanceState);
         Intent intent = this.getIntent();
         // Without an intent the fields keep their defaults: index 0, funnel flow true and a null
         // predicate.
         if (intent != null) {
            this.exerciseIndex = intent.getIntExtra("exerciseIndex", 0);
            this.isFunnelFlow = intent.getBooleanExtra("isFunnelFlow", true);
            this.predicate = intent.getStringExtra("predicate");
         }

         StepActionBinding binding = (StepActionBinding)DataBindingUtil.setContentView(this, R.layout.activity_expanded_card_exercise);
         if (this.card != null) {
            // The index selects from the filtered list. With three filtered exercises, index 2
            // picks the third, while index 3 throws IndexOutOfBoundsException and lands in the
            // catch below. If card is null, nothing is bound and only the outer layout shows.
            List filtered = CollectionsKt.filter(this.card.getExercises(), new PredicateFilter(this, 1));
            this.bindExercise(binding, (Exercise)((ArrayList)filtered).get(this.exerciseIndex));
         }
      } catch (Exception e) {
         // Any setup exception, including an out-of-range index, is logged together with the
         // card's string form and the exception text instead of ending the activity.
         Logger.logException(e);
         HashMap data = new HashMap();
         data.put("Card", this.card.toString());
         data.put("Exception", e.toString());
         Logger.logEvent("ExerciseCardActivity index out of bounds on Card exercises", data);
      }

   }

   /**
    * Each case inflates its layout straight into the parent's container with attach set to true.
    * Cases that hand a view from the inflated binding to the controller inflate first; the rest
    * build the controller first.
    */
   public final void bindExercise(StepActionBinding parent, Exercise data) {
      ViewDataBinding exerciseLayout = null;
      FrameLayout container = parent.container;
      // Only the text input exercises keep the soft keyboard available
      boolean showKeyboard = true;
      switch (data.getType()) {
         case multiLineText:
            this.exerciseController = new TextInputCard(this, this.card, this.exerciseIndex);
            TextInputBinding multiLineBinding = TextInputBinding.inflate(LayoutInflater.from(this), container, true);
            exerciseLayout = multiLineBinding;
            TextInputEditText multiLine = multiLineBinding.inputField;
            InputMethodManager multiLineInputManager = (InputMethodManager) multiLine.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            KeyboardUtils.prepareForInput(multiLine);
            // The keyboard is requested through a runnable posted with a 200 ms delay, so it runs
            // after the field has been inflated and prepared for input.
            multiLine.postDelayed(new KeyboardShower(multiLine, multiLineInputManager, 0), 200L);
            break;
         case singleLineText:
            this.exerciseController = new TextInputCard(this, this.card, this.exerciseIndex);
            exerciseLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_singleline, container, true);
            TextInputEditText singleLine = ((SingleLineTextBinding)exerciseLayout).input;
            InputMethodManager inputManager = (InputMethodManager) singleLine.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            KeyboardUtils.prepareForInput(singleLine);
            // Unlike the multi-line field, the single-line field also gets an editor action
            // listener tied to this activity.
            singleLine.setOnEditorActionListener(new DoneActionListener(this));
            singleLine.postDelayed(new KeyboardShower(singleLine, inputManager, 1), 200L);
            break;
         case date:
            this.exerciseController = new QuitDateCard(this, this.card, this.exerciseIndex);
            exerciseLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_date, container, true);
            showKeyboard = false;
            break;
         case singleSelection:
            // The boolean chooses single (false) or multiple (true) choice. The controller is
            // assigned before inflateSelection, which reads it back as an OptionsCard.
            this.exerciseController = new OptionsCard(this, this.card, this.exerciseIndex, false);
            exerciseLayout = this.inflateSelection(container, R.layout.exercise_item_selection_single);
            showKeyboard = false;
            break;
         case multiSelection:
            this.exerciseController = new OptionsCard(this, this.card, this.exerciseIndex, true);
            exerciseLayout = this.inflateSelection(container, R.layout.exercise_item_selection);
            showKeyboard = false;
            break;
         case orderSelection:
            this.exerciseController = new ListCard(this, this.card, this.exerciseIndex);
            ExerciseSelectionBindingBase orderBinding = (ExerciseSelectionBindingBase)DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_orderselection, container, true);
            ListCard c = (ListCard)this.exerciseController;
            // The adapter shows the card's values and also gets the card itself; the same card and
            // adapter go to ReorderCallback, and the ItemTouchHelper is stored in the card's
            // layoutManager field before it is attached to the list.
            OrderAdapter orderAdapter = new OrderAdapter(c.values, c, this.statusBarColor);
            orderBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            orderBinding.recyclerView.setAdapter(orderAdapter);
            ItemTouchHelper touchHelper = new ItemTouchHelper(new ReorderCallback(c, orderAdapter));
            c.layoutManager = touchHelper;
            touchHelper.attachToRecyclerView(orderBinding.recyclerView);

            exerciseLayout = orderBinding;
            showKeyboard = false;
            break;
         case text:
            this.exerciseController = new ContentCardViewModel(this, this.card, this.exerciseIndex);
            exerciseLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_text, container, true);
            showKeyboard = false;
            break;
         case checklist:
            this.exerciseController = new MultiChoiceCard(this, this.card, this.exerciseIndex);
            // Shares the selection layout with the option cases, and inflateSelection casts this
            // controller to OptionsCard, so the checklist controller must be usable as one.
            exerciseLayout = this.inflateSelection(container, R.layout.exercise_item_checklist);
            showKeyboard = false;
            break;
         case image:
            // Inflated before the controller because ImageCard takes the binding's image view.
            ImageModelBinding imageBinding = (ImageModelBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_image, container, true);
            exerciseLayout = imageBinding;
            this.exerciseController = new ImageCard(this, this.card, this.exerciseIndex, imageBinding.image);
            showKeyboard = false;
            break;
         case summary:
            this.exerciseController = new TextExerciseViewModel(this, this.card, this.exerciseIndex);
            exerciseLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_summary, container, true);
            showKeyboard = false;
            break;
         case slipUpOriginalThought:
            exerciseLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_member_testimonial, container, true);
            this.exerciseController = new TitledCardViewModel(this, this.card, this.exerciseIndex);
            showKeyboard = false;
            break;
         case slipUpReframedThought:
            SlipUpThoughtsViewModel thoughtsViewModel = new SlipUpThoughtsViewModel(this, this.card, this.exerciseIndex);
            this.exerciseController = thoughtsViewModel;
            ExerciseReframedThoughtBinding reframedBinding = ExerciseReframedThoughtBinding.inflate(LayoutInflater.from(this), container, true);
            exerciseLayout = reframedBinding;
            Animator flipOut = AnimatorInflater.loadAnimator(this, R.animator.card_flip_left_out);
            Animator flipIn = AnimatorInflater.loadAnimator(this, R.animator.card_flip_left_in);
            // Both flip listeners share one pair of animators, the same view model and the same
            // binding, so either card's click drives the same out and in animations.
            reframedBinding.firstCard.setOnClickListener(new FirstFlipListener(thoughtsViewModel, reframedBinding, flipOut, flipIn));
            reframedBinding.secondCard.setOnClickListener(new SecondFlipListener(thoughtsViewModel, reframedBinding, flipOut, flipIn));
            showKeyboard = false;
            break;
         case contract:
            // Both contract types use this layout and inflate it before the controller, which
            // takes its drawing view; the boolean is the only difference, true here and false for
            // contractConfirm.
            exerciseLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_contract, container, true);
            this.exerciseController = new SignatureCard(this, this.card, this.exerciseIndex, true, ((DrawingBinding)exerciseLayout).drawingView);
            showKeyboard = false;
            break;
         case contractConfirm:
            exerciseLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_contract, container, true);
            this.exerciseController = new SignatureCard(this, this.card, this.exerciseIndex, false, ((DrawingBinding)exerciseLayout).drawingView);
            showKeyboard = false;
            break;
         case exposureTherapyTriggers:
            this.exerciseController = new TriggerListViewModel(this, this.card, this.exerciseIndex, this.isFunnelFlow);
            ButtonListBinding triggersBinding = ButtonListBinding.inflate(LayoutInflater.from(this), container, true);
            exerciseLayout = triggersBinding;
            TriggerListViewModel triggerList = (TriggerListViewModel)this.exerciseController;
            TriggerAdapter triggerAdapter = new TriggerAdapter();
            LinearLayoutManager triggerLayoutManager = new LinearLayoutManager(this);
            triggersBinding.itemList.setAdapter(triggerAdapter);
            triggersBinding.itemList.setLayoutManager(triggerLayoutManager);
            triggersBinding.itemList.addItemDecoration(new DividerItemDecoration(this, triggerLayoutManager.getOrientation()));
            LiveData l = triggerList.getTriggers();
            // Each list the view model emits is submitted to the adapter while this activity is
            // active, and observation ends when the activity is destroyed.
            l.observe(this, list -> triggerAdapter.submitList((List) list));
            showKeyboard = false;
            break;
         case video:
            ImageOnlyBinding videoBinding = (ImageOnlyBinding)DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_video, container, true);
            exerciseLayout = videoBinding;
            this.exerciseController = new TriggerCardViewModel(this, this.card, this.exerciseIndex);
            showKeyboard = false;
            break;
         case audioPage:
            // The inner view model comes from a provider scoped to this activity, so it is shared
            // with other requests for that class here and outlives configuration changes, while
            // the outer AudioExerciseViewModel is created anew on each bind.
            AudioExerciseViewModel.EncapsulatedViewModel encapsulatedViewModel = new ViewModelProvider(this).get(AudioExerciseViewModel.EncapsulatedViewModel.class);
            AudioExerciseViewModel audioViewModel = new AudioExerciseViewModel(this, this.card, this.exerciseIndex, encapsulatedViewModel);
            this.exerciseController = audioViewModel;
            ExerciseAudioBinding audioBinding = ExerciseAudioBinding.inflate(LayoutInflater.from(this), container, true);
            exerciseLayout = audioBinding;
            // Registered so the audio view model receives this activity's lifecycle events.
            this.getLifecycle().addObserver(audioViewModel);
            LiveData selected = audioViewModel.isSelected();
            AudioPageBinder audioPageBinder = new AudioPageBinder(audioBinding, this);
            selected.observe(this, new AudioPage.ObserverAdapter(audioPageBinder));
            audioBinding.scrollView.setOnTouchListener(new ExerciseHost(this, audioViewModel));
            // The player control inside the audio layout is handed to the activity's multimedia
            // service.
            this.multimediaService.bindPlayerView(audioBinding.playerControl);
            showKeyboard = false;
            break;
         default:
            // Unknown types get no controller or layout; only the soft-input mode changes.
            showKeyboard = false;
      }

      // Reached for every case except the two text inputs, including the default branch.
      if (!showKeyboard) {
         this.getWindow().setSoftInputMode(3);
      }

      ExerciseCard controller = this.exerciseController;
      // Parent and inner layout get the same controller under the same binding variable id.
      // Nothing is bound while the controller is null, and the inner layout is skipped when no
      // case inflated one.
      if (controller != null) {
         parent.setVariable(20, controller);
         if (exerciseLayout != null) {
            exerciseLayout.setVariable(20, this.exerciseController);
         }
      }

   }

   /**
    * Requires exerciseController to already be an OptionsCard, because its options list and the
    * controller itself feed the adapter. listItem chooses the row layout, so one recycler layout
    * serves single, multiple and checklist selection.
    */
   public final ViewDataBinding inflateSelection(ViewGroup container, int listItem) {
      RecyclerBinding binding = (RecyclerBinding)DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exercise_selection, container, true);
      OptionsCard options = (OptionsCard)this.exerciseController;
      OptionsAdapter selectionAdapter = new OptionsAdapter(options.options, options, listItem);
      binding.recyclerView.setAdapter(selectionAdapter);
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      return binding;
   }
}
