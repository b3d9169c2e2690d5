/*
 * Maps a layout id to a fresh binding built over the given root view, covering the onboarding
 * steps, the e-liquid estimate dialog and the diary reasons screen. Every call creates a new
 * binding object, and nothing is cached between calls. A layout it does not know yields null,
 * which lets the merged mapper go on to its other mappers. Layouts with several roots, tag lookups
 * and binding id names are not served and get null or 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;

/**
 * Finds the bindings of the onboarding questionnaire's and the diary reasons screen's layouts;
 * DataBindingUtil asks it through the merged mapper.
 */
public class OnboardingDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids are compared in turn and the first equal one picks the class. The pod cost and
        // nicotine strength bindings read their views straight from view, so it must be that
        // layout's inflated root.
        if (layoutId == R.layout.activity_onboard) {
            return new ActivityOnboardBinding(component, view);
        } else if (layoutId == R.layout.activity_onboard_addiction_type) {
            return new ActivityOnboardAddictionTypeBinding(component, view);
        } else if (layoutId == R.layout.activity_onboard_profile) {
            return new ActivityOnboardProfileBinding(component, view);
        } else if (layoutId == R.layout.activity_onboard_promise) {
            return new ActivityOnboardPromiseBinding(component, view);
        } else if (layoutId == R.layout.activity_onboard_cigarettes_smoked) {
            return new OnboardCigarettesSmokedBinding(component, view);
        } else if (layoutId == R.layout.activity_onboard_price_pack) {
            return new ActivityOnboardPricePackBinding(component, view);
        } else if (layoutId == R.layout.activity_onboard_eliquid_per_day) {
            return new OnboardEliquidPerDayBinding(component, view);
        } else if (layoutId == R.layout.dialog_eliquid_estimate) {
            return new EliquidEstimateDialogBinding(component, view);
        } else if (layoutId == R.layout.activity_onboard_pod_cost) {
            return new OnboardPodCostBinding(component, view);
        } else if (layoutId == R.layout.activity_onboard_nicotine_strength) {
            return new OnboardNicotineStrengthBinding(component, view);
        } else if (layoutId == R.layout.activity_onboard_vape_device) {
            return new ActivityOnboardVapeDeviceBinding(component, view);
        } else if (layoutId == R.layout.activity_smoking_diary_reasons) {
            return new ActivitySmokingDiaryReasonsBinding(component, view);
        }
        // Null for any other id, 0 included, so the caller can fall through to another mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is inflated with several root views, so every id gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means the tag names no layout known to this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
