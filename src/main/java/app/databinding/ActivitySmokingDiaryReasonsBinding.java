/*
 * Exposes the diary reasons screen's two text inputs and three reason lists, found by id, so the
 * screen code can drive them directly. The view model and handler fields are plain holders:
 * setting them schedules no rebind. The binding overrides leave the base class with no work,
 * report no pending bindings and refuse every variable id.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoReasonsViewModel;
import shared.app.module.main.presentation.diary.DiaryHandler;

/**
 * Binds the diary reasons screen (activity_smoking_diary_reasons): the trigger and search inputs
 * and the three reason lists. The layout binds no expressions, so nothing is rebound.
 */
public class ActivitySmokingDiaryReasonsBinding extends ViewDataBinding {

    public final EditText addTriggerEditText;
    public final RecyclerView otherReasonsRecyclerView;
    public final RecyclerView selectedReasonsRecyclerView;
    public final RecyclerView commonReasonsRecyclerView;
    public final EditText otherReasonEditText;

    /**
     * Stored only for callers to read back; no code in this class reads it.
     */
    private ObnoVoReasonsViewModel viewModel;
    private DiaryHandler handler;

    public ActivitySmokingDiaryReasonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        addTriggerEditText = root.findViewById(R.id.addTriggerEditText);
        otherReasonsRecyclerView = root.findViewById(R.id.otherReasonsRecyclerView);
        selectedReasonsRecyclerView = root.findViewById(R.id.selectedReasonsRecyclerView);
        commonReasonsRecyclerView = root.findViewById(R.id.commonReasonsRecyclerView);
        otherReasonEditText = root.findViewById(R.id.otherReasonEditText);
        setRootTag(root);
    }

    public ObnoVoReasonsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ObnoVoReasonsViewModel viewModel) {
        // No invalidate or rebind follows, so assigning a different view model changes nothing on
        // screen.
        this.viewModel = viewModel;
    }

    public DiaryHandler getHandler() {
        return handler;
    }

    public void setHandler(DiaryHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
