/*
 * A compound view that inflates the health categories layout into itself and binds it to a
 * categories view model and its three sub-categories. In the layout editor it inflates without
 * data binding, so viewBinding stays uninitialised and setCategoriesViewModel would throw there.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementCategoriesViewModel
import app.databinding.HealthAchievementCategoriesBindingBase

class HealthAchievementCategoriesComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var viewBinding: HealthAchievementCategoriesBindingBase
    private lateinit var viewModel: HealthAchievementCategoriesViewModel

    init {
        val inflater = LayoutInflater.from(context)
        if (isInEditMode) {
            inflate(context, R.layout.layout_health_categories, this)
        } else {
            viewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_health_categories, this, true)
        }
    }

    /**
     * Binds the parent model, then maps the heart, lungs and brain categories onto slots one, two
     * and three.
     */
    fun setCategoriesViewModel(healthAchievementCategoriesViewModel: HealthAchievementCategoriesViewModel) {
        viewModel = healthAchievementCategoriesViewModel
        viewBinding.viewModel = healthAchievementCategoriesViewModel
        viewBinding.categoryOne.viewModel = viewModel.heartCategory
        viewBinding.categoryTwo.viewModel = viewModel.lungsCategory
        viewBinding.categoryThree.viewModel = viewModel.brainCategory
    }
}
